// Stand-in for Glide's Util.getSnapshot: a copy of a collection to loop over while it changes.
package util;

import java.util.ArrayList;
import java.util.Collection;

public final class Snapshots {
    private Snapshots() {
    }

    public static <T> ArrayList<T> copyOf(Collection<T> items) {
        return new ArrayList<>(items);
    }
}
