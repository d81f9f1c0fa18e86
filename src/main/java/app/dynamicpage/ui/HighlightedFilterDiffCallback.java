/*
 * Diffs highlighted-filter items: two items are the same item when their banners share an id, and
 * they have the same contents when the two HighlightedFilterItem objects are equal.
 */
package app.dynamicpage.ui;

import androidx.recyclerview.widget.DiffUtil;

public final class HighlightedFilterDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        HighlightedFilterItem oldItem = (HighlightedFilterItem) oldObject;
        HighlightedFilterItem newItem = (HighlightedFilterItem) newObject;
        return oldItem.banner.getId() == newItem.banner.getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        HighlightedFilterItem oldItem = (HighlightedFilterItem) oldObject;
        HighlightedFilterItem newItem = (HighlightedFilterItem) newObject;
        return oldItem.equals(newItem);
    }
}
