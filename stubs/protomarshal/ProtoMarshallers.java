// Stand-in for grpc-protobuf-lite's ProtoLiteUtils.globalRegistry under an invented name: the
// empty extension registry.
package protomarshal;

import com.google.protobuf.w_2;

public final class ProtoMarshallers {
    public static volatile w_2 extensionRegistry = w_2.a();

    private ProtoMarshallers() {
    }
}
