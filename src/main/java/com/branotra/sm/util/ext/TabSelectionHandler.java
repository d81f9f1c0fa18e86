/*
 * Tab listener that forwards each newly selected tab to a callback. It ignores reselect and
 * unselect events.
 */
package com.branotra.sm.util.ext;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final Function1 callback;

    public TabSelectionHandler(Function1 function1) {
        this.callback = function1;
    }

    /**
     * Tapping the tab that is already selected does not reach the callback; only a change of
     * selection does.
     */
    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabSelected(TabLayout.Tab tab) {
        // The tab is passed on unchanged.
        this.callback.invoke(tab);
    }

    @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
