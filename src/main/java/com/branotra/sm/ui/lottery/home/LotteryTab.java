/*
 * Base type for lottery home tabs; each carries only a title string resource id.
 */
package com.branotra.sm.ui.lottery.home;

public abstract class LotteryTab {
    public final int titleRes;

    public LotteryTab(int i) {
        this.titleRes = i;
    }
}
