// One app config value, as AppConfigStore.getBool/getInt give it.
package app.config;

public class Setting<T> {
    private final T value;

    public Setting(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }
}
