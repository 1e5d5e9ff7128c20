/*
 * Iterates one of four sources, chosen by kind: a ViewGroup's children (0), an oa.d_2 read through
 * b() and get() (1), an object array (2), or a wrapped iterator built from a gb.b_2 (3). For kinds
 * 0 to 2, index is the next position to read. For kind 3, index is the number of leading elements
 * still to skip.
 */
package app.util;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import ba.Intrinsics;

public class ChildIterator implements Iterator {

    public int index;
    public final Object source;

    public final boolean hasNext() { return switch (kind) { case 0 -> index < ((ViewGroup) source).getChildCount(); case 1 -> index < ((oa.d_2) source).b(); case 2 -> index < ((Object[]) source).length; default -> {
        // Skipping is lazy and shared by hasNext and next. For example, with index 2 over [a, b,
        // c], the first call discards a and b, and next then yields c.
        while (index > 0 && ((Iterator) source).hasNext()) {
            ((Iterator) source).next();
            --index;
        }
        yield ((Iterator) source).hasNext();
    }};}

    public final Object next() { return switch (kind) { case 0 -> {
        final View child = ((ViewGroup) source).getChildAt(index++);
        // getChildAt returns null for a position outside the group; index has already advanced
        // when that happens.
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        yield child;
        }
    case 1 -> {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        yield ((oa.d_2) source).get(index++);
    }
    case 2 -> {
        try {
            yield ((Object[]) source)[index++];
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            // Steps index back so that a failed call leaves the position where it was.
            --index;
            throw new NoSuchElementException(((Throwable)ex).getMessage());
        }
    }
    default -> {
        while (index > 0 && ((Iterator) source).hasNext()) {
            ((Iterator) source).next();
            --index;
        }
        yield ((Iterator) source).next();
        }};}

    public final void remove() { switch (kind) { case 1: 
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        case 2: 
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        case 0:
            ((ViewGroup) source).removeViewAt(--index);
            return;
        }
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ChildIterator(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    public ChildIterator(gb.b_2 range) {
        this.kind = 3;
        this.source = range.a.iterator();
        this.index = range.b;
    }

    public ChildIterator(Object[] array) {
        this.kind = 2;
        Intrinsics.l("array", array);
        this.source = array;
    }

    public final int kind;
}
