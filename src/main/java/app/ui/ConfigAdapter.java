/*
 * Binds each ConnectionProfile row to its profile, the shared selected category and the two view
 * models, then applies the bindings immediately.
 */
package app.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;

import com.grupofzmultmarcas.quatanix.R;

import java.util.ArrayList;

import recycler.Adapter;
import recycler.ViewHolder;

import app.clipboard.ConfigViewHolder;

import app.config2.ConfigCategory;
import app.config2.ConnectionProfile;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;

import app.ui.vpn.ItemConfigBinding;

import binding.FragmentDataBinding;

/**
 * Rows for ConnectionProfile items. Every row is bound with the same selected category, so changing
 * selected only affects rows bound afterwards.
 */
public final class ConfigAdapter extends Adapter {
    /**
     * Filled by callers. getItemCount and onBindViewHolder read it directly, so a bound position
     * must be below its current size.
     */
    public final ArrayList items;
    /**
     * Stays null until assigned; until then, rows are bound with a null category.
     */
    public ConfigCategory selected;
    public final AppConfigViewModel viewModel;
    public final ConfigViewModel configViewModel;

    public ConfigAdapter(AppConfigViewModel viewModel, ConfigViewModel configViewModel) {
        this.viewModel = viewModel;
        this.configViewModel = configViewModel;
        this.items = new ArrayList();
    }

    @Override // recycler.Adapter
    public final int getItemCount() {
        return items.size();
    }

    @Override // recycler.Adapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        ConfigViewHolder holder = (ConfigViewHolder) viewHolder;
        ConfigCategory category = selected;
        ConnectionProfile vpnState = (ConnectionProfile) items.get(i);
        ItemConfigBinding binding = holder.binding;
        binding.setConfig(vpnState);
        binding.setCategory(category);
        binding.setConfigViewModel(configViewModel);
        binding.setAppViewModel(viewModel);
        // Pushes the values into the views now, so a recycled row does not briefly keep its
        // previous profile.
        binding.executePendingBindings();
    }

    @Override // recycler.Adapter
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkParameter("parent", recyclerView);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        int flags = ItemConfigBinding.BINDING_FLAGS;
        // Each new holder wraps an item_config binding inflated with the RecyclerView's context
        // and the RecyclerView as parent.
        ItemConfigBinding binding = (ItemConfigBinding) FragmentDataBinding.inflate(layoutInflaterFrom, R.layout.item_config, recyclerView);
        Intrinsics.checkExpression("inflate(...)", binding);
        return new ConfigViewHolder(binding);
    }
}
