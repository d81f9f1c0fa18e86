/*
 * Lets the list differ treat two pages as the same row when their ids match, and skip a rebind
 * when they are equal.
 */
package com.branotra.sm.ui.cms.search;

import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.response.DynamicPage;

/**
 * {@link DiffUtil} callback for {@link DynamicPage} items.
 */
public final class DynamicPageDiffCallback extends DiffUtil.ItemCallback<DynamicPage> {

    @Override
    public final boolean areItemsTheSame(DynamicPage oldItem, DynamicPage newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public final boolean areContentsTheSame(DynamicPage oldItem, DynamicPage newItem) {
       // DiffUtil calls this only after areItemsTheSame returns true, so a changed page with the
       // same id is rebound in place rather than removed and reinserted.
       return oldItem.equals(newItem);
    }
}
