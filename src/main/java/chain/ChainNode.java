// A node of the config filter chain: filter applies this node's
// step to the list in place, then hands the list on to next.
package chain;

import java.util.List;

public abstract class ChainNode {
    public ChainNode next;

    public final void filter(List list) {
        apply(list);
        if (next != null) {
            next.filter(list);
        }
    }

    protected abstract void apply(List list);
}
