/*
 * Binds one config row and handles taps on it. bind() sets the name and subtitle in the app text
 * colour, watching the app config under field 0. onClick reads config and configViewModel at tap
 * time, so those fields need not be bound first.
 */
package app.ui.vpn;

import android.view.View;
import android.widget.TextView;

import app.config2.ConfigCategory;
import app.config2.ConnectionProfile;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;

/**
 * Binding of one config (layout/item_config): its name and mode, coloured by the app config
 * (APP_TEXT_COLOR). A tap makes it the current config (ConfigViewModel.activateConfig).
 */
public class ItemConfigBinding extends RebindAllBinding implements View.OnClickListener {

    public static final int BINDING_FLAGS = 0;

    public final View row;
    public final TextView name;
    public final TextView mode;

    public ConnectionProfile config;
    public ConfigCategory category;
    public ConfigViewModel configViewModel;
    public AppConfigViewModel appViewModel;

    public ItemConfigBinding(View root) {
        this(root, mapBindings(root, 3, null));
    }

    private ItemConfigBinding(View root, Object[] bindings) {
        // One LiveData is watched: the app config.
        super(root, 1);
        // Slot 0 is the root, so the whole row takes taps through this binding's onClick.
        row = (View) bindings[0];
        name = (TextView) bindings[1];
        mode = (TextView) bindings[2];
        row.setOnClickListener(this);
    }

    public void setConfig(ConnectionProfile config) {
        this.config = config;
        invalidate();
    }

    public void setCategory(ConfigCategory category) {
        // This setter and setConfigViewModel below do not invalidate, because bind() reads neither
        // field. onClick uses configViewModel directly, so a newly set model takes effect on the
        // next tap.
        this.category = category;
    }

    public void setConfigViewModel(ConfigViewModel model) {
        this.configViewModel = model;
    }

    public void setAppViewModel(AppConfigViewModel model) {
        this.appViewModel = model;
        invalidate();
    }

    @Override
    public void onClick(View view) {
        // A tap does nothing until both the config and the view model are set.
        if (config != null && configViewModel != null) {
            configViewModel.activateConfig(config.id);
        }
    }

    @Override
    protected void bind() {
        int textColor = color(appConfig(appViewModel), "APP_TEXT_COLOR");
        name.setTextColor(textColor);
        mode.setTextColor(textColor);
        // With no config, both texts are cleared but the colours are still applied.
        name.setText(config != null ? config.name : null);
        mode.setText(config != null ? config.getSubtitle() : null);
    }
}
