/*
 * Diff rules for DynamicPageAdapter: two pages are the same item when their getId() values compare
 * equal with ==, and their contents are unchanged when equals() holds, so a page with the same id
 * but changed fields is reported as changed rather than replaced.
 */
package com.branotra.sm.ui.account.favoritedynamicpages;

import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.response.DynamicPage;

public final class DynamicPageDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object p1, Object p2) {
        DynamicPage dynamicPage = (DynamicPage) p1;
        DynamicPage dynamicPage2 = (DynamicPage) p2;
        dynamicPage.getClass();
        dynamicPage2.getClass();
        return dynamicPage.equals(dynamicPage2);
    }

    @Override
    public final boolean areItemsTheSame(Object p1, Object p2) {
        DynamicPage dynamicPage = (DynamicPage) p1;
        DynamicPage dynamicPage2 = (DynamicPage) p2;
        dynamicPage.getClass();
        dynamicPage2.getClass();
        return dynamicPage.getId() == dynamicPage2.getId();
    }
}
