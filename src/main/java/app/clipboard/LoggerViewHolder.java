package app.clipboard;

import app.ui.LoggerAdapter;
import app.ui.vpn.ItemLoggerBinding;

import recycler.ViewHolder;

/**
 * One row of the logger list: its binding and the adapter it belongs to (the row's long-press copy
 * reads both).
 */
public final class LoggerViewHolder extends ViewHolder {
    public final LoggerAdapter adapter;
    public final ItemLoggerBinding binding;

    public LoggerViewHolder(LoggerAdapter adapter, ItemLoggerBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
