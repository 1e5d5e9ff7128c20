// Client stub of com.app.config.ConfigService (grpc-java's generated stub, on the AbstractStub
// stand-in common.StubBase): ConfigCall makes the calls through its channel and options.
package configapi;

import io.grpc.CallOptions;
import io.grpc.Channel;

public final class ConfigServiceStub extends common.StubBase<ConfigServiceStub> {
    public ConfigServiceStub(Channel channel, CallOptions options) {
        super(channel, options);
    }

    @Override
    protected ConfigServiceStub build(Channel channel, CallOptions options) {
        return new ConfigServiceStub(channel, options);
    }
}
