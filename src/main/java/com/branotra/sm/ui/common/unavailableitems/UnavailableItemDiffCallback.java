/*
 * Lets the list differ match unavailable line items by comparing their ids, and decide whether a
 * matched row needs rebinding by calling equals on the whole item; UnavailableItemsAdapter uses
 * the shared instance.
 */
package com.branotra.sm.ui.common.unavailableitems;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.response.cart.UnavailableLineItem;

public final class UnavailableItemDiffCallback extends DiffUtil.ItemCallback<UnavailableLineItem> {
    public static final UnavailableItemDiffCallback INSTANCE = new UnavailableItemDiffCallback();

    @Override
    public final boolean areItemsTheSame(@NonNull UnavailableLineItem oldItem, @NonNull UnavailableLineItem newItem) {
        return oldItem.getId() == newItem.getId();
    }
    @Override
    public final boolean areContentsTheSame(@NonNull UnavailableLineItem oldItem, @NonNull UnavailableLineItem newItem) {
        return oldItem.equals(newItem);
    }
}
