// Stand-in for the tun library's route: an address and a prefix length, the address resolved
// (a host name too) when the route is made.
package tun;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class Route {
    public final InetAddress address;
    public final int prefix;

    public Route(String address, int prefix) throws UnknownHostException {
        this.address = InetAddress.getByName(address);
        this.prefix = prefix;
    }
}
