package app.bindingadapter;

import android.view.View;
import android.widget.EditText;

import app.common.FocusCallback;

/** app.adapters.ViewBindingAdapter under the names MainScreenBinding calls. */
public final class ViewBindingAdapter extends app.adapters.ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setOnFocus(EditText editText, FocusCallback callback) {
        setOnTextChanged(editText, callback);
    }
}
