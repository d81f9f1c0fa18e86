/*
 * Holds the deep link handler, fixed at construction, and a promotes response that stays null
 * until assigned.
 */
package com.branotra.sm.ui.foodsearch;

import com.branotra.sm.data.model.response.SearchAreaPromotesResponse;
import com.branotra.sm.deeplink.DeepLinkHandler;

public final class SearchAreaState {
    public final DeepLinkHandler deepLinkNavigator;
    public SearchAreaPromotesResponse promotes;

    public SearchAreaState(DeepLinkHandler deepLinkNavigator) {
        super();
        this.deepLinkNavigator = deepLinkNavigator;
    }
}
