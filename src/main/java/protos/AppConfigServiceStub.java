// Client stub of com.app.appConfig.AppConfigService (grpc-java's generated stub, on the AbstractStub
// stand-in stubs.StubBase): AppConfigFetchTask makes the calls through its channel and options.
package protos;

import io.grpc.CallOptions;
import io.grpc.Channel;

public final class AppConfigServiceStub extends stubs.StubBase<AppConfigServiceStub> {
    public AppConfigServiceStub(Channel channel, CallOptions options) {
        super(channel, options);
    }

    @Override
    protected AppConfigServiceStub build(Channel channel, CallOptions options) {
        return new AppConfigServiceStub(channel, options);
    }
}
