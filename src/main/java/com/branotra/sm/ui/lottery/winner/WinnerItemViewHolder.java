/*
 * RecyclerView row holder whose view is the root of an ImageTextsBinding; it keeps that binding
 * and the adapter passed in for later use.
 */
package com.branotra.sm.ui.lottery.winner;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageTextsBinding;

public final class WinnerItemViewHolder extends RecyclerView.ViewHolder {

    public final WinnerLotteriesAdapter item;
    public final ImageTextsBinding binding;

    public WinnerItemViewHolder(WinnerLotteriesAdapter item, ImageTextsBinding binding) {
        super(binding.root);
        this.item = item;
        this.binding = binding;
    }
}
