/*
 * Holds one chain restaurant row: its OrderTrackBinding, whose root becomes itemView, and the
 * adapter that created it, whose listener the row's click calls.
 */
package app.ui.adapters;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class ChainRestaurantViewHolder extends RecyclerView.ViewHolder {
    public final ChainRestaurantAdapter item;
    public final OrderTrackBinding binding;


    public ChainRestaurantViewHolder(ChainRestaurantAdapter item, OrderTrackBinding binding) {
        super((ConstraintLayout) binding.root);
        this.item = item;
        this.binding = binding;
    }

}
