/*
 * View holder for NpsReasonAdapter that keeps the owning adapter, the card binding and the item
 * view's Context, read once here for theme lookups during binding.
 */
package com.branotra.sm.ui.nps;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import common.BaseBinding;
import com.google.android.material.card.MaterialCardView;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final NpsReasonAdapter adapter;
    public final BaseBinding binding;
    public final Context context;

    public ReasonViewHolder(NpsReasonAdapter npsReasonAdapter, BaseBinding baseBinding) {
        // baseBinding.root must be a MaterialCardView, or this cast throws.
        super((MaterialCardView) baseBinding.root);
        this.adapter = npsReasonAdapter;
        this.binding = baseBinding;
        Context context = this.itemView.getContext();
        context.getClass();
        this.context = context;
    }
}
