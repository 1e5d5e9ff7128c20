// Stand-in for io.grpc.stub.ClientCalls.blockingUnaryCall under an invented name.
package calls;

import ba.CallSettings;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;
import rpc.RpcCallOptions;
import rpc.RpcChannel;
import rpc.RpcMethod;

public final class RpcCalls {
    private RpcCalls() {
    }

    public static Object blockingUnaryCall(RpcChannel channel, RpcMethod method, RpcCallOptions options, Object request) {
        return ClientCalls.blockingUnaryCall((Channel) channel, method.descriptor, ((CallSettings) options).callOptions, request);
    }
}
