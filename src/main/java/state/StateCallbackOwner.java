package state;

/**
 * A binding that takes text typed into one of its inputs (missing from the first commit; the
 * generated data-binding text-callback owner). SpaceTrimmingWatcher hands each change on as
 * update(key, text); the bindings' own owner interfaces name it after their generator.
 */
public interface StateCallbackOwner {
    void update(int key, String text);
}
