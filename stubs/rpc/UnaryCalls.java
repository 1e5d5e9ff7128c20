// Stand-in for io.grpc.stub.ClientCalls.blockingUnaryCall under an invented name.
package rpc;

import ba.CallSettings;
import io.grpc.Channel;
import io.grpc.stub.ClientCalls;

public final class UnaryCalls {
    private UnaryCalls() {
    }

    public static Object blockingCall(runtime.RpcChannel channel, runtime.RpcMethod method, runtime.RpcCallOptions options,
            Object request) {
        // Options must be a ba.CallSettings, or ClassCastException follows.
        return ClientCalls.blockingUnaryCall((Channel) channel, method.descriptor, ((CallSettings) options).callOptions, request);
    }
}
