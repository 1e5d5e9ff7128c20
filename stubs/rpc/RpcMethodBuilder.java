// Stand-in for io.grpc.MethodDescriptor.Builder under an invented name: the fields R8 left public,
// built into a MethodDescriptor by the library's builder.
package rpc;

import io.grpc.MethodDescriptor;

public final class RpcMethodBuilder {
    public MethodDescriptor.MethodType type;
    public String fullMethodName;
    public boolean sampledToLocalTracing;
    public MethodDescriptor.Marshaller requestMarshaller;
    public MethodDescriptor.Marshaller responseMarshaller;

    public RpcMethod build() {
        return new RpcMethod(MethodDescriptor.newBuilder(requestMarshaller, responseMarshaller).setType(type)
                .setFullMethodName(fullMethodName).setSampledToLocalTracing(sampledToLocalTracing).build());
    }
}
