// Stand-in for androidx.databinding.DataBindingUtil under its minified name: a(inflater, layout,
// parent) = inflate(inflater, layout, parent, false).
package q0;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public final class d_2 {
    public static ViewDataBinding a(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
