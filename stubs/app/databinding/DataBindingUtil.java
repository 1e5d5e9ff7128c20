// Stand-in for androidx.databinding.DataBindingUtil under one of the program's names:
// inflate(inflater, layout, parent) = DataBindingUtil.inflate(inflater, layout, parent, false).
package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public final class DataBindingUtil {
    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }
}
