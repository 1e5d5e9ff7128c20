// One device service call, run through the retry helper (missing from the first commit; only kind
// 3, the heartbeat's last-seen call, is made by the first commit).
package app.datastore;

import app.notification.UserIdRequest;

public final class UserIdStoreTask implements kotlin.jvm.functions.Function0<Object> {
    public final UserIdStore store;
    public final UserIdRequest request;
    public final int kind;

    public UserIdStoreTask(UserIdStore store, UserIdRequest request, int kind) {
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
