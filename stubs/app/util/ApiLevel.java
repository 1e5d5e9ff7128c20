// The Android release an OkHttp socket adapter copy (platform/tls) needs, as major.minor, and
// OkHttp's ALPN protocol names (Platform.alpnProtocolNames, handed on to).
package app.util;

import android.os.Build;
import java.util.List;
import okhttp3.Protocol;
import okhttp3.internal.platform.Platform;

public final class ApiLevel {
    private final int major;
    private final int minor;

    public ApiLevel(int major, int minor) {
        this.major = major;
        this.minor = minor;
    }

    /** True when the device's release (Build.VERSION.RELEASE, e.g. "15" or "13.0") is at least major.minor. */
    public boolean isSdkSupported() {
        String[] parts = (Build.VERSION.RELEASE + ".0").split("\\.");
        try {
            int releaseMajor = Integer.parseInt(parts[0]);
            int releaseMinor = Integer.parseInt(parts[1]);
            return releaseMajor > major || (releaseMajor == major && releaseMinor >= minor);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public static List<String> protocolNames(List<Protocol> protocols) {
        return Platform.Companion.alpnProtocolNames(protocols);
    }
}
