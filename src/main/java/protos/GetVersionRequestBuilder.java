// Builder of protos.GetVersionRequest under the top-level name the callers use: d() = copyOnWrite(), v the
// message being built, b() = build() (com.google.protobuf.c0_2).
package protos;

public final class GetVersionRequestBuilder extends com.google.protobuf.c0_2<GetVersionRequest, GetVersionRequestBuilder> {
    GetVersionRequestBuilder() {
        super(GetVersionRequest.DEFAULT_INSTANCE);
    }
}
