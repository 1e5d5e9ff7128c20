// Stand-in for io.grpc.MethodDescriptor under an invented name (that class is final, so this holds
// one).
package runtime;

import io.grpc.MethodDescriptor;

public final class RpcMethod {
    public final MethodDescriptor descriptor;

    public RpcMethod(MethodDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public static RpcMethodBuilder newBuilder() {
        return new RpcMethodBuilder();
    }

    public static String fullMethodName(String service, String method) {
        return MethodDescriptor.generateFullMethodName(service, method);
    }
}
