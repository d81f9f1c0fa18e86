package app.product.options;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ui.views.BindingHolder;

/**
 * Row holder for an option card. binding.root must be the ConstraintLayout row root.
 */
public final class VariantOptionViewHolder extends RecyclerView.ViewHolder {
    public final VariantOptionAdapter adapter;
    public final BindingHolder binding;

    public VariantOptionViewHolder(VariantOptionAdapter adapter, BindingHolder binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
