/*
 * Thin static wrappers around newer Android platform calls: notification delegates, foreground
 * start with the special-use type, VPN metering, blend-mode filters, WindowInsets builders and TLS
 * session tickets. Each method forwards its arguments to one platform call, which keeps those API
 * references in one class.
 */
package app.platform;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.ServiceInfo;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Insets;
import android.net.VpnService;
import android.net.ssl.SSLSockets;
import android.view.WindowInsets;

import com.quatanix.presenter.services.LimiterAndroidService;
import com.mirarex.service.HotSpotService;

import de.blinkt.openvpn.core.OpenVPNService;

import javax.net.ssl.SSLSocket;

public abstract class ServiceCompat {

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    /**
     * Uses a fixed notification id instead of one from the caller, and the special-use type must
     * also be declared for this service in the manifest.
     */
    public static void startVpnForeground(final OpenVPNService openVPNService, Notification current) {
        openVPNService.startForeground(1662, current, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    /**
     * The startId argument becomes the notification id, so it must be nonzero, because
     * startForeground rejects 0.
     */
    public static void startHotSpotForeground(HotSpotService layout, int startId, Notification notification) {
        layout.startForeground(startId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    public static void startLimiterForeground(LimiterAndroidService limiterAndroidService, int startId, Notification notification) {
        limiterAndroidService.startForeground(startId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }

    /**
     * Marks the VPN network as unmetered, since the platform treats VPNs as metered by default.
     */
    public static void setUnmetered(VpnService.Builder builder) {
        builder.setMetered(false);
    }

    public static BlendModeColorFilter createBlendModeFilter(int purple, BlendMode srcIn) {
        return new BlendModeColorFilter(purple, srcIn);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static WindowInsets.Builder newWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void doNothing() {
    }

    /**
     * The platform throws if the socket does not come from its own TLS provider.
     */
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
