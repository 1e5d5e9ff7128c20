// Reply of com.app.appConfig.AppConfigService/getVersion (protobuf-lite message, as protoc writes one).
package protos;

import com.google.protobuf.Parser;

public final class GetVersionResponse extends com.google.protobuf.h0_2<GetVersionResponse, GetVersionResponse.Builder> {
    public static final GetVersionResponse DEFAULT_INSTANCE;
    private static volatile Parser<GetVersionResponse> PARSER;
    private long version_;

    private GetVersionResponse() {
    }

    public long getVersion() {
        return version_;
    }

    public static GetVersionResponse.Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    protected Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GetVersionResponse();
            case NEW_BUILDER:
                return new GetVersionResponse.Builder();
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0002", new Object[] {"version_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GetVersionResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (GetVersionResponse.class) {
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
        GetVersionResponse defaultInstance = new GetVersionResponse();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(GetVersionResponse.class, defaultInstance);
    }

    public static final class Builder extends com.google.protobuf.c0_2<GetVersionResponse, Builder> {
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
