// Request of com.app.device.DeviceService/register (protobuf-lite message, as protoc writes one).
package device;

import com.google.protobuf.Parser;

public final class RegisterDeviceRequest extends com.google.protobuf.h0_2<RegisterDeviceRequest, RegisterDeviceRequest.Builder> {
    public static final RegisterDeviceRequest DEFAULT_INSTANCE;
    private static volatile Parser<RegisterDeviceRequest> PARSER;
    private String id_ = "";
    private String userId_ = "";
    private String description_ = "";

    private RegisterDeviceRequest() {
    }

    public String getId() {
        return id_;
    }

    public String getUserId() {
        return userId_;
    }

    public String getDescription() {
        return description_;
    }

    public static RegisterDeviceRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RegisterDeviceRequest();
            case NEW_BUILDER:
                return new RegisterDeviceRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[] {"id_", "userId_", "description_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<RegisterDeviceRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (RegisterDeviceRequest.class) {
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
        RegisterDeviceRequest defaultInstance = new RegisterDeviceRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(RegisterDeviceRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<RegisterDeviceRequest, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setId(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.id_ = value;
            return this;
        }

        public Builder setUserId(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.userId_ = value;
            return this;
        }

        public Builder setDescription(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.description_ = value;
            return this;
        }
    }
}
