// Stand-in for the tun library's route range: an IPv4 or IPv6 CIDR block (the address masked to
// its prefix) with an include flag. Ranges sort by first address, the longer prefix first.
package tun;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.UnknownHostException;

public final class RouteRange implements Comparable<RouteRange> {
    public final int prefix;
    public final boolean include;
    private final int bits;
    private final BigInteger start;

    /** One excluded host. */
    public RouteRange(InetAddress address) {
        this(address, address.getAddress().length * 8, false);
    }

    public RouteRange(Route route, boolean include) {
        this(route.address, route.prefix, include);
    }

    private RouteRange(InetAddress address, int prefix, boolean include) {
        this(new BigInteger(1, address.getAddress()), prefix, address.getAddress().length * 8, include);
    }

    private RouteRange(BigInteger address, int prefix, int bits, boolean include) {
        this.prefix = prefix;
        this.include = include;
        this.bits = bits;
        this.start = address.shiftRight(bits - prefix).shiftLeft(bits - prefix);
    }

    public BigInteger start() {
        return start;
    }

    public BigInteger end() {
        return start.add(BigInteger.ONE.shiftLeft(bits - prefix)).subtract(BigInteger.ONE);
    }

    /** The two halves, one prefix bit longer, with the same flag. */
    public RouteRange[] split() {
        return new RouteRange[]{
            new RouteRange(start, prefix + 1, bits, include),
            new RouteRange(start.add(BigInteger.ONE.shiftLeft(bits - prefix - 1)), prefix + 1, bits, include)
        };
    }

    /** The first address, as text. */
    public String address() {
        byte[] raw = start.toByteArray();
        byte[] bytes = new byte[bits / 8];
        int n = Math.min(raw.length, bytes.length);
        System.arraycopy(raw, raw.length - n, bytes, bytes.length - n, n);
        try {
            return InetAddress.getByAddress(bytes).getHostAddress();
        } catch (UnknownHostException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public int compareTo(RouteRange other) {
        int byStart = start.compareTo(other.start);
        return byStart != 0 ? byStart : Integer.compare(other.prefix, prefix);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RouteRange && compareTo((RouteRange) other) == 0 && bits == ((RouteRange) other).bits;
    }

    @Override
    public int hashCode() {
        return start.hashCode() * 31 + prefix;
    }

    @Override
    public String toString() {
        return address() + "/" + prefix;
    }
}
