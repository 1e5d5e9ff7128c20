/*
 * Shows ConfigCategory rows in a RecyclerView, binding each row to its category plus the app,
 * config and home view models given at construction. setItems replaces the backing list in place
 * and sorts it. Rows read items by position, so the displayed order is the sorted order.
 */
package app.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;

import com.grupofzmultmarcas.quatanix.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import recycler.Adapter;
import recycler.ViewHolder;

import app.clipboard.CategoryViewHolder;
import app.clipboard.KeyComparator;

import app.config2.ConfigCategory;

import app.config3.AppConfigViewModel;
import app.config3.ConfigViewModel;
import app.config3.HomeViewModel;

import app.ui.vpn.ItemCategoryBinding;

import app.ui2.IdBinaryMapper;

import binding.FragmentDataBinding;

public final class CategoryAdapter extends Adapter {
    public final ArrayList items;
    public final AppConfigViewModel viewModel;
    public final ConfigViewModel configViewModel;
    public final HomeViewModel listener;

    public CategoryAdapter(AppConfigViewModel viewModel, ConfigViewModel configViewModel, HomeViewModel listener) {
        this.viewModel = viewModel;
        this.configViewModel = configViewModel;
        this.listener = listener;
        this.items = new ArrayList();
    }

    @Override // recycler.Adapter
    public final int getItemCount() {
        return items.size();
    }

    @Override // recycler.Adapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        ConfigCategory category = (ConfigCategory) items.get(i);
        ItemCategoryBinding binding = holder.binding;
        // Every row gets the same three view models; only the category differs per position.
        binding.setCategory(category);
        binding.setAppViewModel(viewModel);
        binding.setConfigViewModel(configViewModel);
        binding.setHomeViewModel(listener);
        // Applies the bindings now rather than on the next frame, so a recycled row does not
        // briefly show its previous category.
        binding.executePendingBindings();
    }

    @Override // recycler.Adapter
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkParameter("parent", recyclerView);
        ItemCategoryBinding binding = (ItemCategoryBinding) FragmentDataBinding.inflate(LayoutInflater.from(recyclerView.getContext()), R.layout.item_category, recyclerView);
        Intrinsics.checkNotNull(binding);
        return new CategoryViewHolder(binding);
    }

    public final void setItems(List data) {
        Intrinsics.checkParameter("data", data);
        ArrayList arrayList = items;
        // Because the list is cleared before addAll, passing items itself as data leaves the list
        // empty.
        arrayList.clear();
        arrayList.addAll((Collection) data);
        IdBinaryMapper iStateBuilder = new IdBinaryMapper(17);
        KeyComparator comparator = new KeyComparator(iStateBuilder, 0);
        Intrinsics.checkParameter("<this>", arrayList);
        // Lists with zero or one element skip sorting. Collections.sort is stable, so categories
        // whose keys compare equal keep the order they had in data.
        if (arrayList.size() > 1) {
            Collections.sort(arrayList, comparator);
        }
    }
}
