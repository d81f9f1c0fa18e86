/*
 * Holds one highlight row: the binding's root becomes the holder's item view, and the binding is
 * kept so onBindViewHolder can reach the row's views.
 */
package app.pickupstore.highlight;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class HighlightViewHolder extends RecyclerView.ViewHolder {
    public final OrderTrackBinding binding;

    public HighlightViewHolder(OrderTrackBinding orderTrackBinding) {
        super((ConstraintLayout)orderTrackBinding.root);
        this.binding = orderTrackBinding;
    }
}
