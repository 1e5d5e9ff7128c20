// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime AAR) under one of the
// program's names; all of them are one class chain, so every binding is a binding.BindingUtils, as
// DataBinderMapper hands them out.
package app.binding;

import android.view.View;

public abstract class BindingUtils extends binding.BindingUtils {
    protected BindingUtils(View root, int localFieldCount) {
        super(root, localFieldCount);
    }
}
