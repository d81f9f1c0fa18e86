/*
 * RecyclerView row holder that only wraps an already inflated view.
 */
package com.branotra.sm.ui.lottery.winner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WinnerViewHolder extends RecyclerView.ViewHolder {

    public WinnerViewHolder(View itemView) {
        super(itemView);
    }
}
