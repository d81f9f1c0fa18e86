/*
 * Final view holder that adds nothing to ExpandableViewHolder beyond passing its item view.
 */
package app.list.holder;

import android.view.View;

import app.ui.expandable.ExpandableViewHolder;

public final class ListItemViewHolder extends ExpandableViewHolder {
    public ListItemViewHolder(View itemView) {
        super(itemView);
    }
}
