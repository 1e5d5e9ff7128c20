/*
 * Yields each element before its descendants. DispatchFunction.viewChildren opens a ViewGroup's
 * children as a ChildIterator, and stack keeps the suspended parent iterators.
 */
package app.util;

import java.util.ArrayList;
import java.util.Iterator;

import oa.l_2;
import oa.n_2;

// Depth-first iteration: descends into an element's children and returns to the parent once they are exhausted.
public final class NestedIterator implements Iterator {

    public final Object next() {
        final Object next = current.next();
        Iterator current = (Iterator) DispatchFunction.viewChildren.invoke(next);
        // With no children to enter, current is refilled from stack through n_2.X and l_2.P until
        // it has more elements or stack is empty.
        if (current == null || !current.hasNext()) {
            while (!this.current.hasNext()) {
                if (stack.isEmpty()) {
                    break;
                }
                this.current = (Iterator) n_2.X(stack);
                l_2.P(stack);
            }
        }
        else {
            // Saves the parent iterator so that, once the children run out, iteration resumes with
            // the next sibling.
            stack.add(this.current);
            this.current = current;
        }
        return next;
    }

    public final boolean hasNext() {
        // Checking only current is enough, because next always leaves current holding an element
        // whenever any remain.
        return current.hasNext();
    }

    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public NestedIterator(Iterator current) {
        this.stack = new ArrayList();
        this.current = current;
    }

    public Iterator current;
    public final ArrayList stack;
}
