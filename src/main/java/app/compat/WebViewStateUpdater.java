package app.compat;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** TwilightModeTask's name for ContextCompat.checkSelfPermission (R8 merged it into this class). */
public final class WebViewStateUpdater {
    private WebViewStateUpdater() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
