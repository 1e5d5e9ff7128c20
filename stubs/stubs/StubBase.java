// Stand-in for io.grpc.stub.AbstractStub under an invented name: channel and options are the stub's
// channel and call options under the names the callers read, and withTimeout(unit) sets a deadline
// five of that unit ahead (as the program's ReceiverTaskBase.withTimeout does). All of that is
// common.StubBase's; this is it in the package AppConfigServiceStub imports it from.
package stubs;

import io.grpc.CallOptions;
import io.grpc.Channel;

public abstract class StubBase<S extends StubBase<S>> extends common.StubBase<S> {
    protected StubBase(Channel channel, CallOptions options) {
        super(channel, options);
    }
}
