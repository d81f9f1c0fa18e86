/*
 * Tells the list adapter's differ how to compare result rows. Identity is full equality, while
 * content is judged by a long key taken from each item by contentKey.
 */
package com.branotra.sm.ui.lottery.result;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.NoWhenBranchMatchedException;

public final class LotteryResultDiffCallback extends DiffUtil.ItemCallback {
    public static final LotteryResultDiffCallback INSTANCE = new LotteryResultDiffCallback();

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        LotteryResultItem oldItem = (LotteryResultItem) oldObject;
        LotteryResultItem newItem = (LotteryResultItem) newObject;
        // Identity relies on equals, so which rows count as the same item depends on how DateTitle
        // and TicketItem define equality.
        return oldItem.equals(newItem);
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        LotteryResultItem oldItem = (LotteryResultItem) oldObject;
        LotteryResultItem newItem = (LotteryResultItem) newObject;
        // This is called for pairs already judged the same item, and only their long keys are
        // compared; for example, two TicketItems with draw id 42 count as unchanged.
        return contentKey(oldItem) == contentKey(newItem);
    }

    // Date titles are keyed by their time, ticket items by the draw id.
    public static long contentKey(LotteryResultItem item) {
        if (item instanceof DateTitle) {
            return ((DateTitle) item).getDate().getTime();
        } else if (item instanceof TicketItem) {
            return ((TicketItem) item).getLotteryDrawInfo().getId();
        } else {
            // Only DateTitle and TicketItem are expected here.
            throw new NoWhenBranchMatchedException();
        }
    }
}
