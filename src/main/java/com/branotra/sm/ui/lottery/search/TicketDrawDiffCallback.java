/*
 * Compares ticket draw models for list diffing, using equals for both identity and content checks.
 */
package com.branotra.sm.ui.lottery.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.response.lottery.draw.AnonymousTicketDrawModel;

public final class TicketDrawDiffCallback extends DiffUtil.ItemCallback<AnonymousTicketDrawModel> {

    /**
     * One shared, stateless instance can be passed to TicketAdapter.
     */
    @NonNull
    public static final TicketDrawDiffCallback instance = new TicketDrawDiffCallback();

    @Override
    public boolean areItemsTheSame(@NonNull AnonymousTicketDrawModel oldItem, @NonNull AnonymousTicketDrawModel newItem) {
        // Because identity is also full equality, any changed field makes DiffUtil treat the row
        // as removed and re-inserted, not as updated in place.
        return oldItem.equals(newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull AnonymousTicketDrawModel oldItem, @NonNull AnonymousTicketDrawModel newItem) {
        return oldItem.equals(newItem);
    }
}
