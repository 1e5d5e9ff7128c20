// Stand-in for com.google.firebase.FirebaseApp under the name the messaging internals use: the
// application context and the deleted check. firebase.DefaultApp is the same app under the name
// MainActivity uses.
package app.support;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

public class AppHandle {
    public final Context applicationContext;
    protected final AtomicBoolean deleted = new AtomicBoolean();

    protected AppHandle(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void checkNotDeleted() {
        if (deleted.get()) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
