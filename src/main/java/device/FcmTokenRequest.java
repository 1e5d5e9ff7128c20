// Request of com.app.device.DeviceService/sendFcmToken (protobuf-lite message, as protoc writes one).
package device;

import com.google.protobuf.Parser;

public final class FcmTokenRequest extends com.google.protobuf.h0_2<FcmTokenRequest, FcmTokenRequest.Builder> {
    public static final FcmTokenRequest DEFAULT_INSTANCE;
    private static volatile Parser<FcmTokenRequest> PARSER;
    private String id_ = "";
    private String userId_ = "";
    private String token_ = "";

    private FcmTokenRequest() {
    }

    public String getId() {
        return id_;
    }

    public String getUserId() {
        return userId_;
    }

    public String getToken() {
        return token_;
    }

    public static FcmTokenRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new FcmTokenRequest();
            case NEW_BUILDER:
                return new FcmTokenRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0208", new Object[] {"id_", "userId_", "token_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FcmTokenRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (FcmTokenRequest.class) {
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
        FcmTokenRequest defaultInstance = new FcmTokenRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(FcmTokenRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<FcmTokenRequest, Builder> {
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

        public Builder setToken(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.token_ = value;
            return this;
        }
    }
}
