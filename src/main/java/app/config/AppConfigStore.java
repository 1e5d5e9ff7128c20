// The app config: the list of AppConfig items read from the stored
// or bundled app_config JSON. Each item is {"name", "type", "value"}; the value keeps its JSON kind
// (true/false a Boolean, a number an Integer or Double, else its text). getBool and getInt give
// the entry of that name when its value has that kind, else null.
package app.config;

import appconfig.AppConfig;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

public final class AppConfigStore {
    public static final Companion Companion = new Companion();

    private final List<? extends ConfigEntry> configList;

    public AppConfigStore(List<? extends ConfigEntry> configList) {
        this.configList = configList;
    }

    public List<? extends ConfigEntry> getConfigList() {
        return configList;
    }

    private ConfigEntry find(String name) {
        for (ConfigEntry entry : configList) {
            if (entry.getName().equals(name)) {
                return entry;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public Setting<Boolean> getBool(String name) {
        ConfigEntry entry = find(name);
        return entry != null && entry.getValue() instanceof Boolean ? (Setting<Boolean>) (Setting<?>) entry : null;
    }

    public Setting<Integer> getInt(String name) {
        ConfigEntry entry = find(name);
        return entry != null && entry.getValue() instanceof Number n ? new Setting<>(n.intValue()) : null;
    }

    public static final class Companion {
        private Companion() {
        }

        public AppConfigStore createFromJsonArray(List<AppConfig> items) {
            return new AppConfigStore(items);
        }

        /** One item, from the JSON object (n8.s_2) of the array being read. */
        public AppConfig parseAppConfigJson(n8.s_2 json) {
            JsonObject object = json.object;
            return new AppConfig(object.get("name").getAsString(), string(object.get("type")), value(object.get("value")));
        }

        private static String string(JsonElement element) {
            return element == null || element.isJsonNull() ? "" : element.getAsString();
        }

        private static Object value(JsonElement element) {
            if (element == null || element.isJsonNull()) {
                return null;
            }
            if (!element.isJsonPrimitive()) {
                return element.toString();
            }
            JsonPrimitive primitive = element.getAsJsonPrimitive();
            if (primitive.isBoolean()) {
                return primitive.getAsBoolean();
            }
            if (primitive.isNumber()) {
                double number = primitive.getAsDouble();
                return number == Math.rint(number) && Math.abs(number) <= Integer.MAX_VALUE ? (Object) (int) number : (Object) number;
            }
            return primitive.getAsString();
        }
    }
}
