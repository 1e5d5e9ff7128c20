/*
 * Holds a count and a capacity; the int constructor also sets capacity to 4.
 */
package app.util;

public final class Counter {
    public int capacity;
    public int count;

    public Counter(int i) {
        this.count = i;
        this.capacity = 4;
    }

    public Counter() {
    }
}
