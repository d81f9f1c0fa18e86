package com.branotra.sm.ui.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.branotra.sm.data.model.response.foodsearch.trendkeywords.TrendKeywordsV2Response;

/**
 * {@see androidx.recyclerview.widget.RecyclerView.Adapter} Diff Callback for displaying Trend Keyword items.
 */
public final class TrendKeywordDiffCallback extends DiffUtil.ItemCallback<TrendKeywordsV2Response> {
    /**
     * Stateless, so one shared instance serves every adapter.
     */
    public static final TrendKeywordDiffCallback INSTANCE = new TrendKeywordDiffCallback();

    /**
     * Called to check whether two objects represent the same item.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object or false if they are different.
     */
    @Override
    public boolean areItemsTheSame(@NonNull final TrendKeywordsV2Response oldItem,
                                   @NonNull final TrendKeywordsV2Response newItem) {
        // Identity uses full equality, so any changed field makes the response a different item,
        // removed and reinserted rather than rebound. areContentsTheSame then runs only on equal
        // pairs and returns true for them.
        return oldItem.equals(newItem);
    }

    /**
     * Called to check whether two items have the same data.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the contents of the items are the same or false if they are different.
     */
    @Override
    public boolean areContentsTheSame(@NonNull final TrendKeywordsV2Response oldItem,
                                      @NonNull final TrendKeywordsV2Response newItem) {
        return oldItem.equals(newItem);
    }

}
