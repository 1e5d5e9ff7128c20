// A group of the config list: the category's id, name, color and sorter, and its server models
// (items). Groups are equal when their ids are.
package app.config2;

import java.util.List;

public class ConfigCategory {
    public int id;
    public String name;
    public String color;
    public int sorter;
    public List items;

    public final List getItems() {
        return items;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ConfigCategory category && category.id == id;
    }

    @Override
    public final int hashCode() {
        return id;
    }
}
