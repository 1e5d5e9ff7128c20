// Stand-in for io.grpc.KnownLength under an invented name: the library interface (available()).
package common;

public interface ProtoStreamable extends io.grpc.KnownLength {
}
