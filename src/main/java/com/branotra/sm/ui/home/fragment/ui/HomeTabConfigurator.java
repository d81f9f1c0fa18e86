/*
 * Sets each tab's text for a TabLayoutMediator from the item at the tab's position, with variant
 * choosing how the items are read. Variant 0 treats them as ShoppingListInfo and uses the name.
 * Any other variant treats them as LotteryTab and uses its string resource. The list must have an
 * item for every tab position.
 */
package com.branotra.sm.ui.home.fragment.ui;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.branotra.sm.data.model.response.product.ShoppingListInfo;
import com.branotra.sm.ui.lottery.home.LotteryTab;

import java.util.List;

public final class HomeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {

    public final int variant;

    public final List items;

    public HomeTabConfigurator(List items, int variant) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.variant) {
            case 0:
                tab.getClass();
                List list = this.items;
                String name = ((ShoppingListInfo) list.get(i)).getName();
                // A shopping list without a name is shown as a tab with a blank label.
                if (name == null) {
                    name = "";
                }
                tab.setText(name);
                return;
            default:
                tab.getClass();
                tab.setText(((LotteryTab) this.items.get(i)).titleRes);
                return;
        }
    }
}
