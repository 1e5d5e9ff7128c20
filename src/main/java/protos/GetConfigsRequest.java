// Request of com.app.appConfig.AppConfigService/getConfigs (protobuf-lite message, as protoc writes one).
package protos;

import com.google.protobuf.Parser;

public final class GetConfigsRequest extends com.google.protobuf.h0_2<GetConfigsRequest, GetConfigsRequestBuilder> {
    public static final GetConfigsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetConfigsRequest> PARSER;
    private String name_ = "";

    private GetConfigsRequest() {
    }

    public String getName() {
        return name_;
    }

    /** The generated private setName, which R8 made static. */
    public static void setName(GetConfigsRequest message, String value) {
        java.util.Objects.requireNonNull(value);
        message.name_ = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetConfigsRequest();
            case NEW_BUILDER:
                return new GetConfigsRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetConfigsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetConfigsRequest.class) {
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
        GetConfigsRequest defaultInstance = new GetConfigsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(GetConfigsRequest.class, defaultInstance);
    }
}
