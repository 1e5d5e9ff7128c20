// The remote text client (missing from the first commit; R8 left it this name): the text service
// com.app.appText.AppTextService on the services' channel, with getVersion and getTexts for a name.
// RemoteTextSource makes the calls.
package app.text;

import io.grpc.CallOptions;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

import java.util.concurrent.TimeUnit;

public final class ImageLoaderConfig {
    public static final String SERVICE_NAME = "com.app.appText.AppTextService";
    public static final MethodDescriptor<GetTextsRequest, TextVersionResponse> GET_VERSION =
            unary("getVersion", TextVersionResponse.DEFAULT_INSTANCE);
    public static final MethodDescriptor<GetTextsRequest, TextsResponse> GET_TEXTS =
            unary("getTexts", TextsResponse.DEFAULT_INSTANCE);

    public final module.ModuleProvider host;

    public ImageLoaderConfig(module.ModuleProvider host) {
        this.host = host;
    }

    private static <R extends com.google.protobuf.MessageLite> MethodDescriptor<GetTextsRequest, R> unary(String name, R response) {
        return MethodDescriptor.<GetTextsRequest, R>newBuilder(ProtoLiteUtils.marshaller(GetTextsRequest.DEFAULT_INSTANCE),
                ProtoLiteUtils.marshaller(response)).setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(SERVICE_NAME, name)).build();
    }

    /** One blocking call, five seconds at most (as the other service calls). */
    final <R> R call(MethodDescriptor<GetTextsRequest, R> method, String name) {
        return ClientCalls.blockingUnaryCall(host.channel(), method,
                CallOptions.DEFAULT.withDeadlineAfter(5L, TimeUnit.SECONDS), GetTextsRequest.newBuilder().setName(name).build());
    }
}
