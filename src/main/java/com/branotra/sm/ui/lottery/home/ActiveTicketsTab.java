/*
 * The single active-tickets tab, titled by its string resource; LotteryHomeCallback finds it by
 * index in the tab list.
 */
package com.branotra.sm.ui.lottery.home;

import app.resources.StringResources;

public final class ActiveTicketsTab extends LotteryTab {
    public static final ActiveTicketsTab ACTIVE = new ActiveTicketsTab(StringResources.active_lottery_tickets_title);

    public ActiveTicketsTab(int i) {
        super(i);
    }
}
