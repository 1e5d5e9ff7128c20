/*
 * Completion callback used for two unrelated purposes, chosen by kind. Kind 0 treats the component
 * as a LocationFragment and the argument as a token string. On a successful task with a Location,
 * it launches LocationUploadCoroutine on the IO dispatcher. Any other kind passes the argument
 * Intent to an IntentReceiver.
 */
package app.dialog;

import android.content.ComponentCallbacks;
import android.content.Intent;
import android.location.Location;
import android.util.Log;

import app.intent.IntentReceiver;
import app.tasks.CompletionListener;
import app.tasks.Task;
import app.util.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class LocationTaskListener implements CompletionListener {
    public final int kind;
    public final ComponentCallbacks component;
    public final Object argument;

    public LocationTaskListener(ComponentCallbacks componentCallbacks, Object obj, int i) {
        this.kind = i;
        this.component = componentCallbacks;
        this.argument = obj;
    }

    @Override // app.tasks.CompletionListener
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0:
                LocationFragment locationFragment = (LocationFragment) this.component;
                String str = (String) this.argument;
                int i2 = LocationFragment.DEFAULT_REQUEST_CODE;
                Intrinsics.checkNotNullParameter("task", task);
                // A failed task or a null result is only logged, and no upload is started.
                if (!task.isSuccessful() || task.getResult() == null) {
                    Log.e("LOCATION", "Failed to get location", task.getException());
                    return;
                }
                Location location = (Location) task.getResult();
                Log.d("LOCATION", "Location obtained: " + location.getLatitude() + ", " + location.getLongitude());
                // The upload runs on Dispatchers.IO, off the main thread, and carries the token
                // and this location.
                Intrinsics.launch(com.bumptech.glide.e_2.o(locationFragment), Dispatchers.getIO(), null, new LocationUploadCoroutine(locationFragment, str, location, null), 2);
                return;
            default:
                IntentReceiver referrerReceiver = (IntentReceiver) this.component;
                Intent intent = (Intent) this.argument;
                int i3 = IntentReceiver.FLAG;
                referrerReceiver.handle(intent);
                return;
        }
    }
}
