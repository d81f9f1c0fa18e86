/*
 * Handles clicks on a search result row. Tag 0 reports a favorite-icon click and any other tag
 * reports a row click. Each builds a ClickedDynamicPagePart from the page and sends it to the
 * matching adapter handler.
 */
package com.branotra.sm.ui.cms.search;

import android.view.View;

import com.branotra.sm.data.cms.ClickedDynamicPagePart;
import com.branotra.sm.data.model.response.DynamicPage;

public final class PageClickListener implements View.OnClickListener {

    public final int clickType;

    public final DynamicPage page;

    public final CmsSearchResultAdapter adapter;

    public PageClickListener(DynamicPage page, CmsSearchResultAdapter callbacks, int i) {
        this.clickType = i;
        this.page = page;
        this.adapter = callbacks;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                DynamicPage page = this.page;
                long itemId = page.getId();
                String url = page.getUrl();
                // Long.parseLong throws NumberFormatException unless the referrer event id is a
                // decimal long; null and empty strings throw too.
                Long l = Long.valueOf(Long.parseLong(page.getReferrerEventId()));
                boolean isFavourite = page.isFavourite();
                // The cast keeps only the low 32 bits of the id, so 4294967297, for example,
                // becomes 1.
                ClickedDynamicPagePart it = new ClickedDynamicPagePart((int) itemId, url, l, isFavourite, null, null);
                this.adapter.onFavoriteClick.invoke(it);
                break;
            }
            default: {
                DynamicPage page2 = this.page;
                long itemId2 = page2.getId();
                String url2 = page2.getUrl();
                Long l2 = Long.valueOf(Long.parseLong(page2.getReferrerEventId()));
                // Row clicks always send false for the favourite flag, whatever the page holds.
                ClickedDynamicPagePart it2 = new ClickedDynamicPagePart((int) itemId2, url2, l2, false, null, null);
                this.adapter.onItemClick.invoke(it2);
                break;
            }
        }
    }
}
