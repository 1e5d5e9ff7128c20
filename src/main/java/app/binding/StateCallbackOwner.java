package app.binding;

/** state.StateCallbackOwner under VpnLayoutBinding's name: update is its executeTextCallback. */
public interface StateCallbackOwner extends state.StateCallbackOwner {
    void executeTextCallback(int key, String text);

    @Override
    default void update(int key, String text) {
        executeTextCallback(key, text);
    }
}
