package app.product.options;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiTypeBinding;

/**
 * Row holder for a color option. binding.first must be the ConstraintLayout row root.
 */
public final class VariantColorViewHolder extends RecyclerView.ViewHolder {
    public final VariantColorAdapter adapter;
    public final MultiTypeBinding binding;

    public VariantColorViewHolder(VariantColorAdapter adapter, MultiTypeBinding binding) {
        super((ConstraintLayout) binding.first);
        this.adapter = adapter;
        this.binding = binding;
    }
}
