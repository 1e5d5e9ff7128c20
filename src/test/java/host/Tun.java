package host;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowVpnService;

/**
 * The host's tun, what a device gives a VPN service and Robolectric lacks: establish() gives a
 * descriptor (of a file), routes are recorded, addresses given as text are parsed here (Android's
 * InetAddress.parseNumericAddress is not in the JDK), and a UDP socket can be protected.
 */
public final class Tun {
    public static final List<String> routes = new ArrayList<>();

    private Tun() {
    }

    @Implements(VpnService.Builder.class)
    public static class Builder {
        @RealObject VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addAddress(String address, int prefix) throws IOException {
            return builder.addAddress(InetAddress.getByName(address), prefix);
        }

        @Implementation
        protected VpnService.Builder addRoute(String address, int prefix) throws IOException {
            routes.add(address + "/" + prefix);
            return builder.addRoute(InetAddress.getByName(address), prefix);
        }

        @Implementation
        protected VpnService.Builder addDnsServer(String address) throws IOException {
            return builder.addDnsServer(InetAddress.getByName(address));
        }

        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            return ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE);
        }
    }

    @Implements(VpnService.class)
    public static class Service extends ShadowVpnService {
        @Implementation
        protected boolean protect(DatagramSocket socket) {
            return true;
        }
    }

    /** Whether the recorded routes send ip into the tun. */
    public static boolean routed(String ip) throws IOException {
        BigInteger address = new BigInteger(1, InetAddress.getByName(ip).getAddress());
        for (String route : routes) {
            String[] parts = route.split("/");
            int prefix = Integer.parseInt(parts[1]);
            BigInteger start = new BigInteger(1, InetAddress.getByName(parts[0]).getAddress());
            if (address.shiftRight(32 - prefix).equals(start.shiftRight(32 - prefix))) {
                return true;
            }
        }
        return false;
    }
}
