// Stand-in for androidx.databinding.ViewDataBinding (databinding-runtime AAR) under its minified
// name (h = mapBindings; the hooks' short names are on ViewDataBinding itself).
package q0;

import android.view.View;

public abstract class n_2 extends androidx.databinding.ViewDataBinding {
    protected n_2(View root, int localFieldCount) {
        super(root, localFieldCount);
    }
}
