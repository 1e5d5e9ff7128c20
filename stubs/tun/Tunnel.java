// Stand-in for the tun2socks engine. The native engine is not here: start marks the tunnel
// running and keeps the VPN descriptor until the service stops it (running = false, descriptor
// closed). process stays null, as no engine process is launched.
package tun;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

public final class Tunnel {
    public final VpnService service;
    public ParcelFileDescriptor descriptor;
    public final String socksServer;
    public final String udpgwServer;
    public final String dnsgwServer;
    public final boolean useDnsForwarder;
    public volatile boolean running;
    public Process process;

    public Tunnel(VpnService service, ParcelFileDescriptor descriptor, String socksServer,
                  String udpgwServer, String dnsgwServer, boolean useDnsForwarder) {
        this.service = service;
        this.descriptor = descriptor;
        this.socksServer = socksServer;
        this.udpgwServer = udpgwServer;
        this.dnsgwServer = dnsgwServer;
        this.useDnsForwarder = useDnsForwarder;
    }

    public void start() {
        if (descriptor == null) {
            throw new IllegalStateException("No VPN descriptor");
        }
        running = true;
    }
}
