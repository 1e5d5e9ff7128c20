package networking;

import android.net.Network;
import android.net.VpnService;

/** The networks the VPN's own traffic goes over. */
public final class NetworkUpdater {
    private NetworkUpdater() {
    }

    public static void setNetworks(VpnService service, Network[] networks) {
        service.setUnderlyingNetworks(networks);
    }

    /** Back to the system's default network. */
    public static void clearNetworks(VpnService service) {
        service.setUnderlyingNetworks(null);
    }
}
