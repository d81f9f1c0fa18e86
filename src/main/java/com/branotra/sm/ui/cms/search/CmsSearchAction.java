/*
 * A no-argument Kotlin callback that scrolls the fragment's CMS search result list, with the kind
 * fixed at construction choosing which scroll runs on every invoke.
 */
package com.branotra.sm.ui.cms.search;

import kotlin.Unit;

public final class CmsSearchAction implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final CmsSearchFragment fragment;


    public CmsSearchAction(final CmsSearchFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
       // Kind 0 passes the view model's loaded count to scrollToPage; any other kind scrolls back
       // to position 0.
       switch (this.kind) {
           case 0:
               CmsSearchFragment cmsFrag = this.fragment;
               cmsFrag.getBinding().getRecyclerViewCmsSearchResultList().scrollToPage(
                       cmsFrag.getViewModel().getLoadedCount()
               );
               break;
           default:
               this.fragment.getBinding().getRecyclerViewCmsSearchResultList().scrollToPosition(0);
               break;
       }

        // Returns the same Unit instance whichever kind ran.
        return Unit.INSTANCE;
    }
}
