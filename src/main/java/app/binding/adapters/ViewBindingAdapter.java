package app.binding.adapters;

import android.view.View;

/** app.adapters.ViewBindingAdapter under the names VpnLayoutBinding calls. */
public final class ViewBindingAdapter extends app.adapters.ViewBindingAdapter {
    private ViewBindingAdapter() {
    }

    public static void applyBackgroundColor(View view, int color) {
        setBackgroundColor(view, color);
    }

    public static void applyBorderColor(View view, int color) {
        setBorderColor(view, color);
    }

    public static void applyCornerRadius(View view, float radiusDp) {
        setCornerRadius(view, radiusDp);
    }

    public static void setOnClick(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }
}
