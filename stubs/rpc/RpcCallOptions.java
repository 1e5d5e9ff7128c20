// Stand-in for io.grpc.CallOptions under an invented name; ba.CallSettings (holding the CallOptions)
// is the implementation.
package rpc;

public interface RpcCallOptions {
}
