package app.common;

/**
 * A binding's text listener (the generated data-binding
 * AfterTextChanged callback): which input (key) and which binding (owner, a
 * app.binding.StateCallbackOwner) the text goes to.
 */
public final class FocusCallback {
    public final int key;
    public final Object owner;

    public FocusCallback(int key, Object owner) {
        this.key = key;
        this.owner = owner;
    }
}
