/*
 * Lets an EndlessScrollListener page through ProductListFragment's list. It answers the last-page
 * and loading questions from the fragment's state and, when asked for more, requests the next page
 * from the view model.
 */
package com.branotra.sm.ui.productlist;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.model.response.product.ProductListCriteria;
import com.branotra.sm.data.product.model.ProductListType;
import com.branotra.sm.util.ext.CommonExt;
import app.paging.EndlessScrollListener;

import java.util.List;

public final class ProductListPaginationListener extends EndlessScrollListener {
   public final ProductListFragment fragment;

   public ProductListPaginationListener(ProductListFragment productListFragment, RecyclerView.LayoutManager manager) {
      super();
      this.fragment = productListFragment;
      // The layout manager must be a LinearLayoutManager or one of its subclasses; any other type
      // throws ClassCastException here.
      layoutManager = (LinearLayoutManager) manager;
   }

   @Override
   public final boolean isLastPage() {
      return this.fragment.lastPage;
   }

   @Override
   public final boolean isLoading() {
      BaseProductAdapter adapter = this.fragment.adapter;
      // Loading means the Loading placeholder is among the adapter's items. With no adapter yet,
      // the answer is false.
      Boolean hasLoadingItem = adapter != null ? Boolean.valueOf(((List) adapter.getItems()).contains(ProductListType.Loading.INSTANCE)) : null;
      return CommonExt.orFalse(hasLoadingItem);
   }

   @Override
   public final void loadNextPage() {
      ProductListFragment listFragment = this.fragment;
      ProductListCriteria criteria = listFragment.productListCriteria;
      if (criteria != null) {
         BaseProductAdapter adapter = listFragment.adapter;
         if (adapter != null) {
            adapter.setLoading(true);
         }

         ProductListViewModel viewModel = listFragment.getViewModel();
         // currentPage is advanced before the request, so from page 1 the call asks for page 2.
         // With null criteria nothing loads, and the page number is left unchanged.
         int page = ++listFragment.currentPage;
         ProductListViewModel.loadProductsPage(viewModel, criteria, page);
      }

   }
}
