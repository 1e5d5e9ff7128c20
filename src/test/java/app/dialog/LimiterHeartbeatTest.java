package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;

import app.notification.NotificationHelper;
import app.vpn.VpnState;

import com.quatanix.presenter.MainActivity;
import com.quatanix.presenter.services.LimiterAndroidService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import settings.ServiceSettings;

/**
 * J11: the limiter starts in the foreground with its "validating access" notice and listens to the
 * VPN's states; once connected it runs its check and ends. The heartbeat sends last seen to the
 * device service as soon as the VPN is connected and stops on disconnect.
 */
@RunWith(RobolectricTestRunner.class)
public class LimiterHeartbeatTest {

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    @Test
    public void limiterRunsWithTheVpnAndHeartbeatFollowsTheConnection() throws Exception {
        MainActivity activity = Screen.open();

        LimiterAndroidService.start(activity, new ServiceSettings());
        Intent start = Screen.startedService(LimiterAndroidService.class);
        assertNotNull(start);
        ServiceController<LimiterAndroidService> controller = Robolectric.buildService(LimiterAndroidService.class, start);
        LimiterAndroidService limiter = controller.create().startCommand(0, 1).get();
        host.Host.await(() -> limiter.activityReceiver != null && shadowOf(limiter).getLastForegroundNotification() != null);
        Notification notice = shadowOf(limiter).getLastForegroundNotification();
        assertNotNull(notice);
        assertEquals("Validando seu acesso...", notice.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // A later notice built on another start intent opens with that intent's extras.
        NotificationHelper.buildNotification(limiter, "", "", null, new Intent().putExtra("n", 1)).build();
        Notification later = NotificationHelper.buildNotification(limiter, "", "", null, new Intent().putExtra("n", 2)).build();
        assertEquals(2, shadowOf(later.contentIntent).getSavedIntent().getIntExtra("n", 0));

        int before = Screen.received("updateLastSeen").size();
        VpnState.AUTHENTICATED.send(activity, null);
        Screen.idle();
        // The limiter's check ran (no readable current config: the store's cipher name is hidden).
        host.Host.await(() -> shadowOf(limiter).isStoppedBySelf());
        assertTrue(shadowOf(limiter).isStoppedBySelf());
        host.Host.await(() -> Screen.received("updateLastSeen").size() > before);
        assertEquals(before + 1, Screen.received("updateLastSeen").size());
        assertTrue(activity.getTunnelViewModel().heartbeat.syncJob.isActive());

        VpnState.DISCONNECTED.send(activity, null);
        Screen.idle();
        assertNull(activity.getTunnelViewModel().heartbeat.syncJob);
        controller.destroy();
    }
}
