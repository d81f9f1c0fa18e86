/*
 * Wraps a FoodFragment as an OrderListMarker and holds only the fragment reference.
 */
package com.branotra.sm.ui.food;

import app.dynamicpage.ui.OrderListMarker;

public final class FoodFragmentHolder implements OrderListMarker {
   public final FoodFragment fragment;

   public FoodFragmentHolder(FoodFragment fragment) {
      this.fragment = fragment;
   }
}
