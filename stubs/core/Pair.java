// Stand-in for kotlin.Pair under an invented name. kotlin.Pair is final, so this holds one.
package core;

public final class Pair {
    public final kotlin.Pair<Object, Object> pair;

    public Pair(Object first, Object second) {
        this.pair = new kotlin.Pair<>(first, second);
    }
}
