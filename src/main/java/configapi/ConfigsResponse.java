// Reply of com.app.config.ConfigService/getConfigs: the encrypted config list (protobuf-lite).
package configapi;

import com.google.protobuf.Parser;

public final class ConfigsResponse extends com.google.protobuf.h0_2<ConfigsResponse, ConfigsResponse.Builder> {
    public static final ConfigsResponse DEFAULT_INSTANCE;
    private static volatile Parser<ConfigsResponse> PARSER;
    private String data_ = "";

    private ConfigsResponse() {
    }

    public String getData() {
        return data_;
    }

    public static ConfigsResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigsResponse();
            case NEW_BUILDER:
                return new ConfigsResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"data_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConfigsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigsResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                return null;
        }
    }

    static {
        ConfigsResponse defaultInstance = new ConfigsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ConfigsResponse.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<ConfigsResponse, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setData(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.data_ = value;
            return this;
        }
    }
}
