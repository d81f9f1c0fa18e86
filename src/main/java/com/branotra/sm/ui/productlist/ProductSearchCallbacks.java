/*
 * Implements ProductClickListener and ProductListItemFactory with empty bodies, so selecting a
 * search product or a product note has no effect.
 */
package com.branotra.sm.ui.productlist;

import com.branotra.sm.data.serviceselection.SearchProductModel;
import app.productlist2.ProductClickListener;
import productitem.ProductListItemFactory;

public final class ProductSearchCallbacks implements ProductClickListener, ProductListItemFactory {
   @Override
   public void onSearchProductSelected(SearchProductModel model) {
   }

   @Override
   public void onProductSelected(Long id, String text) {
   }
}
