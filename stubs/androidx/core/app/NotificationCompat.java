// Stand-in for androidx.core.app.NotificationCompat (core AAR): the builder and its styles,
// building a framework Notification. The builder's fields carry the minified names that the
// program's Kotlin writes directly (a0.p_2 is this builder under its minified name):
// b = mActions, f = mContentText, g = mContentIntent, j = mPriority, l = mUseChronometer,
// u = mNotification (icon, when, flags, vibrate).
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.ArrayList;

public class NotificationCompat {
    public static final int PRIORITY_MAX = 2;

    /** A style that turns into its framework counterpart when the notification is built. */
    public abstract static class Style {
        protected abstract Notification.Style toPlatform();
    }

    public static class BigPictureStyle extends Style {
        private Bitmap picture;
        private Bitmap largeIcon;
        private boolean largeIconSet;

        public BigPictureStyle bigPicture(Bitmap picture) {
            this.picture = picture;
            return this;
        }

        public BigPictureStyle bigLargeIcon(Bitmap icon) {
            this.largeIcon = icon;
            this.largeIconSet = true;
            return this;
        }

        @Override
        protected Notification.Style toPlatform() {
            Notification.BigPictureStyle style = new Notification.BigPictureStyle().bigPicture(picture);
            if (largeIconSet) {
                style.bigLargeIcon(largeIcon);
            }
            return style;
        }
    }

    public static class Builder {
        private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

        public final ArrayList<a0.j_2> b = new ArrayList<>();
        public CharSequence f;
        public PendingIntent g;
        public int j;
        public boolean l;
        public final Notification u = new Notification();

        private final Context context;
        private String channelId;
        private CharSequence title;
        private Bitmap largeIcon;
        private Style style;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
            u.when = System.currentTimeMillis();
        }

        /** limitCharSequenceLength: null stays null, long text is cut to 5120 characters. */
        public static CharSequence c(CharSequence text) {
            if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
                return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
            }
            return text;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = c(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.f = c(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            this.g = intent;
            return this;
        }

        public Builder setVibrate(long[] pattern) {
            u.vibrate = pattern;
            return this;
        }

        public Builder setPriority(int priority) {
            this.j = priority;
            return this;
        }

        public Builder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
            return this;
        }

        public Builder setSmallIcon(int icon) {
            u.icon = icon;
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            this.largeIcon = icon;
            return this;
        }

        public Builder setStyle(Style style) {
            this.style = style;
            return this;
        }

        /** Private in the library; public under R8, as ForegroundStartTask calls it. */
        public final void setFlag(int mask, boolean value) {
            if (value) {
                u.flags |= mask;
            } else {
                u.flags &= ~mask;
            }
        }

        /**
         * Only when, icon, title, text, content intent, priority, chronometer, vibrate, large
         * icon, actions and style go to the framework builder here, with the flags ORed in
         * afterwards. The library also copies other fields of the builder's notification, such as
         * sound, lights, delete intent and number.
         */
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId)
                    : new Notification.Builder(context);
            builder.setWhen(u.when)
                    .setSmallIcon(u.icon)
                    .setContentTitle(title)
                    .setContentText(f)
                    .setContentIntent(g)
                    .setPriority(j)
                    .setUsesChronometer(l)
                    .setVibrate(u.vibrate)
                    .setLargeIcon(largeIcon);
            for (a0.j_2 action : b) {
                builder.addAction(action.toPlatform(context));
            }
            if (style != null) {
                builder.setStyle(style.toPlatform());
            }
            Notification notification = builder.build();
            notification.flags |= u.flags;
            return notification;
        }
    }
}
