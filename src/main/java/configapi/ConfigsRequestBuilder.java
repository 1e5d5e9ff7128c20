// Builder of configapi.ConfigsRequest under the top-level name the callers use: d() = copyOnWrite(), v the
// message being built, b() = build() (com.google.protobuf.c0_2).
package configapi;

public final class ConfigsRequestBuilder extends com.google.protobuf.c0_2<ConfigsRequest, ConfigsRequestBuilder> {
    ConfigsRequestBuilder() {
        super(ConfigsRequest.DEFAULT_INSTANCE);
    }
}
