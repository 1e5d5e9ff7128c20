// Stand-in for androidx.databinding.DataBindingUtil (databinding-runtime AAR): inflates a layout
// and hands the root to the app's DataBinderMapper (and the mappers it depends on) for its binding.
// The build names the app module's mapper; here that is com.quatanix.DataBinderMapperImpl.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import binding.DataBinderMapper;

public class DataBindingUtil {
    private static final String APP_MAPPER = "com.quatanix.DataBinderMapperImpl";
    private static List<DataBinderMapper> mappers;

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(root, layoutId);
    }

    public static ViewDataBinding bind(View root, int layoutId) {
        for (DataBinderMapper mapper : mappers()) {
            ViewDataBinding binding = mapper.b(root, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    private static synchronized List<DataBinderMapper> mappers() {
        if (mappers == null) {
            List<DataBinderMapper> found = new ArrayList<>();
            DataBinderMapper app;
            try {
                app = (DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binder mapper " + APP_MAPPER, e);
            }
            found.add(app);
            found.addAll(app.a());
            mappers = found;
        }
        return mappers;
    }
}
