package app.binding;

/** The binding that ClickCallback reports clicks to, under VpnLayoutBinding's name for it. */
public interface BindingCallbackOwner {
    void executeCallback(int id);
}
