// Stand-in for io.grpc.stub.AbstractStub under an invented name: channel and options are the stub's
// channel and call options under the names the callers read, and withTimeout(unit) sets a deadline
// five of that unit ahead (as the program's ReceiverTaskBase.withTimeout does).
package common;

import ba.CallChannel;
import ba.CallSettings;
import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.stub.AbstractStub;
import java.util.concurrent.TimeUnit;

public abstract class StubBase<S extends StubBase<S>> extends AbstractStub<S> {
    public final CallChannel channel;
    public final CallSettings options;

    protected StubBase(Channel channel, CallOptions options) {
        super(channel, options);
        this.channel = channel instanceof CallChannel callChannel ? callChannel : new CallChannel(channel);
        this.options = new CallSettings(new app.builders.SettingsBuilder(options));
    }

    public final S withTimeout(TimeUnit unit) {
        return withDeadlineAfter(5L, unit);
    }
}
