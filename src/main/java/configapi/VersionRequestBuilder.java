// Builder of configapi.VersionRequest under the top-level name the callers use: d() = copyOnWrite(), v the
// message being built, b() = build() (com.google.protobuf.c0_2).
package configapi;

public final class VersionRequestBuilder extends com.google.protobuf.c0_2<VersionRequest, VersionRequestBuilder> {
    VersionRequestBuilder() {
        super(VersionRequest.DEFAULT_INSTANCE);
    }
}
