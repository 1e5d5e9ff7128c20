// Reply of com.app.appText.AppTextService/getTexts: the text list as JSON (protobuf-lite message).
package app.text;

import com.google.protobuf.Parser;

public final class TextsResponse extends com.google.protobuf.h0_2<TextsResponse, TextsResponse.Builder> {
    public static final TextsResponse DEFAULT_INSTANCE;
    private static volatile Parser<TextsResponse> PARSER;
    private String texts_ = "";

    private TextsResponse() {
    }

    public String getTexts() {
        return texts_;
    }

    public static TextsResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TextsResponse();
            case NEW_BUILDER:
                return new TextsResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"texts_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<TextsResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (TextsResponse.class) {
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
        TextsResponse defaultInstance = new TextsResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(TextsResponse.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<TextsResponse, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setTexts(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.texts_ = value;
            return this;
        }
    }
}
