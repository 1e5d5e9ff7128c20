// Stand-in for io.grpc.Channel under an invented name; ba.CallChannel (a Channel) is the
// implementation.
package rpc;

public interface RpcChannel {
}
