/*
 * Static helpers for UI and permission calls: text direction on a StaticLayout builder, icons for
 * the off and on states, a color resource, showing the assistant from the main activity,
 * StrictMode resource-mismatch detection, the UserManager service and two permission checks.
 */
package app.platform;

import android.Manifest;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.os.StrictMode;
import android.os.UserManager;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;

import com.quatanix.presenter.MainActivity;
import com.grupofzmultmarcas.quatanix.R;

public abstract class UiHelpers {

    public static void applyTextDirection(StaticLayout.Builder builder, TextDirectionHeuristic textDirectionHeuristic) {
        builder.setTextDirection(textDirectionHeuristic);
    }

    public static Icon createOffIcon(Context context) {
        return Icon.createWithResource(context, R.drawable.ic_qs_tile_off);
    }

    public static Icon createOnIcon(Context context) {
        return Icon.createWithResource(context, R.drawable.ic_qs_tile_on);
    }

    public static int getWhiteColor(Context context) {
        return context.getColor(R.color.white);
    }

    public static void showAssistant(MainActivity layout, Bundle args) {
        layout.showAssist(args);
    }

    public static void enableResourceMismatchDetection(StrictMode.ThreadPolicy.Builder threadBuilder) {
        threadBuilder.detectResourceMismatches();
    }

    /**
     * Returns Object, so callers must cast it to UserManager, and the result can be null when the
     * service is unavailable.
     */
    public static Object getUserManager(Context context) {
        return context.getSystemService(UserManager.class);
    }

    /**
     * Returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED as an int, not a boolean.
     */
    public static int checkMediaLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION);
    }

    public static int checkDeviceStatsPermission(Context context) {
        return context.checkSelfPermission("android.permission.UPDATE_DEVICE_STATS");
    }
}
