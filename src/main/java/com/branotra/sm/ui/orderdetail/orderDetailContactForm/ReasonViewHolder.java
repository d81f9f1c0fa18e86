/*
 * Holds the binding for one reason row, so that ReasonAdapter can set the row's text and click
 * listener when it binds. The row view itself is the binding's root.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemOrderDetailContactFormReasonBinding;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final ItemOrderDetailContactFormReasonBinding binding;

    public ReasonViewHolder(ItemOrderDetailContactFormReasonBinding binding) {
        // binding.root is the reason TextView.
        super(binding.root);
        this.binding = binding;
    }
}
