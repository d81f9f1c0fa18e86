/*
 * Handles a click on a dynamic page row by copying the page's id, URL and referrer event id into a
 * ClickedDynamicPagePart and handing it to one of the adapter's two callbacks. The kind set at
 * construction chooses the callback.
 */
package com.branotra.sm.ui.cms.search;

import android.view.View;

import com.branotra.sm.data.cms.ClickedDynamicPagePart;
import com.branotra.sm.data.model.response.DynamicPage;

public final class DynamicPageClickListener implements View.OnClickListener {
    public final DynamicPage page;
    public final CmsSearchNewsAdapter callbacks;
    public final int kind;

    public DynamicPageClickListener(DynamicPage page, CmsSearchNewsAdapter callbacks, int kind) {
        this.kind = kind;
        this.page = page;
        this.callbacks = callbacks;
    }


    @Override
    public final void onClick(View v) {
       switch(this.kind){
           case 0:
               // Kind 0 keeps the page's favourite flag and name and goes to onFavoriteClick.
               // Long.parseLong throws NumberFormatException when the referrer event id is not a
               // decimal long, so the click fails before any callback runs.
               ClickedDynamicPagePart cdp = new ClickedDynamicPagePart(
                       page.getId(),
                       page.getUrl(),
                       Long.parseLong(page.getReferrerEventId()),
                       page.isFavourite(),
                       page.getName(),
                       null
               );
               callbacks.onFavoriteClick.invoke(cdp);
               break;
           default:
                // Any other kind sends an item click with favourite set to false and no name.
                cdp = new ClickedDynamicPagePart(
                       page.getId(),
                       page.getUrl(),
                        Long.parseLong(page.getReferrerEventId()),
                       false,
                       null,
                       null
               );
                callbacks.onItemClick.invoke(cdp);
                break;
       }

    }
}
