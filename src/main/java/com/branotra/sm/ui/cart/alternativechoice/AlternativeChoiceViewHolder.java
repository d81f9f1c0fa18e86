/*
 * Holds one alternative-choice row: the card binding and the adapter that created it.
 * onBindViewHolder reads selection, texts and the listener from that adapter. The binding's card
 * root becomes the item view.
 */
package com.branotra.sm.ui.cart.alternativechoice;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding2.OrderTrackBinding;

public final class AlternativeChoiceViewHolder extends RecyclerView.ViewHolder {
    public final OrderTrackBinding binding;
    public final AlternativeChoiceAdapter adapter;

    public AlternativeChoiceViewHolder(@NonNull AlternativeChoiceAdapter adapter, @NonNull OrderTrackBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
