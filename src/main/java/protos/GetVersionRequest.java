// Request of com.app.appConfig.AppConfigService/getVersion: a protobuf-lite message written as protoc
// writes one (GeneratedMessageLite, schema info string), under the names the callers use.
package protos;

import com.google.protobuf.Parser;

public final class GetVersionRequest extends com.google.protobuf.h0_2<GetVersionRequest, GetVersionRequestBuilder> {
    public static final GetVersionRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetVersionRequest> PARSER;
    private String name_ = "";

    private GetVersionRequest() {
    }

    public String getName() {
        return name_;
    }

    /** The generated private setName, which R8 made static. */
    public static void setName(GetVersionRequest message, String value) {
        java.util.Objects.requireNonNull(value);
        message.name_ = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVersionRequest();
            case NEW_BUILDER:
                return new GetVersionRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetVersionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetVersionRequest.class) {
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
        GetVersionRequest defaultInstance = new GetVersionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(GetVersionRequest.class, defaultInstance);
    }
}
