package app.callbacks;

/** state.StateCallbackOwner under MainScreenBinding's name: update is its handleTextCallback. */
public interface StateCallbackOwner extends state.StateCallbackOwner {
    void handleTextCallback(int key, String text);

    @Override
    default void update(int key, String text) {
        handleTextCallback(key, text);
    }
}
