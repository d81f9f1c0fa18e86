/*
 * Lets ListAdapter diff endpoint lists using equals for both checks. Two items that are not equal
 * are therefore never reported as the same item with changed contents, so any change shows as a
 * removal plus an insertion.
 */
package com.branotra.sm.ui.endpoint;

import androidx.recyclerview.widget.DiffUtil;

public final class EndpointDiffCallback extends DiffUtil.ItemCallback<EndpointAdapterModel> {

    public static final EndpointDiffCallback INSTANCE = new EndpointDiffCallback();

    @Override
    public final boolean areItemsTheSame(EndpointAdapterModel oldItem, EndpointAdapterModel newItem) {
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(EndpointAdapterModel oldItem, EndpointAdapterModel newItem) {
        return oldItem.equals(newItem);
    }
}
