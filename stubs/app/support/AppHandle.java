// Stand-in for com.google.firebase.FirebaseApp under the name the messaging internals use: the
// application context and the deleted check. firebase.DefaultApp is the same app under the name
// MainActivity uses. Nothing deletes an app here, so the check always passes.
package app.support;

import android.content.Context;

public class AppHandle {
    public final Context applicationContext;

    protected AppHandle(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public void checkNotDeleted() {
    }
}
