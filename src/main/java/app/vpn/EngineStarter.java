// The content object the server models make (VpnStarter): kind 0 for the OpenVPN models, 1 for SSH
// and SSL (ServerConfig's), 2 for V2Ray. Nothing else of it is known.
package app.vpn;

public final class EngineStarter extends VpnStarter {
    public final int kind;

    public EngineStarter(int kind) {
        this.kind = kind;
    }

    // Kind 4's start for the SSH and SSL models hands the config JSON to the SSH/SSL VPN
    // service (VpnServiceManager.startSsh reads its mode); the other kinds are not that service's.
    @Override
    public void start(android.content.Context context, String config, boolean pingEnabled) {
        if (kind != 1) {
            super.start(context, config, pingEnabled);
            return;
        }
        com.velrifen.service.VpnServiceManager.startSsh(context, config, pingEnabled);
    }
}
