/*
 * Finds parameters by name in a mutable list, giving the first match or a placeholder in place of
 * null.
 */
package app.config2;

import ba.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class FieldList {

    /**
     * Lookups cast each element to ParamField.
     */
    public final ArrayList entries = new ArrayList();

    public final ParamField find(String name) {
        Intrinsics.l("name", name);
        Iterator it = this.entries.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (Intrinsics.areEqual(((ParamField) next).name, name)) {
                return (ParamField) next;
            }
        }
        return null;
    }

    public final ParamField getOrFalse(String name) {
        ParamField param = find(name);
        // A miss yields a new placeholder with empty name and type and value Boolean.FALSE;
        // getOrEmpty uses a null value instead.
        return param == null ? new ParamField("", "", Boolean.FALSE) : param;
    }

    public final ParamField getOrEmpty(String name) {
        ParamField param = find(name);
        return param == null ? new ParamField("", "", null) : param;
    }
}
