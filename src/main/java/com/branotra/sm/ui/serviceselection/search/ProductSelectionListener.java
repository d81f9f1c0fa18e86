/*
 * Turns a product picked in the search results list into navigation. The SearchProductModel is
 * wrapped in a HomeActivity ToProductDetail argument and passed to the results fragment's
 * navigateToHome. The class holds no state other than the fragment reference.
 */
package com.branotra.sm.ui.serviceselection.search;

import productitem.ProductListItemFactory;
import com.branotra.sm.data.serviceselection.SearchProductModel;
import com.branotra.sm.ui.home.activity.HomeActivity;

public final class ProductSelectionListener implements ProductListItemFactory {
    public final ServiceSelectionSearchResultsFragment fragment;

    public ProductSelectionListener(ServiceSelectionSearchResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSearchProductSelected(SearchProductModel productItem) {
        HomeActivity.NavArg.ToProductDetail toProductDetail = new HomeActivity.NavArg.ToProductDetail(productItem);
        this.fragment.navigateToHome(toProductDetail);
    }
}
