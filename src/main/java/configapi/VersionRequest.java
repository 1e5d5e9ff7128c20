// Request of com.app.config.ConfigService/getVersion (protobuf-lite message, as protoc writes one).
package configapi;

import com.google.protobuf.Parser;

public final class VersionRequest extends com.google.protobuf.h0_2<VersionRequest, VersionRequestBuilder> {
    public static final VersionRequest DEFAULT_INSTANCE;
    private static volatile Parser<VersionRequest> PARSER;
    private String name_ = "";

    private VersionRequest() {
    }

    public String getName() {
        return name_;
    }

    /** The generated private setName, which R8 made static. */
    public static void setName(VersionRequest message, String value) {
        java.util.Objects.requireNonNull(value);
        message.name_ = value;
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionRequest();
            case NEW_BUILDER:
                return new VersionRequestBuilder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VersionRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionRequest.class) {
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
        VersionRequest defaultInstance = new VersionRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VersionRequest.class, defaultInstance);
    }
}
