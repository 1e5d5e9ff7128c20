// The value VpnNetworkCheck's kind 0 reads. Nothing makes a VpnNetworkCheck of kind 0 and nothing
// else of this holder is known, so load() has no value to give.
package config;

public final class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder();

    private ConfigHolder() {
    }

    public Object load() {
        throw new UnsupportedOperationException("VpnNetworkCheck kind 0 is not made by the program");
    }
}
