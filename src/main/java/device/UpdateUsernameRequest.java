// Request of com.app.device.DeviceService/updateUsername (protobuf-lite message, as protoc writes one).
package device;

import com.google.protobuf.Parser;

public final class UpdateUsernameRequest extends com.google.protobuf.h0_2<UpdateUsernameRequest, UpdateUsernameRequest.Builder> {
    public static final UpdateUsernameRequest DEFAULT_INSTANCE;
    private static volatile Parser<UpdateUsernameRequest> PARSER;
    private String id_ = "";
    private String username_ = "";

    private UpdateUsernameRequest() {
    }

    public String getId() {
        return id_;
    }

    public String getUsername() {
        return username_;
    }

    public static UpdateUsernameRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UpdateUsernameRequest();
            case NEW_BUILDER:
                return new UpdateUsernameRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0208", new Object[] {"id_", "username_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<UpdateUsernameRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (UpdateUsernameRequest.class) {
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
        UpdateUsernameRequest defaultInstance = new UpdateUsernameRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UpdateUsernameRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<UpdateUsernameRequest, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.id_ = value;
            return this;
        }

        public Builder setUsername(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.username_ = value;
            return this;
        }
    }
}
