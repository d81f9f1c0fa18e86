package app.checkout.slots;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import binding.MoneyViewBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final MoneyViewBinding binding;

    public ProductViewHolder(MoneyViewBinding binding) {
        // The binding root must be a MaterialCardView, and that card becomes the item view.
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
