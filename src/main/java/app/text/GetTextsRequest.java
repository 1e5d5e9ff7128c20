// Request of com.app.appText.AppTextService/getVersion and /getTexts (protobuf-lite message).
package app.text;

import com.google.protobuf.Parser;

public final class GetTextsRequest extends com.google.protobuf.h0_2<GetTextsRequest, GetTextsRequest.Builder> {
    public static final GetTextsRequest DEFAULT_INSTANCE;
    private static volatile Parser<GetTextsRequest> PARSER;
    private String name_ = "";

    private GetTextsRequest() {
    }

    public String getName() {
        return name_;
    }

    public static GetTextsRequest.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetTextsRequest();
            case NEW_BUILDER:
                return new GetTextsRequest.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] {"name_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetTextsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (GetTextsRequest.class) {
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
        GetTextsRequest defaultInstance = new GetTextsRequest();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(GetTextsRequest.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<GetTextsRequest, Builder> {
        Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setName(String value) {
            copyOnWrite();
            java.util.Objects.requireNonNull(value);
            instance.name_ = value;
            return this;
        }
    }
}
