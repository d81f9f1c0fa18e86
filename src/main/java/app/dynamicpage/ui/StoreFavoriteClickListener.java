/*
 * Forwards a click on a store item to the adapter's onItemAction, passing the clicked view and the
 * store captured at construction.
 */
package app.dynamicpage.ui;

import android.view.View;

import com.branotra.sm.data.food.placeholders.StoreInfos;

import kotlin.jvm.functions.Function2;

public final class StoreFavoriteClickListener implements View.OnClickListener {
   public final int kind;
   public final RestaurantAdapter adapter;
   public final StoreInfos store;

   public StoreFavoriteClickListener(final RestaurantAdapter adapter, final StoreInfos store, final int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.store = store;
   }

   @Override
   public final void onClick(View view) {
      // Both branches make the same call, so kind does not change the result. The callback is
      // fetched from the adapter on each click rather than stored when the listener is created.
      switch (this.kind) {
         case 0: {
            Function2 onItemAction = this.adapter.getOnItemAction();
            StoreInfos store = this.store;
            onItemAction.invoke(view, store);
            return;
         }
         default: {
            Function2 onItemAction = this.adapter.getOnItemAction();
            StoreInfos store = this.store;
            onItemAction.invoke(view, store);
            return;
         }
      }
   }
}
