package com.branotra.sm.ui.lottery.result;

/**
 * Common base of the row kinds DateTitle and TicketItem. Any other subclass reaches
 * Unreachable.fail in the adapter and diff callback.
 */
public abstract class LotteryResultItem {
}
