// Stand-in for androidx.core.app.NotificationCompat.Action under its minified name, with the
// full constructor (icon, title, intent, extras, remote inputs, data-only remote inputs, allow
// generated replies, semantic action, shows user interface, contextual, authentication required).
package a0;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.RemoteInput;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public class j_2 {
    private final IconCompat icon;
    private final CharSequence title;
    private final PendingIntent intent;
    private final Bundle extras;
    private final RemoteInput[] remoteInputs;
    private final boolean allowGeneratedReplies;
    private final int semanticAction;
    private final boolean contextual;
    private final boolean authenticationRequired;

    public j_2(IconCompat icon, CharSequence title, PendingIntent intent) {
        this(icon, title, intent, new Bundle(), null, null, true, 0, true, false, false);
    }

    /**
     * dataOnlyRemoteInputs and showsUserInterface are dropped here, unlike the library's Action,
     * which keeps both and returns them from getDataOnlyRemoteInputs and getShowsUserInterface.
     */
    public j_2(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras,
               RemoteInput[] remoteInputs, RemoteInput[] dataOnlyRemoteInputs,
               boolean allowGeneratedReplies, int semanticAction, boolean showsUserInterface,
               boolean contextual, boolean authenticationRequired) {
        this.icon = icon;
        this.title = p_2.c(title);
        this.intent = intent;
        this.extras = extras != null ? extras : new Bundle();
        this.remoteInputs = remoteInputs;
        this.allowGeneratedReplies = allowGeneratedReplies;
        this.semanticAction = semanticAction;
        this.contextual = contextual;
        this.authenticationRequired = authenticationRequired;
    }

    /** The framework action this one stands for. */
    public Notification.Action toPlatform(Context context) {
        Notification.Action.Builder builder = new Notification.Action.Builder(icon.toIcon(context), title, intent)
                .addExtras(extras)
                .setAllowGeneratedReplies(allowGeneratedReplies);
        if (remoteInputs != null) {
            for (RemoteInput input : remoteInputs) {
                builder.addRemoteInput(input);
            }
        }
        if (Build.VERSION.SDK_INT >= 28) {
            builder.setSemanticAction(semanticAction);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setContextual(contextual);
        }
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setAuthenticationRequired(authenticationRequired);
        }
        return builder.build();
    }
}
