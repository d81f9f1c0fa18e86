/*
 * Compares DynamicPage rows for DiffUtil: two entries count as the same item when their ids match,
 * and as unchanged only when equals holds for the whole page.
 */
package com.branotra.sm.ui.cms.search;

import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.response.DynamicPage;

public final class CmsSearchDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object dynamicPage1, Object dynamicPage2) {
        DynamicPage oldPage = (DynamicPage) dynamicPage1;
        DynamicPage newPage = (DynamicPage) dynamicPage2;
        return oldPage.equals(newPage);
    }

    @Override
    public final boolean areItemsTheSame(Object dynamicPage1, Object dynamicPage2) {
        DynamicPage oldPage = (DynamicPage) dynamicPage1;
        DynamicPage newPage = (DynamicPage) dynamicPage2;
        // A page that keeps its id but changes its fields is rebound in place rather than removed
        // and reinserted.
        return oldPage.getId() == newPage.getId();
    }
}
