/*
 * Keeps a category row's binding so the adapter can rebind that row's views later.
 */
package app.clipboard;

import app.ui.vpn.ItemCategoryBinding;

import recycler.ViewHolder;

/** One config group row of CategoryAdapter. */
public final class CategoryViewHolder extends ViewHolder {
    public final ItemCategoryBinding binding;

    public CategoryViewHolder(ItemCategoryBinding binding) {
        // The row view is the binding's root, so the holder and the binding share one view.
        super(binding.root);
        this.binding = binding;
    }
}
