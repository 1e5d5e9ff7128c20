// A config's category: id, name, color and sorter, read from and
// written to the "category" object of a profile's JSON.
package app.config;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public final class Category {
    public static final Companion Companion = new Companion();

    /**
     * The fields are not final because Gson fills them by reflection in fromJson, and a key absent
     * from the JSON leaves 0 or null.
     */
    private int id;
    private String name;
    private String color;
    private int sorter;

    public Category(int id, String name, String color, int sorter) {
        this.id = id;
        this.name = name;
        this.color = color;
        this.sorter = sorter;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public int getSorter() {
        return sorter;
    }

    /**
     * Writes the four fields under the same keys that fromJson reads, so a category written here
     * reads back the same field by field. A null name or color becomes JSON null.
     */
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("id", id);
        json.addProperty("name", name);
        json.addProperty("color", color);
        json.addProperty("sorter", sorter);
        return json;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Makes a new Gson on each call. For example, {"id":3,"name":"A"} gives id 3, name A,
         * color null and sorter 0.
         */
        public Category fromJson(String json) {
            return new Gson().fromJson(json, Category.class);
        }
    }
}
