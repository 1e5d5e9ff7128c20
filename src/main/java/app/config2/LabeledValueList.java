/*
 * Wraps a list of LabeledValue entries and finds one by label, with getOrDefault building a
 * fallback entry when none matches.
 */
package app.config2;

import ba.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LabeledValueList {

    public final List items;

    public LabeledValueList(ArrayList arrayList) {
        // Keeps the caller's list itself, so later changes to it show up in lookups.
        this.items = arrayList;
    }

    public final LabeledValue find(String label) {
        Iterator it = this.items.iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                // Reached only when no entry matched, so find returns null.
                next = null;
                break;
            }
            next = it.next();
            if (Intrinsics.areEqual(((LabeledValue) next).label, label)) {
                break;
            }
        }
        return (LabeledValue) next;
    }

    public final LabeledValue getOrDefault(String label, String defaultText) {
        Intrinsics.l("label", label);
        Intrinsics.l("defaultText", defaultText);
        LabeledValue labeled = find(label);
        return labeled == null ? new LabeledValue(label, defaultText) : labeled;
    }
}
