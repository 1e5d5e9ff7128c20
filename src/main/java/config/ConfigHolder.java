// The value VpnNetworkCheck's kind 0 reads (missing from the first commit). Nothing makes a
// VpnNetworkCheck of kind 0 and the first commit shows nothing else of this holder, so load() has
// no value to give.
package config;

public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    private ConfigHolder() {
    }

    public Object load() {
        throw new UnsupportedOperationException("VpnNetworkCheck kind 0 is not made by the program");
    }
}
