// Reply of com.app.config.ConfigService/getVersion (protobuf-lite message, as protoc writes one).
package configapi;

import com.google.protobuf.Parser;

public final class VersionResponse extends com.google.protobuf.h0_2<VersionResponse, VersionResponse.Builder> {
    public static final VersionResponse DEFAULT_INSTANCE;
    private static volatile Parser<VersionResponse> PARSER;
    private long versionCode_;
    private String notes_ = "";
    private String image_ = "";

    private VersionResponse() {
    }

    public long getVersionCode() {
        return versionCode_;
    }

    public String getNotes() {
        return notes_;
    }

    public String getImage() {
        return image_;
    }

    public static VersionResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionResponse();
            case NEW_BUILDER:
                return new VersionResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0002\u0002\u0208\u0003\u0208", new Object[] {"versionCode_", "notes_", "image_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<VersionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionResponse.class) {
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
        VersionResponse defaultInstance = new VersionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(VersionResponse.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<VersionResponse, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersionCode(long value) {
            copyOnWrite();
            instance.versionCode_ = value;
            return this;
        }

        public Builder setNotes(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.notes_ = value;
            return this;
        }

        public Builder setImage(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.image_ = value;
            return this;
        }
    }
}
