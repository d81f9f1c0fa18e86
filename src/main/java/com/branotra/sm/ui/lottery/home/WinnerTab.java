/*
 * The single winner-tickets tab instance, titled by its string resource.
 */
package com.branotra.sm.ui.lottery.home;

import app.resources.StringResources;

public final class WinnerTab extends LotteryTab {
    public static final WinnerTab WINNER = new WinnerTab(StringResources.winner_lottery_tickets_title);

    public WinnerTab(int i) {
        super(i);
    }
}
