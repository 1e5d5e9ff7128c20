// Stand-in for io.grpc.MethodDescriptor.Builder under an invented name: the fields R8 left public,
// built into a MethodDescriptor by the library's builder.
package runtime;

import io.grpc.MethodDescriptor;

public final class RpcMethodBuilder {
    public MethodDescriptor.MethodType type;
    public String fullMethodName;
    public boolean tracingEnabled;
    public MethodDescriptor.Marshaller requestParser;
    public MethodDescriptor.Marshaller responseParser;

    public RpcMethod build() {
        return new RpcMethod(MethodDescriptor.newBuilder(requestParser, responseParser).setType(type)
                .setFullMethodName(fullMethodName).setSampledToLocalTracing(tracingEnabled).build());
    }
}
