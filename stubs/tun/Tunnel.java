// Stand-in for the tun2socks engine. The native engine is not here: start marks the tunnel
// running and keeps the VPN descriptor until the service stops it (running = false, descriptor
// closed). process stays null, as no engine process is launched.
package tun;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

public final class Tunnel {
    public ParcelFileDescriptor descriptor;
    public volatile boolean running;
    public Process process;

    public Tunnel(VpnService service, ParcelFileDescriptor descriptor, String socksServer,
                  String udpgwServer, String dnsgwServer, boolean useDnsForwarder) {
        this.descriptor = descriptor;
    }

    public void start() {
        if (descriptor == null) {
            throw new IllegalStateException("No VPN descriptor");
        }
        running = true;
    }
}
