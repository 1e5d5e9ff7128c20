// Stand-in for androidx.databinding.DataBinderMapper (databinding-runtime AAR) under the program's
// name: a = collectDependencies (the mappers of library modules), b = getDataBinder (the binding
// for an inflated layout, or null when the layout is not this module's).
package binding;

import android.view.View;

import java.util.List;

public abstract class DataBinderMapper {
    public abstract List<DataBinderMapper> a();

    public abstract BindingUtils b(View view, int layoutId);
}
