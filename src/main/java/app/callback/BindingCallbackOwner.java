package app.callback;

/** The binding that ClickCallback reports clicks to, under HeaderCardBinding's name for it. */
public interface BindingCallbackOwner {
    void onClick(int id);
}
