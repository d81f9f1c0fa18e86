package com.branotra.sm.ui.lottery.active;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ActiveLotteryViewHolder extends RecyclerView.ViewHolder {

    public final com.datadog.android.core.internal.persistence.g_2 binding;

    public final ActiveLotteryAdapter adapter;

    public ActiveLotteryViewHolder(ActiveLotteryAdapter adapter, com.datadog.android.core.internal.persistence.g_2 binding) {
        // The binding's a must be a ConstraintLayout, or this cast throws ClassCastException.
        super((ConstraintLayout) binding.a);
        this.adapter = adapter;
        this.binding = binding;
    }


}
