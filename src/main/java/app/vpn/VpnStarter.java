// The content object of a server model (ConnectionProfile.getContent), through which ActionHandler
// starts the VPN for it; only its kind is known.
package app.vpn;

public abstract class VpnStarter {

    // The connect call on the server model's content object (ActionHandler kind 4). EngineStarter
    // starts the SSH and SSL models; the OpenVPN and V2Ray engines are not in this build.
    public void start(android.content.Context context, String config, boolean pingEnabled) {
        throw new UnsupportedOperationException("no engine for this mode in this build");
    }
}
