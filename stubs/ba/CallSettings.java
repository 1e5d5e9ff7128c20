// Stand-in for io.grpc.CallOptions under an invented name (that class is final, so this holds one).
// It is also what rpc.RpcCallOptions and runtime.RpcCallOptions name.
package ba;

import app.builders.SettingsBuilder;
import io.grpc.CallOptions;

public final class CallSettings implements rpc.RpcCallOptions, runtime.RpcCallOptions {
    public final CallOptions callOptions;

    public CallSettings(SettingsBuilder builder) {
        this.callOptions = builder.options.withDeadline(builder.deadline == null ? null : builder.deadline.deadline);
    }

    /** The builder CallOptions' copy methods start from. */
    public static SettingsBuilder toBuilder(CallSettings settings) {
        return new SettingsBuilder(settings.callOptions);
    }
}
