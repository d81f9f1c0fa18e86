/*
 * Holds one color swatch row's binding and the adapter that created it. onBindViewHolder reads the
 * option list and selection state through that adapter.
 */
package app.product.options;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemProductVariantColorBinding;

/**
 * Row holder for a color option. binding.getRoot() is the ConstraintLayout row root.
 */
public final class VariantColorViewHolder extends RecyclerView.ViewHolder {
    public final VariantColorAdapter adapter;
    public final ItemProductVariantColorBinding binding;

    public VariantColorViewHolder(VariantColorAdapter adapter, ItemProductVariantColorBinding binding) {
        // The row root becomes the holder's itemView, which RecyclerView recycles between
        // positions.
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
