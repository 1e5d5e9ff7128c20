// Stand-in for io.grpc.Channel under an invented name: a channel that hands every call on to a
// library channel. It is also what rpc.RpcChannel and runtime.RpcChannel name.
package ba;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.ClientInterceptors;
import io.grpc.MethodDescriptor;
import java.util.List;

public class CallChannel extends Channel implements rpc.RpcChannel, runtime.RpcChannel {
    private final Channel delegate;

    public CallChannel(Channel delegate) {
        this.delegate = delegate;
    }

    /** ClientInterceptors.intercept(channel, interceptors). */
    public static CallChannel intercept(CallChannel channel, List<? extends ClientInterceptor> interceptors) {
        return new CallChannel(ClientInterceptors.intercept(channel, interceptors));
    }

    @Override
    public <Q, R> ClientCall<Q, R> newCall(MethodDescriptor<Q, R> method, CallOptions options) {
        return delegate.newCall(method, options);
    }

    @Override
    public String authority() {
        return delegate.authority();
    }
}
