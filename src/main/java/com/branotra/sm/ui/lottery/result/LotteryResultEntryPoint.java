/*
 * Marker type that the result fragment's generated component is cast to during injection.
 */
package com.branotra.sm.ui.lottery.result;

public interface LotteryResultEntryPoint {
}
