// Stand-in for koin-android's getViewModel (ViewModelStoreOwner.getViewModel) under the name the
// handlers use: the view model is resolved from Koin once per owner and class, and the same
// instance is returned to that owner afterwards (as its ViewModelStore would). A fragment asks on
// behalf of its activity (koin-android's activityViewModel, as the dialog fragments use it), so
// the dialogs share the screen's view models.
package common;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import org.koin.core.context.GlobalContext;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelResolver {
    private static final Map<Object, Map<KClass<?>, Object>> STORES = new WeakHashMap<>();

    private ViewModelResolver() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T resolve(Object owner, Qualifier qualifier, KClass<?> clazz, Function0<? extends ParametersHolder> parameters) {
        if (owner instanceof Fragment fragment) {
            owner = fragment.requireActivity();
        }
        Map<KClass<?>, Object> store;
        synchronized (STORES) {
            store = STORES.computeIfAbsent(owner, o -> new ConcurrentHashMap<>());
        }
        Object model = store.get(clazz);
        if (model == null) {
            Object made = GlobalContext.INSTANCE.get().get(clazz, qualifier, parameters);
            model = store.putIfAbsent(clazz, made);
            if (model == null) {
                model = made;
            }
        }
        return (T) model;
    }
}
