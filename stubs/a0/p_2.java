// Stand-in for androidx.core.app.NotificationCompat.Builder under its minified name: d =
// setContentTitle, e = setFlag, g = setStyle, a = addAction, b() = build, static c =
// limitCharSequenceLength; its fields come from NotificationCompat.Builder.
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

public class p_2 extends NotificationCompat.Builder {
    public p_2(Context context, String channelId) {
        super(context, channelId);
    }

    public p_2 d(CharSequence title) {
        setContentTitle(title);
        return this;
    }

    public void e(int mask, boolean value) {
        setFlag(mask, value);
    }

    public p_2 g(NotificationCompat.Style style) {
        setStyle(style);
        return this;
    }

    public p_2 a(int icon, CharSequence title, PendingIntent intent) {
        b.add(new j_2(IconCompat.b(icon), title, intent));
        return this;
    }

    public Notification b() {
        return build();
    }
}
