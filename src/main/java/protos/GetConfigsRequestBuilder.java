// Builder of protos.GetConfigsRequest under the top-level name the callers use: d() = copyOnWrite(), v the
// message being built, b() = build() (com.google.protobuf.c0_2).
package protos;

public final class GetConfigsRequestBuilder extends com.google.protobuf.c0_2<GetConfigsRequest, GetConfigsRequestBuilder> {
    GetConfigsRequestBuilder() {
        super(GetConfigsRequest.DEFAULT_INSTANCE);
    }
}
