package com.branotra.sm.ui.checkout.payment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderDetailBasketBinding;

/** ViewHolder that keeps the row binding of its item layout. */

public final class BasketViewHolder extends RecyclerView.ViewHolder {
   public final OrderDetailBasketBinding binding;

   public BasketViewHolder(OrderDetailBasketBinding binding) {
      // The row's root ConstraintLayout becomes the item view. The binding is kept for direct
      // access to child views.
      super(binding.root);
      this.binding = binding;
   }
}
