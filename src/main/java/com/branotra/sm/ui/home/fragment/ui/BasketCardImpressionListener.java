/*
 * Scroll listener that reports a single card impression for the home fragment's compose banner. On
 * each scroll change it checks the fragment's pendingBanner flag and whether at least half the
 * banner is visible. The first time both checks pass, it sets the flag, sends the impression
 * through the fragment's analytics tracker, and unregisters itself from the scroll container's
 * view tree observer.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.view.ViewTreeObserver;

import app.resources.StringResources;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.ui.recommendationconceptcart.ConceptCartEventType;
import com.branotra.sm.util.ext.ViewExtKt;

public final class BasketCardImpressionListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment homeFragment;

    public BasketCardImpressionListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    // Logs the basket card impression once, as soon as half of the card is visible.
    @Override
    public final void onScrollChanged() {
        HomeFragment thisFragment = this.homeFragment;
        // The flag is tested before the visibility check, so the view measurement is skipped once
        // the impression has been sent.
        if (!thisFragment.pendingBanner &&
                ViewExtKt.isMostlyVisible(
                        thisFragment.getBinding().composeBanner, 0.5F)
        ) {
            // The flag is set before tracking, so a callback that arrives again fails the first
            // check and sends nothing.
            thisFragment.pendingBanner = true;
            AnalyticsTracker analyticsWorker = thisFragment.getAnalyticsWorker();
            String screenName = ScreenViewEvent.Home.INSTANCE.getScreenName();
            String cartName = thisFragment.getString(StringResources.your_recommendation_cart_macro);
            analyticsWorker.trackCardImpression(
                    ConceptCartEventType.BASKET_CARD_LIKE_IMPRESSION,
                    screenName,
                    0,
                    0,
                    cartName);
            // Unregistering from the scroll container's observer stops any further visibility
            // checks after the impression has been sent.
            thisFragment.getBinding().scrollContainer.getViewTreeObserver()
                    .removeOnScrollChangedListener(this);
        }

    }
}
