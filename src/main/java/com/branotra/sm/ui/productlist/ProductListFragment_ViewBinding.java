/*
 * Connects a ProductListFragment to the views inside its layout. The constructor looks up each
 * view by id in source, casts it to the field's type and stores it on the fragment. Four views get
 * a ProductListClickListener that carries the fragment and an index from 0 to 3, and those views
 * are also kept in this object's fields. unbind reverses this once: it nulls the fragment's view
 * fields, removes the four listeners and drops its own references. Construction has to come first,
 * and a second unbind throws.
 */
package com.branotra.sm.ui.productlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.branotra.sm.R;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.view.MoneyCardMembershipView;

import bindings.ViewBindingHelper;

public class ProductListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the bindings
   * were already cleared.
   */
  public ProductListFragment target;

  /**
   * This field and the three after it keep the views given listeners with index 0, 1, 2 and 3, so
   * unbind can detach them without searching the layout again.
   */
  public View exploreCategoriesView;

  public View suggestProductView;

  public View filterLayoutView;

  public View orderLayoutView;

  @UiThread
  public ProductListFragment_ViewBinding(final ProductListFragment target, View source) {
    this.target = target;

    View view;
    // Each plain field uses the same pattern: findRequiredView by id, then castView to the
    // declared class, with the quoted field name passed to both calls for their messages.
    target.linearLayoutSimilarAndCrossProducts = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.linearLayoutSimilarAndCrossProducts, "field 'linearLayoutSimilarAndCrossProducts'"), R.id.linearLayoutSimilarAndCrossProducts, "field 'linearLayoutSimilarAndCrossProducts'", LinearLayoutCompat.class);
    target.tvFilter = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.tvFilter, "field 'tvFilter'"), R.id.tvFilter, "field 'tvFilter'", TextView.class);
    target.tvSort = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.tvSort, "field 'tvSort'"), R.id.tvSort, "field 'tvSort'", TextView.class);
    target.recyclerView = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.products_recycler_view, "field 'recyclerView'"), R.id.products_recycler_view, "field 'recyclerView'", VisiblePositionsRecyclerView.class);
    target.emptyProductListLayout = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.cl_empty_product_list_layout, "field 'emptyProductListLayout'"), R.id.cl_empty_product_list_layout, "field 'emptyProductListLayout'", ConstraintLayout.class);
    target.legal_description_info = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.legal_description_info, "field 'legal_description_info'"), R.id.legal_description_info, "field 'legal_description_info'", TextView.class);
    target.ivBannerImage = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.iv_banner_image, "field 'ivBannerImage'"), R.id.iv_banner_image, "field 'ivBannerImage'", ImageView.class);
    target.filterLayout = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.cl_list_info_bar, "field 'filterLayout'"), R.id.cl_list_info_bar, "field 'filterLayout'", ConstraintLayout.class);
    target.textViewEmptySearchResultMessage = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.textViewEmptySearchResultMessage, "field 'textViewEmptySearchResultMessage'"), R.id.textViewEmptySearchResultMessage, "field 'textViewEmptySearchResultMessage'", TextView.class);
    target.ivSearchNotFound = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.iv_search_not_found, "field 'ivSearchNotFound'"), R.id.iv_search_not_found, "field 'ivSearchNotFound'", ImageView.class);
    // For clickable views the lookup result is kept in the local view so that the same instance is
    // cast into the field, stored for unbind and given its listener.
    view = ViewBindingHelper.findRequiredView(source, R.id.btn_explore_categories, "field 'btnExploreCategories' and method 'exploreCategories'");
    target.btnExploreCategories = ViewBindingHelper.castView(view, R.id.btn_explore_categories, "field 'btnExploreCategories'", MaterialButton.class);
    exploreCategoriesView = view;
    // The index selects which fragment action the listener triggers
    view.setOnClickListener(new ProductListClickListener(target, 0));
    // The description names both the field and the suggestProduct method, because this view is
    // bound as a field and also wired for clicks.
    view = ViewBindingHelper.findRequiredView(source, R.id.buttonSuggestProduct, "field 'buttonSuggestProduct' and method 'suggestProduct'");
    target.buttonSuggestProduct = ViewBindingHelper.castView(view, R.id.buttonSuggestProduct, "field 'buttonSuggestProduct'", MaterialButton.class);
    suggestProductView = view;
    // Index 1 goes with suggestProductView; each clickable view gets its own listener instance,
    // built on the same target fragment.
    view.setOnClickListener(new ProductListClickListener(target, 1));
    target.rootNestedScrollView = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.rootNestedScrollView, "field 'rootNestedScrollView'"), R.id.rootNestedScrollView, "field 'rootNestedScrollView'", NestedScrollView.class);
    target.shimmerLayoutSkeletonLoading = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.shimmerLayoutSkeletonLoading, "field 'shimmerLayoutSkeletonLoading'"), R.id.shimmerLayoutSkeletonLoading, "field 'shimmerLayoutSkeletonLoading'", ShimmerFrameLayout.class);
    target.toBeMoneyMemberShipView = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.toBeMoneyMembershipView, "field 'toBeMoneyMemberShipView'"), R.id.toBeMoneyMembershipView, "field 'toBeMoneyMemberShipView'", MoneyCardMembershipView.class);
    // filter_layout and order_layout have no fragment field, only a listener, so filterLayoutView
    // and orderLayoutView are the only references that unbind can use to clear them.
    view = ViewBindingHelper.findRequiredView(source, R.id.filter_layout, "method 'showFilterFragment'");
    filterLayoutView = view;
    // Index 2 is wired to filter_layout; the index passed to the listener is the only thing that
    // separates these click actions.
    view.setOnClickListener(new ProductListClickListener(target, 2));
    view = ViewBindingHelper.findRequiredView(source, R.id.order_layout, "method 'showSortFragment'");
    orderLayoutView = view;
    // Index 3 is wired to order_layout, which completes the set of four kept views that unbind
    // later clears.
    view.setOnClickListener(new ProductListClickListener(target, 3));
  }

  @Override
  public final void unbind() {
    // The target is copied to a local before the field is nulled, so the clearing below still
    // reaches the fragment while any second unbind sees null and throws.
    ProductListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Every view field that the constructor set on the fragment is nulled here, so the fragment no
    // longer points at views from this layout.
    target.linearLayoutSimilarAndCrossProducts = null;
    target.tvFilter = null;
    target.tvSort = null;
    target.recyclerView = null;
    target.emptyProductListLayout = null;
    target.legal_description_info = null;
    target.ivBannerImage = null;
    target.filterLayout = null;
    target.textViewEmptySearchResultMessage = null;
    target.ivSearchNotFound = null;
    target.btnExploreCategories = null;
    target.buttonSuggestProduct = null;
    target.rootNestedScrollView = null;
    target.shimmerLayoutSkeletonLoading = null;
    target.toBeMoneyMemberShipView = null;

    // Each kept view has its listener set to null and is then released; the listeners were built
    // with the fragment, so this removes their link to it from the view tree.
    exploreCategoriesView.setOnClickListener(null);
    exploreCategoriesView = null;
    suggestProductView.setOnClickListener(null);
    suggestProductView = null;
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
    orderLayoutView.setOnClickListener(null);
    orderLayoutView = null;
  }
}
