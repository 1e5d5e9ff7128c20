// One device service call, run through the retry helper (kind 3 is the heartbeat's last-seen
// call).
package app.device;

import app.notification.UserIdRequest;

public final class DeviceCallTask implements kotlin.jvm.functions.Function0<Object> {
    public final DeviceGrpcClient store;
    public final UserIdRequest request;
    public final int kind;

    public DeviceCallTask(DeviceGrpcClient store, UserIdRequest request, int kind) {
        this.store = store;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 3) {
            throw new IllegalArgumentException("kind " + kind);
        }
        store.updateLastSeen(request);
        return kotlin.Unit.INSTANCE;
    }
}
