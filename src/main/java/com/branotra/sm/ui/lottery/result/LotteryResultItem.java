package com.branotra.sm.ui.lottery.result;

/**
 * Common base of the row kinds DateTitle and TicketItem. Any other subclass makes the
 * adapter and diff callback throw NoWhenBranchMatchedException.
 */
public abstract class LotteryResultItem {
}
