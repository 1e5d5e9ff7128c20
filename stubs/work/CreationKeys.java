// Stand-in for ViewModelProvider.NewInstanceFactory's VIEW_MODEL_KEY (lifecycle-viewmodel, an AAR)
// under R8's repackaged name: the CreationExtras key that carries a view model's store key.
package work;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationKeys {
    public static final CreationExtras.Key<String> VIEW_MODEL_KEY = ViewModelProvider.VIEW_MODEL_KEY;

    private CreationKeys() {
    }
}
