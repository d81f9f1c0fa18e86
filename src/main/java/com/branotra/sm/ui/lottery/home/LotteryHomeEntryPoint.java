/*
 * Marker interface that Hilt_LotteryHomeFragment casts its generated component to before reading
 * shared dependencies.
 */
package com.branotra.sm.ui.lottery.home;

public interface LotteryHomeEntryPoint {
}
