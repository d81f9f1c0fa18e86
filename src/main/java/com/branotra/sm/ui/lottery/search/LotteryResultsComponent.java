/*
 * Empty type. Hilt_AnonymousLotterySearchResultFragment.inject casts its component through it
 * before casting to ScreenHost.
 */
package com.branotra.sm.ui.lottery.search;

public interface LotteryResultsComponent {
}
