/*
 * Holds a wallet or MoneyPay refund row's binding with its owning RefundItemAdapter, which binding
 * needs for the list size and the refund click callback.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class MoneyPayRefundViewHolder extends RecyclerView.ViewHolder {
   public final RefundItemAdapter adapter;
   public final OrderTrackBinding binding;

   public MoneyPayRefundViewHolder(RefundItemAdapter adapter, OrderTrackBinding binding) {
      super((ConstraintLayout)binding.root);
      this.adapter = adapter;
      this.binding = binding;
   }
}
