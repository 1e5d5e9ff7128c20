// Stand-in for io.grpc.MethodDescriptor.PrototypeMarshaller under an invented name. The first
// commit's ProtoParserHolder keeps only its constructor (R8 removed the marshaller methods), so this
// marks the type and has no members.
package common;

public interface ProtoReader {
}
