package app.binding;

/**
 * The binding that ClickCallback reports clicks to, under VpnLayoutBinding's name for it; the
 * header card and main screen bindings implement it too.
 */
public interface BindingCallbackOwner {
    void executeCallback(int id);
}
