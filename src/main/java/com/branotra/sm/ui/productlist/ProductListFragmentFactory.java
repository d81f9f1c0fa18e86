/*
 * Builds a ProductListFragment whose argument bundle holds the given criteria under the key
 * "criteria".
 */
package com.branotra.sm.ui.productlist;

import android.os.Bundle;

import com.branotra.sm.data.model.response.product.ProductListCriteria;

public abstract class ProductListFragmentFactory {
   public static ProductListFragment newInstance(ProductListCriteria criteria) {
      ProductListFragment fragment = new ProductListFragment();
      Bundle bundle = new Bundle();
      bundle.putSerializable("criteria", criteria);
      // The favourite and adtech flags are always false for fragments made here.
      bundle.putBoolean("ARG_IS_FAVOURITE", false);
      bundle.putBoolean("ARG_IS_FROM_ADTECH", false);
      fragment.setArguments(bundle);
      return fragment;
   }
}
