// One named app config entry: name, type and value, as
// ModuleProvider.toConfigModel lists them.
package app.config;

public class ConfigEntry extends Setting<Object> {
    private final String name;
    private final String type;

    public ConfigEntry(String name, String type, Object value) {
        super(value);
        this.name = name;
        this.type = type;
    }

    public final String getName() {
        return name;
    }

    public final String getType() {
        return type;
    }
}
