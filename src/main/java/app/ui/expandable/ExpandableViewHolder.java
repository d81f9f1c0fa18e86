/*
 * Abstract RecyclerView holder base that only passes its item view to RecyclerView.ViewHolder.
 */
package app.ui.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder {

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }
}
