/*
 * Marker type that detail-fragment injection casts its component to.
 */
package com.branotra.sm.ui.lottery.active.detail;

public interface ActiveLotteryDetailComponent {}
