package app.ui2;

import kotlin.jvm.functions.Function1;
import protect0.com.Protect;
import protect0.hidden.Hidden0;

public final class IdValueMapper implements Function1 {
    public final Object value;
    public final int code;
    public IdValueMapper(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    /**
     * Observer bodies by code. 2 (LoadingDialogFragment, on the app config): error dialogs show
     * while an app config is loaded. 3 and 4 (LoggerFragment, MenuFragment): an unhandled open
     * event shows the fragment's dialog. 5 (UserInfoFragment, on a new config version): the update
     * dialog with the version's notes and image.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.code) {
            case 2:
                ((java.util.concurrent.atomic.AtomicBoolean) this.value).set(input != null);
                break;
            case 3:
                if (consume(input)) {
                    ((app.dialog.LoggerFragment) this.value).dialog.show();
                }
                break;
            case 4:
                if (consume(input)) {
                    ((app.dialog.MenuFragment) this.value).dialog.show();
                }
                break;
            case 5:
                if (consume(input)) {
                    app.dialog.UserInfoFragment fragment = (app.dialog.UserInfoFragment) this.value;
                    app.config3.ConfigViewModel model = fragment.getUserViewModel();
                    app.dialog.MessageDialog dialog = (app.dialog.MessageDialog) fragment.lazyDialog.getValue();
                    dialog.setTitle(fragment.requireContext().getString(com.grupofzmultmarcas.quatanix.R.string.config_update_title));
                    dialog.setContentText(model.lastUsername);
                    dialog.setImage(model.lastPassword);
                    dialog.show();
                }
                break;
            case 8:
                ping((android.net.VpnService) this.value);
                break;
            default:
                throw new IllegalStateException("IdValueMapper code " + this.code);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** A null event or one not yet handled counts (and is consumed); a handled one does not. */
    private static boolean consume(Object input) {
        app.ui.OneShotEvent event = (app.ui.OneShotEvent) input;
        if (event != null && event.handled) {
            return false;
        }
        if (event != null) {
            event.consume();
        }
        return true;
    }
    /**
     * 8 (VpnConnectRoutine, on DtVpnService): the ping tick, every 5 s while the VPN is up and
     * APP_PING_SERVICE_ENABLED. It times a TCP connect to the first hop (the proxy, or else the
     * server) over a socket the service keeps out of the VPN, and logs it as LBL_PING_MESSAGE.
     */
    private static void ping(android.net.VpnService service) {
        app.vpn.network.TunnelConfig config = com.velrifen.service.VpnServiceManager.INSTANCE.getConfig();
        if (config == null) {
            return;
        }
        long start = System.nanoTime();
        String time = "-";
        try (java.net.Socket socket = new java.net.Socket()) {
            service.protect(socket);
            socket.connect(config.getEndpoint().firstHop(config.getRelay()), 5000);
            time = (System.nanoTime() - start) / 1000000 + " ms";
        } catch (java.io.IOException ignored) {
        }
        com.velrifen.service.VpnServiceManager.INSTANCE.getTunnelCallbacks().log("LBL_PING_MESSAGE", time);
    }

    static {
        Protect.registerNativesForClass(96, IdValueMapper.class);
        Hidden0.special_clinit_96_20(IdValueMapper.class);
    }
}
