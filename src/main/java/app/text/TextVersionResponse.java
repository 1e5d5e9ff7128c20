// Reply of com.app.appText.AppTextService/getVersion (protobuf-lite message, as protoc writes one).
package app.text;

import com.google.protobuf.Parser;

public final class TextVersionResponse extends com.google.protobuf.h0_2<TextVersionResponse, TextVersionResponse.Builder> {
    public static final TextVersionResponse DEFAULT_INSTANCE;
    private static volatile Parser<TextVersionResponse> PARSER;
    private long version_;

    private TextVersionResponse() {
    }

    public long getVersion() {
        return version_;
    }

    public static TextVersionResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextVersionResponse();
            case NEW_BUILDER:
                return new TextVersionResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[] {"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TextVersionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TextVersionResponse.class) {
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
        TextVersionResponse defaultInstance = new TextVersionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TextVersionResponse.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<TextVersionResponse, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setVersion(long value) {
            copyOnWrite();
            instance.version_ = value;
            return this;
        }
    }
}
