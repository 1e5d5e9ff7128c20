// Stand-in for io.grpc.Drainable under an invented name. The program's MessageInputStream has
// no drainTo (R8 removed it), so this marks the type and has no members.
package common;

public interface ProtoSerializable {
}
