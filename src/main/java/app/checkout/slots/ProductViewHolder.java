/*
 * Holds the row binding so bind code reaches the row's views directly. The binding root, cast to a
 * card view, becomes the holder's item view.
 */
package app.checkout.slots;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import databinding.ItemProductListKurbanBinding;

public final class ProductViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductListKurbanBinding binding;

    public ProductViewHolder(ItemProductListKurbanBinding binding) {
        super((MaterialCardView) binding.getRoot());
        this.binding = binding;
    }
}
