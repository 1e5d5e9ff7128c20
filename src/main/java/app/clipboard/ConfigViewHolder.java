/*
 * Keeps a config row's binding, whose root is the holder's item view, so the adapter can rebind it
 * later.
 */
package app.clipboard;

import app.ui.vpn.ItemConfigBinding;

import recycler.ViewHolder;

/** One config row of ConfigAdapter. */
public final class ConfigViewHolder extends ViewHolder {
    public final ItemConfigBinding binding;

    public ConfigViewHolder(ItemConfigBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
