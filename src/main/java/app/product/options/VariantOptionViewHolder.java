/*
 * Keeps an option row's binding together with its owning adapter. VariantOptionAdapter reads
 * options and updates the selection through that adapter when it binds the row.
 */
package app.product.options;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemProductVariantOptionBinding;

public final class VariantOptionViewHolder extends RecyclerView.ViewHolder {
    public final VariantOptionAdapter adapter;
    public final ItemProductVariantOptionBinding binding;

    public VariantOptionViewHolder(VariantOptionAdapter adapter, ItemProductVariantOptionBinding binding) {
        // binding.root is the row's top view and becomes the holder's itemView.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
