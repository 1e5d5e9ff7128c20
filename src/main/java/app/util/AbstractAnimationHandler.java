/*
 * Implements u0_2 with empty b() and c() and leaves the rest to subclasses. Subclasses supply
 * compare-and-set access to the entry, node and value fields of a u6.k_2 state, plus hooks that
 * release or relink u6.j_2 nodes.
 */
package app.util;

public abstract class AbstractAnimationHandler implements u0_2 {
    @Override
    public void b() {
    }

    @Override
    public void c() {
    }

    public AbstractAnimationHandler(int i) {
    }

    public abstract ba.q0_2 createSpec();

    public abstract u6.c_2 getRootEntry(u6.k_2 state);

    public abstract u6.j_2 getRootNode(u6.k_2 state);

    public abstract void releaseNode(u6.j_2 node, Thread expectedThread);

    public abstract void relinkNode(u6.j_2 node, u6.j_2 owner);

    /**
     * Each compare-and-set method takes the state, the expected current value and the replacement,
     * and its boolean result reports whether the swap took effect.
     */
    public abstract boolean compareAndSetEntry(u6.k_2 state, u6.c_2 expected, u6.c_2 value);

    public abstract boolean compareAndSetNode(u6.k_2 state, u6.j_2 expected, u6.j_2 value);

    public abstract boolean compareAndSetValue(u6.k_2 state, Object expected, Object value);
}
