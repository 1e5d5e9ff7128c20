// Request of the device service's last-seen call (com.app.device.DeviceService/updateLastSeen): the
// device id (protobuf-lite message, as protoc writes one; setId is the static form R8 left).
package app.notification;

import com.google.protobuf.Parser;

public final class UserIdRequest extends com.google.protobuf.h0_2<UserIdRequest, UserIdRequest.Builder> {
    public static final UserIdRequest DEFAULT_INSTANCE;
    private static volatile Parser<UserIdRequest> PARSER;
    private String id_ = "";

    private UserIdRequest() {
    }

    public String getId() {
        return id_;
    }

    /** The generated private setId, which R8 made static. */
    public static void setId(UserIdRequest message, String value) {
        java.util.Objects.requireNonNull(value);
        message.id_ = value;
    }

    public static UserIdRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserIdRequest();
            case NEW_BUILDER:
                return new UserIdRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"id_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UserIdRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UserIdRequest.class) {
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
        UserIdRequest defaultInstance = new UserIdRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UserIdRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<UserIdRequest, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
