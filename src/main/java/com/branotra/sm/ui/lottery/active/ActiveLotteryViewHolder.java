/*
 * Holds one lottery row's binding and its adapter; the binding's root view becomes the holder's
 * item view.
 */
package com.branotra.sm.ui.lottery.active;

import androidx.recyclerview.widget.RecyclerView;

public final class ActiveLotteryViewHolder extends RecyclerView.ViewHolder {

    public final app.binding2.ItemActiveLotteryBinding binding;

    public final ActiveLotteryAdapter adapter;

    public ActiveLotteryViewHolder(ActiveLotteryAdapter adapter, app.binding2.ItemActiveLotteryBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }


}
