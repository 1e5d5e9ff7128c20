package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The device's local network as the home card shows it: the
 * IPv4 address of the first interface that is up and not loopback, and the active network's type
 * name.
 */
public final class NetInfo {
    private NetInfo() {
    }

    /** The local IPv4 address, or "" when the device has none. */
    public static String ip() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException | RuntimeException e) {
            // No interfaces to read: no address.
        }
        return "";
    }

    /** The active network's type name (WIFI, MOBILE...), or "" with no active network. */
    @SuppressWarnings("deprecation")
    public static String networkName(Context context) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info == null) {
            return "";
        }
        if (info.getTypeName() != null && !info.getTypeName().isEmpty()) {
            return info.getTypeName();
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return "WIFI";
            case ConnectivityManager.TYPE_MOBILE:
                return "MOBILE";
            case ConnectivityManager.TYPE_ETHERNET:
                return "ETHERNET";
            default:
                return "";
        }
    }
}
