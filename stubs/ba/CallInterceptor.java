// Stand-in for io.grpc.ClientInterceptor under an invented name.
package ba;

public interface CallInterceptor extends io.grpc.ClientInterceptor {
}
