package app.ui.vpn;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.grupofzmultmarcas.quatanix.R;

import app.config2.FieldList;
import app.config3.AppConfigViewModel;
import app.databinding.ViewDataBinding;
import app.ui.ColorParser;

/**
 * Base of the bindings that have no generated class in the program (the dialog, menu and
 * choose-config dialogs and the list rows): one dirty flag, so a new variable or a change of any
 * watched LiveData rebinds all of the binding's views in bind().
 */
public abstract class RebindAllBinding extends ViewDataBinding {

    private boolean dirty = true;

    protected RebindAllBinding(View root, int localFieldCount) {
        super(root, localFieldCount);
        root.setTag(R.id.dataBinding, this);
        requestRebind();
    }

    /** Sets the views from the variables; watches LiveData with updateLiveDataRegistration. */
    protected abstract void bind();

    /** A variable changed: rebind. */
    protected final void invalidate() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        bind();
    }

    /** Watches the model's app config under local field 0 and gives its current value. */
    protected final FieldList appConfig(AppConfigViewModel model) {
        LiveData<?> config = model != null ? model.appConfigLiveData : null;
        updateLiveDataRegistration(0, config);
        return config != null ? (FieldList) config.getValue() : null;
    }

    /** An APP_*_COLOR of the app config; white when it is missing or not a colour. */
    protected static int color(FieldList fields, String key) {
        Object value = fields != null ? fields.getOrEmpty(key).value : null;
        return ColorParser.parseColorWithDefault(value instanceof String ? (String) value : null, "#FFFFFF");
    }
}
