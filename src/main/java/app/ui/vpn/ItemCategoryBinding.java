/*
 * Binds one config group row. bind() reads the app text colour, which also keeps the app config
 * watched under field 0. It then sets the group name and fills a ConfigAdapter on the inner list
 * with the group's items.
 */
package app.ui.vpn;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.config2.ConfigCategory;
import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.HomeViewModel;
import app.ui.ColorParser;
import app.ui.ConfigAdapter;

/**
 * Binding of one config group (layout/item_category): its name, in the group's colour (else
 * APP_TEXT_COLOR), over the list of its configs (ConfigAdapter).
 */
public class ItemCategoryBinding extends RebindAllBinding {

    public final TextView name;
    public final RecyclerView configList;

    public ConfigCategory category;
    public AppConfigViewModel appViewModel;
    public ConfigViewModel configViewModel;
    public HomeViewModel homeViewModel;

    public ItemCategoryBinding(View root) {
        // Three slots are mapped, and slots 1 and 2 become the name and the list.
        this(root, mapBindings(root, 3, null));
    }

    private ItemCategoryBinding(View root, Object[] bindings) {
        // One LiveData is watched: the app config.
        super(root, 1);
        name = (TextView) bindings[1];
        configList = (RecyclerView) bindings[2];
    }

    public void setCategory(ConfigCategory category) {
        this.category = category;
        invalidate();
    }

    public void setAppViewModel(AppConfigViewModel model) {
        this.appViewModel = model;
        invalidate();
    }

    public void setConfigViewModel(ConfigViewModel model) {
        this.configViewModel = model;
        invalidate();
    }

    public void setHomeViewModel(HomeViewModel model) {
        // This setter does not invalidate, and bind() does not read homeViewModel.
        this.homeViewModel = model;
    }

    @Override
    protected void bind() {
        // The colour is read before the null check so the app-config watch is kept even when no
        // category is set.
        int textColor = color(appConfig(appViewModel), "APP_TEXT_COLOR");
        if (category == null) {
            // A null category clears only the name. The text colour and the inner list keep what
            // the last bind gave them.
            name.setText(null);
            return;
        }
        name.setText(category.name);
        // The group's own colour wins only when it is a non-empty String. For example, a null,
        // blank or non-string color falls back to APP_TEXT_COLOR, which itself defaults to white.
        name.setTextColor(category.color instanceof String && !((String) category.color).isEmpty()
                ? ColorParser.parseColor((String) category.color)
                : textColor);
        ConfigAdapter adapter = (ConfigAdapter) configList.getAdapter();
        // The adapter is kept while it was built from the same two models, compared by identity.
        if (adapter == null || adapter.viewModel != appViewModel || adapter.configViewModel != configViewModel) {
            adapter = new ConfigAdapter(appViewModel, configViewModel);
            configList.setAdapter(adapter);
        }
        adapter.selected = category;
        // The items are replaced on every bind, and a category with null items leaves the list
        // empty.
        adapter.items.clear();
        if (category.items != null) {
            adapter.items.addAll(category.items);
        }
        adapter.notifyDataSetChanged();
    }
}
