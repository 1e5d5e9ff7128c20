// Stand-in for io.grpc.MethodDescriptor.MethodType under an invented name: its constants.
package runtime;

import io.grpc.MethodDescriptor;

public final class RpcMethodType {
    public static final MethodDescriptor.MethodType UNARY = MethodDescriptor.MethodType.UNARY;

    private RpcMethodType() {
    }
}
