// One app config item as the app_config JSON holds it:
// {"name": ..., "type": ..., "value": ...}; AppConfigStore reads it.
package appconfig;

public final class AppConfig extends app.config.ConfigEntry {
    public AppConfig(String name, String type, Object value) {
        super(name, type, value);
    }
}
