// Request of com.app.device.DeviceService/updateLocation (protobuf-lite message, as protoc writes one).
package device;

import com.google.protobuf.Parser;

public final class LocationRequest extends com.google.protobuf.h0_2<LocationRequest, LocationRequest.Builder> {
    public static final LocationRequest DEFAULT_INSTANCE;
    private static volatile Parser<LocationRequest> PARSER;
    private String token_ = "";
    private double latitude_;
    private double longitude_;

    private LocationRequest() {
    }

    public String getToken() {
        return token_;
    }

    public double getLatitude() {
        return latitude_;
    }

    public double getLongitude() {
        return longitude_;
    }

    public static LocationRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LocationRequest();
            case NEW_BUILDER:
                return new LocationRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0000\u0003\u0000", new Object[] {"token_", "latitude_", "longitude_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LocationRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (LocationRequest.class) {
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
        LocationRequest defaultInstance = new LocationRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(LocationRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<LocationRequest, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setToken(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.token_ = value;
            return this;
        }

        public Builder setLatitude(double value) {
            copyOnWrite();
            instance.latitude_ = value;
            return this;
        }

        public Builder setLongitude(double value) {
            copyOnWrite();
            instance.longitude_ = value;
            return this;
        }
    }
}
