/*
 * Holds one ticket card's binding together with the adapter that created it. The bind code can
 * then read that adapter's current alerter when the row is tapped.
 */
package app.ui.lottery;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

import com.google.android.material.card.MaterialCardView;

public final class TicketViewHolder extends RecyclerView.ViewHolder {
    public final TicketListAdapter adapter;
    public final OrderTrackBinding binding;

    public TicketViewHolder(TicketListAdapter ticketListAdapter, OrderTrackBinding orderTrackBinding) {
        super((MaterialCardView) orderTrackBinding.root);
        this.adapter = ticketListAdapter;
        this.binding = orderTrackBinding;
    }
}
