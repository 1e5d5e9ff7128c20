// The gRPC channel of the program's services: a plaintext OkHttp channel to the host and port of
// the service settings, made on first use and kept. The clients' stubs (FactoryTask) and the text
// and device clients call on it.
package app.module;

import com.google.protobuf.MessageLite;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.MethodDescriptor;
import io.grpc.okhttp.OkHttpChannelBuilder;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.ClientCalls;

import java.util.concurrent.TimeUnit;

import settings.ServiceSettings;

public final class ServiceChannel {
    public final ServiceSettings settings;
    private ManagedChannel channel;

    public ServiceChannel(ServiceSettings settings) {
        this.settings = settings;
    }

    public final synchronized ManagedChannel channel() {
        if (channel == null) {
            if (settings.host == null || settings.port < 0) {
                throw new IllegalStateException("config.server.host and config.server.port are not set");
            }
            channel = OkHttpChannelBuilder.forAddress(settings.host, settings.port).usePlaintext().build();
        }
        return channel;
    }

    /** A unary method of a service, its messages marshalled as protobuf-lite. */
    public static <Q extends MessageLite, R extends MessageLite> MethodDescriptor<Q, R> unary(String service, String name, Q request, R response) {
        return MethodDescriptor.<Q, R>newBuilder(ProtoLiteUtils.marshaller(request), ProtoLiteUtils.marshaller(response))
                .setType(MethodDescriptor.MethodType.UNARY)
                .setFullMethodName(MethodDescriptor.generateFullMethodName(service, name)).build();
    }

    /** One blocking call on the channel, five seconds at most (as the other service calls). */
    public final <Q, R> R call(MethodDescriptor<Q, R> method, Q request) {
        return ClientCalls.blockingUnaryCall(channel(), method, CallOptions.DEFAULT.withDeadlineAfter(5L, TimeUnit.SECONDS), request);
    }
}
