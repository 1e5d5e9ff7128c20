/*
 * Named parameter holding an arbitrary value, which may be null as in FieldList's empty
 * placeholder.
 */
package app.config2;

import ba.Intrinsics;

public final class ParamField {

    public final String name;
    public final Object value;

    public ParamField(String name, String type, Object value) {
        Intrinsics.l("name", name);
        Intrinsics.l("type", type);
        this.name = name;
        this.value = value;
    }
}
