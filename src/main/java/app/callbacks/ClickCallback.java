package app.callbacks;

import android.view.View;

/**
 * A binding's click listener (missing from the first commit; the generated data-binding
 * OnClickListener callback) as MainScreenBinding uses it: a click on the view calls the owner's
 * handleListenerCallback with this listener's id.
 */
public final class ClickCallback implements View.OnClickListener {
    public final BindingCallbackOwner owner;
    public final int id;

    public ClickCallback(BindingCallbackOwner owner, int id) {
        this.owner = owner;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        owner.handleListenerCallback(id);
    }
}
