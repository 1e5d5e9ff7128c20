package app.clipboard;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator over a two-argument function that returns the comparison as a number (kind 0, as
 * CategoryAdapter builds it around IdBinaryMapper(17)).
 */
public final class KeyComparator implements Comparator<Object> {
    public final Function2<Object, Object, Object> compare;
    public final int kind;

    public KeyComparator(Function2<Object, Object, Object> compare, int kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Number) compare.invoke(first, second)).intValue();
    }
}
