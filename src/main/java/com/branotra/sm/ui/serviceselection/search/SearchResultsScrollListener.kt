/*
 * Pages the product results list. When the base listener asks for more, it shows the adapter's
 * loading row and asks the view model for the next page, reading last-page and loading state off
 * the fragment.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.product.model.ProductListType
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import app.paging.EndlessScrollListener

class SearchResultsScrollListener(
    private val fragment: ServiceSelectionSearchResultsFragment,
    layoutManager: RecyclerView.LayoutManager
) : EndlessScrollListener() {
    init {
        // Only a LinearLayoutManager is accepted; any other layout manager throws
        // ClassCastException here.
        this.layoutManager = layoutManager as LinearLayoutManager
    }

    override fun isLastPage(): Boolean =
        fragment.isLoading
    override fun isLoading(): Boolean =
        fragment.productListAdapter?.run {
            // The list counts as loading while the adapter holds the Loading placeholder. With no
            // adapter, the null result becomes false through orFalse.
            this.items.contains(ProductListType.Loading)
        }.orFalse()

    override fun loadNextPage() {
        fragment.productListAdapter?.setLoading(true)

        val viewModel = fragment.viewModel
        val listCriteria = fragment.listCriteria
        // displayMode is incremented before the launch, so two calls in a row ask for two
        // different pages.
        val page = ++fragment.displayMode
        viewModel.launchInScopeWithDefaults(false) {
            viewModel.loadProductSearchResults(listCriteria, page, false, false)
        }
    }
}
