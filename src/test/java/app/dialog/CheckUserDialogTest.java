/*
 * Drives the account-check dialog end to end against a local CheckUserServer. checkAfterConnect
 * publishes a profile whose check URL points at that server, broadcasts the authenticated VPN
 * state, and waits until the dialog text changes. The test calls it twice on one activity, first
 * for an account the server knows and then for one it does not, so each call must dismiss the
 * dialog and capture the old text first.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.config2.ServerConfig;
import app.vpn.VpnState;

import com.quatanix.presenter.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CheckUserServer;

/**
 * J10: once the VPN is connected, the account of the current profile (here the stored username) is
 * checked at the profile's check URL and the dialog shows the filled template; with the endpoint
 * not knowing the account, the dialog shows LBL_CHECKING_USER_FAILED's text.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckUserDialogTest {

    @BeforeClass
    public static void services() throws Exception {
        Screen.startServices();
    }

    @AfterClass
    public static void stopServices() throws Exception {
        Screen.stopServices();
    }

    /**
     * Returns the dialog text only after it differs from the text shown before the call, so two
     * calls that yield identical text would not get past the await.
     */
    private static String checkAfterConnect(MainActivity activity, String url) throws Exception {
        ImportDialogFragment check = Screen.fragment(activity, ImportDialogFragment.class);
        // Dismissing first means the isShowing check below proves the connect event reopened the
        // dialog, not that it stayed open from an earlier call.
        check.dialog.dismiss();
        String before = check.dialog.binding.contentText.getText().toString();
        activity.getVpnViewModel().configsLiveData.setValue(
                new ServerConfig(7, "Local SSH", "", "SSH_DIRECT", "ACTIVE", 1, "", url, "", "payload"));
        VpnState.AUTHENTICATED.send(activity, null);
        Screen.idle();
        assertTrue(check.dialog.isShowing());
        host.Host.await(() -> !check.dialog.binding.contentText.getText().toString().equals(before));
        return check.dialog.binding.contentText.getText().toString();
    }

    @Test
    public void connectedAccountIsCheckedAndShown() throws Exception {
        // Both checks are pointed at endpoint.url(). The try-with-resources closes the server
        // after both checks.
        try (CheckUserServer endpoint = new CheckUserServer(0, new CheckUserServer.Account("alice", "2030-01-31", 7, 1, 2))) {
            MainActivity activity = Screen.open();
            activity.appViewModel.getValue().setUsername("alice");
            String shown = checkAfterConnect(activity, endpoint.url());
            // The template is filled from the Account values. One connection of a limit of two
            // gives 01/02, and 7 days gives (07 dias), so single digits are zero-padded to two
            // places.
            assertEquals("Usuário: alice\nConexões: 01/02\nExpira em: 2030-01-31 (07 dias)", shown);

            // Swapping the stored username for one the server holds no account for sends the same
            // endpoint down its failure path.
            activity.appViewModel.getValue().setUsername("bob");
            String failed = checkAfterConnect(activity, endpoint.url());
            assertTrue(failed, failed.startsWith("Error - Não conseguimos carregar os dados."));
        }
    }
}
