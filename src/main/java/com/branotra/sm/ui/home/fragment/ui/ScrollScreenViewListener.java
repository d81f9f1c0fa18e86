/*
 * Scroll listener on HomeFragment's scroll container. The first time the CMS card container is at
 * least half visible, it asks the analytics worker to run a store-event task for the home screen
 * as a Completable, then unregisters itself. The fragment's pendingBannerShown flag guards against
 * reporting twice.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.view.ViewTreeObserver;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.StoreEventTask2;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.util.ext.ViewExtKt;
import io.reactivex.Completable;

public final class ScrollScreenViewListener implements ViewTreeObserver.OnScrollChangedListener
{
    public final HomeFragment fragment;

    public ScrollScreenViewListener(HomeFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollChanged()
    {
        HomeFragment fragment = this.fragment;
        // Track once, as soon as at least half of the CMS card container is visible.
        if (!fragment.pendingBannerShown && ViewExtKt.isMostlyVisible(fragment.getBinding().cmsCardContainer, 0.5F))
        {
            // Set before tracking, so a scroll callback that arrives before the listener is
            // removed does not report again.
            fragment.pendingBannerShown = true;
            AnalyticsTracker tracker = fragment.getAnalyticsWorker();
            CompanyStore store = fragment.getCompanyStore();
            String screenName = ScreenViewEvent.Home.INSTANCE.getScreenName();
            screenName.getClass();
            StoreEventTask2 storeTask = new StoreEventTask2(tracker, store, screenName);
            // The task is wrapped with Completable.fromAction and is only run when the tracker
            // executes that Completable.
            tracker.execute(Completable.fromAction(storeTask));
            // Unregistering stops further callbacks, while the flag still blocks a repeat if this
            // listener is reached again.
            fragment.getBinding().scrollContainer.getViewTreeObserver().removeOnScrollChangedListener(this);
        }
    }
}
