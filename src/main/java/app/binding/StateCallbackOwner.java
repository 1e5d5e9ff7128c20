package app.binding;

/**
 * A binding that takes text typed into one of its inputs (the generated data-binding text-callback
 * owner): SpaceTrimmingWatcher hands each change on as executeTextCallback(key, text).
 */
public interface StateCallbackOwner {
    void executeTextCallback(int key, String text);
}
