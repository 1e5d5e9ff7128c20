package app.binding;

import android.view.View;

/**
 * A binding's click listener (the generated data-binding
 * OnClickListener callback) as VpnLayoutBinding, HeaderCardBinding and MainScreenBinding use it:
 * a click on the view calls the owner's executeCallback with this listener's id.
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
        owner.executeCallback(id);
    }
}
