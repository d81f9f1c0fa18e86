/*
 * Holds one highlighted-filter card's binding, with its root card as the item view, so binding
 * reaches the name and image views directly.
 */
package app.dynamicpage.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding2.OrderTrackBinding;

public final class HighlightedFilterViewHolder extends RecyclerView.ViewHolder {

    public final OrderTrackBinding binding;

    public HighlightedFilterViewHolder(OrderTrackBinding binding) {
        super((MaterialCardView) binding.root);
        this.binding = binding;
    }
}
