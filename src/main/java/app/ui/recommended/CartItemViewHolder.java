/*
 * Keeps a row's ItemRecommendedProductBinding. Its root view goes to the base ViewHolder, and the
 * binding field gives other code access to the row's child views.
 */
package app.ui.recommended;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.databinding.ItemRecommendedProductBinding;

public final class CartItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemRecommendedProductBinding binding;
    public CartItemViewHolder(ItemRecommendedProductBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
