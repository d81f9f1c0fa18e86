/*
 * Decides how RecyclerView diffs ticket draws, using full equality for both identity and content.
 */
package com.branotra.sm.ui.lottery.ticket;

import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.lottery.model.TicketDraw;

public final class TicketDrawDiffCallback extends DiffUtil.ItemCallback<TicketDraw> {
    /**
     * Stateless, so one shared instance serves every adapter.
     */
    public static final TicketDrawDiffCallback INSTANCE = new TicketDrawDiffCallback();

    @Override
    public boolean areItemsTheSame(TicketDraw oldItem, TicketDraw newItem) {
        // Identity uses full equality, so a draw whose fields change counts as a different item
        // rather than an updated one.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(TicketDraw oldItem, TicketDraw newItem) {
        return oldItem.equals(newItem);
    }
}
