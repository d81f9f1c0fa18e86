/*
 * Tab listener that reports which shopping list the user opens. The selected tab's position
 * indexes the list given at construction. That entry's id and name are sent as an order-view event
 * through the fragment's analytics tracker. Reselecting or unselecting a tab does nothing.
 */
package com.branotra.sm.ui.home.fragment.ui;

import com.google.android.material.tabs.TabLayout;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.OrderViewEventTask;
import com.branotra.sm.data.model.response.product.ShoppingListInfo;

import java.util.List;
import io.reactivex.Completable;

public final class ShoppingListTabListener implements TabLayout.OnTabSelectedListener {
    public final List shoppingLists;
    public final HomeFragment fragment;

    public ShoppingListTabListener(List shoppingLists, HomeFragment fragment) {
        this.shoppingLists = shoppingLists;
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Tab positions must match the list order. A position past the end of the list throws
        // IndexOutOfBoundsException, and an element that is not a ShoppingListInfo throws
        // ClassCastException.
        ShoppingListInfo info = (ShoppingListInfo) this.shoppingLists.get(tab.getPosition());
        AnalyticsTracker tracker = this.fragment.getAnalyticsWorker();
        long id = info.getId();
        String name = info.getName();
        if (name == null) {
            // A null name is replaced with an empty string, so the event task always receives a
            // non-null name.
            name = "";
        }

        OrderViewEventTask task = new OrderViewEventTask(tracker, id, name, 5);
        // The event work is wrapped in a Completable and handed to tracker.track, so it runs only
        // when that Completable is subscribed.
        tracker.track(Completable.fromAction(task));
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
