package com.branotra.sm.ui.search;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Diff callback for plain keyword strings.
 */
public final class SearchKeywordDiffCallback extends DiffUtil.ItemCallback<String> {
    /**
     * Stateless, so one shared instance serves every adapter.
     */
    public static final SearchKeywordDiffCallback INSTANCE = new SearchKeywordDiffCallback();

    /**
     * Called to check whether two objects represent the same item.
     *
     * @param oldItem The item in the old list.
     * @param newItem The item in the new list.
     * @return True if the two items represent the same object or false if they are different.
     */
    @Override
    public boolean areItemsTheSame(@NonNull final String oldItem,
                                   @NonNull final String newItem) {
        // For plain strings, identity and content are the same test. Edited text is treated as a
        // removed item plus an inserted one, never as a change in place.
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
    public boolean areContentsTheSame(@NonNull final String oldItem,
                                      @NonNull final String newItem) {
        return oldItem.equals(newItem);
    }
}
