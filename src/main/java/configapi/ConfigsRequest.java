// Request of com.app.config.ConfigService/getConfigs (protobuf-lite message, as protoc writes one).
package configapi;

import com.google.protobuf.Parser;

public final class ConfigsRequest extends com.google.protobuf.h0_2<ConfigsRequest, ConfigsRequestBuilder> {
    public static final ConfigsRequest DEFAULT_INSTANCE;
    private static volatile Parser<ConfigsRequest> PARSER;
    private String name_ = "";

    private ConfigsRequest() {
    }

    public String getName() {
        return name_;
    }

    /** The generated private setName, which R8 made static. */
    public static void setName(ConfigsRequest message, String value) {
        java.util.Objects.requireNonNull(value);
        message.name_ = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigsRequest();
            case NEW_BUILDER:
                return new ConfigsRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ConfigsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigsRequest.class) {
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
        ConfigsRequest defaultInstance = new ConfigsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ConfigsRequest.class, defaultInstance);
    }
}
