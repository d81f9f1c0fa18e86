/*
 * Scroll listener that sends one "Skin Analysis Impression" event once at least half of the home
 * fragment's skin analysis view is visible. The fragment's isLoading flag records that the event
 * was sent. After tracking, the listener unregisters from the skin analysis view's own view tree
 * observer.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.view.ViewTreeObserver;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.util.ext.ViewExtKt;

public final class SkinAnalysisScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final HomeFragment fragment;

    public SkinAnalysisScrollListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    // Logs the skin analysis impression once, as soon as half of the view is visible.
    @Override
    public final void onScrollChanged() {
        HomeFragment thisFragment = this.fragment;
        if (!thisFragment.isLoading &&
                ViewExtKt.isMostlyVisible(
                        thisFragment.getBinding().skinAnalysisView, 0.5F)
        ) {
            // The flag is set before the event is tracked, so any later callback, including one
            // already queued, fails the first check.
            thisFragment.isLoading = true;

            AnalyticsTracker.trackImpression(
                    thisFragment.getAnalyticsWorker(),
                    "Skin Analysis Impression",
                    thisFragment.getCompanyStore(),
                    ScreenViewEvent.Home.INSTANCE.getScreenName()
            );

            thisFragment.getBinding().skinAnalysisView.getViewTreeObserver()
                    .removeOnScrollChangedListener(this);
        }

    }
}
