// Stand-in for androidx.activity.result.ActivityResult (activity, an AAR): the result code and data
// an activity started for a result gave back.
package androidx.activity.result;

import android.content.Intent;

public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }
}
