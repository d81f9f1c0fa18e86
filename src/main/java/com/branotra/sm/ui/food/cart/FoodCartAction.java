/*
 * A no-argument callback for the cart screen; type 0 redraws the cart list and any other type runs
 * the retry path.
 */
package com.branotra.sm.ui.food.cart;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FoodCartAction implements Function0 {
   public final int type;
   public final FoodCartFragment fragment;

   public FoodCartAction(FoodCartFragment fragment, int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            // The adapter may not be set before the list is built, so a null adapter is skipped;
            // notifyDataSetChanged rebinds every visible row.
            RecyclerView.Adapter adapter = this.fragment.getBinding().rvCartItems.getAdapter();
            if (adapter != null) {
               adapter.notifyDataSetChanged();
            }

            return Unit.INSTANCE;
         default:
            // Retry: the cart is loaded again (what the screen does for a retry).
            this.fragment.getCartViewModel().loadCartInfo();
            return Unit.INSTANCE;
      }
   }
}
