/*
 * Holds the two-text binding of a credit-card refund row, so RefundItemAdapter can fill both texts
 * on every bind.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextPairBinding;

public final class CreditCardRefundViewHolder extends RecyclerView.ViewHolder {
   public final TextPairBinding binding;

   public CreditCardRefundViewHolder(TextPairBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
