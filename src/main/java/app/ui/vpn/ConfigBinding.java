/*
 * Binds the choose-config dialog. Each bind() colours the title and then fills a CategoryAdapter
 * on the RecyclerView from the config view model's groups. The app config is watched under local
 * field 0 and the groups under field 1, so a change in either marks the binding dirty through
 * RebindAllBinding. The adapter is kept across rebinds and rebuilt only when one of the three
 * models it was made with changes.
 */
package app.ui.vpn;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.HomeViewModel;
import app.config3.TextViewModel;
import app.ui.CategoryAdapter;

/**
 * Binding of the choose-config dialog (layout/dialog_config): the config groups of the config view
 * model listed with CategoryAdapter inside a scroll view, the title coloured by the app config.
 * Both follow their LiveData while a lifecycle owner is set.
 */
public class ConfigBinding extends RebindAllBinding {

    public static final int FLAG = 0;

    public final TextView title;
    public final NestedScrollView scrollView;
    public final RecyclerView categoryList;

    public ConfigViewModel viewModel;
    public AppConfigViewModel settingsViewModel;
    public HomeViewModel homeViewModel;
    public TextViewModel textViewModel;

    public ConfigBinding(View root) {
        // Four slots are mapped from the layout. Slots 1 to 3 become the title, scroll view and
        // list.
        this(root, mapBindings(root, 4, null));
    }

    private ConfigBinding(View root, Object[] bindings) {
        // Two LiveData are watched: the app config (0) and the config groups (1).
        super(root, 2);
        title = (TextView) bindings[1];
        scrollView = (NestedScrollView) bindings[2];
        categoryList = (RecyclerView) bindings[3];
    }

    public void setViewModel(ConfigViewModel model) {
        this.viewModel = model;
        invalidate();
    }

    public void setSettingsViewModel(AppConfigViewModel model) {
        this.settingsViewModel = model;
        invalidate();
    }

    public void setHomeViewModel(HomeViewModel model) {
        this.homeViewModel = model;
        invalidate();
    }

    public void setTextViewModel(TextViewModel model) {
        // This setter does not invalidate, and bind() never reads textViewModel, so setting it
        // does not redraw anything.
        this.textViewModel = model;
    }

    @Override
    protected void bind() {
        title.setTextColor(color(appConfig(settingsViewModel), "APP_TEXT_COLOR"));

        // The groups registration runs before the null return, so with no view model the field-1
        // watch is given null rather than being left on an old model's groups.
        LiveData<?> groups = viewModel != null ? viewModel.groupsLiveData : null;
        updateLiveDataRegistration(1, groups);
        if (viewModel == null) {
            return;
        }
        CategoryAdapter adapter = (CategoryAdapter) categoryList.getAdapter();
        // Models are compared by identity. For example, replacing only homeViewModel with a new
        // instance builds a fresh adapter, while a rebind with the same three models keeps the
        // current one.
        if (adapter == null || adapter.configViewModel != viewModel || adapter.viewModel != settingsViewModel
                || adapter.listener != homeViewModel) {
            adapter = new CategoryAdapter(settingsViewModel, viewModel, homeViewModel);
            categoryList.setAdapter(adapter);
        }
        List<?> value = groups != null ? (List<?>) groups.getValue() : null;
        // A null or unset groups value becomes an empty list, so rows left from an earlier list
        // are cleared rather than kept.
        adapter.setItems(value != null ? value : Collections.emptyList());
        adapter.notifyDataSetChanged();
    }
}
