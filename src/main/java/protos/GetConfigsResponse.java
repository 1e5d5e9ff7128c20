// Reply of com.app.appConfig.AppConfigService/getConfigs: the encrypted app config (protobuf-lite).
package protos;

import com.google.protobuf.Parser;

public final class GetConfigsResponse extends com.google.protobuf.h0_2<GetConfigsResponse, GetConfigsResponse.Builder> {
    public static final GetConfigsResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetConfigsResponse> PARSER;
    private String configs_ = "";

    private GetConfigsResponse() {
    }

    public String getConfigs() {
        return configs_;
    }

    public static GetConfigsResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetConfigsResponse();
            case NEW_BUILDER:
                return new GetConfigsResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"configs_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetConfigsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetConfigsResponse.class) {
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
        GetConfigsResponse defaultInstance = new GetConfigsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(GetConfigsResponse.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<GetConfigsResponse, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setConfigs(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.configs_ = value;
            return this;
        }
    }
}
