// Stand-in for androidx.core.app.NotificationCompat.BigTextStyle under its minified name;
// field b = mBigText.
package a0;

import android.app.Notification;

import androidx.core.app.NotificationCompat;

public class n_2 extends NotificationCompat.Style {
    public CharSequence b;

    @Override
    protected Notification.Style toPlatform() {
        return new Notification.BigTextStyle().bigText(b);
    }
}
