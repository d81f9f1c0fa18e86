/*
 * Holds the five child views of one delivery day card; all fields stay null until the adapter's
 * onCreateViewHolder sets them.
 */
package com.branotra.sm.ui.checkout.timeselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class TimeSlotViewHolder extends RecyclerView.ViewHolder {
    public ConstraintLayout dayCardView;
    public ImageView dayBadgeView;
    public TextView dayText;
    public TextView dateText;
    public TextView slotFullText;

    /**
     * Only passes the item view to RecyclerView.ViewHolder; the child view fields are left null
     * here.
     */
    public TimeSlotViewHolder(View itemView) {
        super(itemView);
    }
}
