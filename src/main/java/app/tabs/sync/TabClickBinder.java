/*
 * Gives each tab view of a TabLayout its own click listener, which carries this binder, the tab
 * and its index.
 */
package app.tabs.sync;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import app.checkout.slots.DispatchClickListener;

public final class TabClickBinder {
    public final TabLayout tabLayout;
    public final ArrayList tabList;

    public TabClickBinder(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        this.tabList = new ArrayList();
    }

    public final void bindTabClicks() {
        TabLayout tabLayout = this.tabLayout;
        int tabCount = tabLayout.getTabCount();
        int index = 0;
        // Call after the tabs exist; tabs added later get no listener.
        while (index < tabCount) {
            TabLayout.Tab tab = tabLayout.getTabAt(index);
            // Stops at the first missing tab, leaving any later tabs unbound.
            if (tab == null) {
                return;
            }
            // Replaces any click listener already set on the tab view.
            tab.view.setOnClickListener(new DispatchClickListener(this, tab, index, 1));
            ++index;
        }
    }
}
