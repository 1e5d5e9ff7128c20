/*
 * Lists LogEntry rows, binding each to its entry and the app view model, and attaches a long-click
 * listener to the row container. Holders keep a reference to the adapter that created them.
 * onBindViewHolder reads that reference for the view model and passes it to ClipboardCopyListener
 * together with the holder.
 */
package app.ui;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import runtime.Intrinsics;

import com.grupofzmultmarcas.quatanix.R;

import java.util.ArrayList;

import recycler.Adapter;
import recycler.ViewHolder;

import app.ui.vpn.ItemLoggerBinding;

import app.clipboard.ClipboardCopyListener;
import app.clipboard.LoggerViewHolder;

import app.config3.AppConfigViewModel;

import binding.FragmentDataBinding;

import logs.LogEntry;

public final class LoggerAdapter extends Adapter {
    public final ArrayList items;
    public final AppConfigViewModel viewModel;

    public LoggerAdapter(AppConfigViewModel viewModel) {
        this.viewModel = viewModel;
        this.items = new ArrayList();
    }

    @Override // recycler.Adapter
    public final int getItemCount() {
        return items.size();
    }

    @Override // recycler.Adapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        LoggerViewHolder holder = (LoggerViewHolder) viewHolder;
        LogEntry log = (LogEntry) items.get(i);
        ItemLoggerBinding binding = holder.binding;
        binding.setLog(log);
        // holder.adapter is the adapter set when the holder is created below, so for holders made
        // here it is this adapter's viewModel.
        binding.setAppViewModel(holder.adapter.viewModel);
        binding.executePendingBindings();
        // A new listener is created on every bind and replaces the one left on a recycled
        // container, so no listener from an earlier bind stays attached.
        ClipboardCopyListener longClickListener = new ClipboardCopyListener(holder, this);
        binding.container.setOnLongClickListener(longClickListener);
    }

    @Override // recycler.Adapter
    public final ViewHolder onCreateViewHolder(RecyclerView recyclerView) {
        Intrinsics.checkParameter("parent", recyclerView);
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(recyclerView.getContext());
        int flags = ItemLoggerBinding.BINDING_FLAGS;
        ItemLoggerBinding binding = (ItemLoggerBinding) FragmentDataBinding.inflate(layoutInflaterFrom, R.layout.item_logger, recyclerView);
        Intrinsics.checkExpression("inflate(...)", binding);
        // The holder receives this adapter so later binds can reach viewModel through it.
        return new LoggerViewHolder(this, binding);
    }
}
