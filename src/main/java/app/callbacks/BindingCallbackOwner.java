package app.callbacks;

/** The binding that ClickCallback reports clicks to, under MainScreenBinding's name for it. */
public interface BindingCallbackOwner {
    void handleListenerCallback(int id);
}
