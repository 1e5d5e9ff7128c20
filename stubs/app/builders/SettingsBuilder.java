// Stand-in for io.grpc.CallOptions.Builder under an invented name: the options being copied and the
// deadline to set on them.
package app.builders;

import ba.CallDeadline;
import io.grpc.CallOptions;

public final class SettingsBuilder {
    public final CallOptions options;
    public CallDeadline deadline;

    public SettingsBuilder(CallOptions options) {
        this.options = options;
        this.deadline = options.getDeadline() == null ? null : new CallDeadline(options.getDeadline());
    }
}
