/*
 * Sends one analytics impression per tab key when its list becomes mostly visible. The fragment's
 * requestCache map records which keys have already been reported, and every listener on the same
 * fragment shares that map.
 */
package com.branotra.sm.ui.home.fragment.ui;

import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.util.ext.ViewExtKt;

import java.util.LinkedHashMap;

public final class TabScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    public final RecyclerView recyclerView;

    public final HomeFragment fragment;

    public final String tabKey;

    public TabScrollListener(RecyclerView recyclerView, HomeFragment fragment, String tabKey) {
        this.recyclerView = recyclerView;
        this.fragment = fragment;
        this.tabKey = tabKey;
    }

    @Override
    public final void onScrollChanged() {
        boolean isMostlyVisible = ViewExtKt.isMostlyVisible(this.recyclerView, 0.6f);
        HomeFragment homeFragment = this.fragment;
        LinkedHashMap linkedHashMap = homeFragment.requestCache;
        Boolean bool = Boolean.FALSE;
        String str = this.tabKey;
        // reports each key only once, the first time it is at least 60% visible
        if (!isMostlyVisible || ((Boolean) linkedHashMap.getOrDefault(str, bool)).booleanValue()) {
            return;
        }
        // Example: scroll events at 50%, 70% and 90% visibility track the key once, at 70%. The
        // key then stays true, so later events return early.
        linkedHashMap.put(str, Boolean.TRUE);
        homeFragment.getAnalyticsWorker().trackImpression(str);
    }
}
