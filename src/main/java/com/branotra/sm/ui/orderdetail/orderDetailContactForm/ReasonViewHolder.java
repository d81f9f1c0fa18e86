package com.branotra.sm.ui.orderdetail.orderDetailContactForm;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TypedBinding;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final TypedBinding binding;

    public ReasonViewHolder(TypedBinding binding) {
        // binding.root must be a TextView, or this cast throws.
        super((TextView) binding.root);
        this.binding = binding;
    }
}
