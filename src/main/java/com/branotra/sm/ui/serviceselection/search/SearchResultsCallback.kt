/*
 * Applies the results of each search step to ServiceSelectionSearchResultsFragment, and the
 * integer kind fixed at construction decides which typed handler an untyped value reaches. A
 * company type starts a product or general search. Errors become alerts. A first product page
 * builds the list adapter, plus a SearchResultsScrollListener when more hits remain. Later pages
 * are appended to that adapter, and a food response fills the restaurant list instead. Most of the
 * state lives on the fragment, and these handlers read and write it.
 */
package com.branotra.sm.ui.serviceselection.search

import adapter.SearchProductListAdapter
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.ui.serviceselection.search.ProductSelectionListener
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.product.model.toProductListType
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.ui.food.search.RestaurantSearchAdapter
import app.binding2.ServiceSelectionSearchResultsBinding
import db.ProductCallbacks
import app.resources.StringResources

class SearchResultsCallback(
    private val fragment: ServiceSelectionSearchResultsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Holds the listener attached by the last first-page result, so the next first page can detach
     * it before deciding whether to add a new one.
     */
    private var scrollListener: SearchResultsScrollListener? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Each kind expects one value type, and the cast is unchecked, so a mismatched value
        // throws ClassCastException. Any kind other than 0 to 3 is treated as a
        // FoodSearchResponse.
        when (kind) {
            0 -> invoke(value as CompanyStore.CompanyType)
            1 -> invoke(value as Throwable)
            2 -> invoke(value as Triple<ProductSearchInfo, CartInfo, Int>)
            3 -> invoke(value as Pair<ProductSearchInfo?, CartInfo>)
            else -> invoke(value as FoodSearchResponse)
        }
    }

    private fun invoke(it: CompanyStore.CompanyType) {
        fragment.companyType = it
        val searchQuery = fragment.searchQuery
        // The company type at ordinal 4 searches products, every other one loads search results.
        when (it.ordinal) {
            4 -> {
                // isBlank is also true for an empty string, so only a query with some
                // non-whitespace character starts a search. A null, empty or spaces-only query
                // shows the empty state instead.
                if (!searchQuery.isNullOrEmpty() && !searchQuery.isBlank())
                    fragment.searchProducts()
                else
                    fragment.updateEmptyState()
            }

            else -> {
                if (!searchQuery.isNullOrEmpty() && !searchQuery.isBlank())
                    fragment.loadSearchResults()
                else
                    fragment.updateEmptyState()
            }
        }

        // The first company type delivered after skipFirstResume was set only clears the flag.
        // Every later one reports a screen view.
        if (fragment.skipFirstResume) {
            fragment.skipFirstResume = false
        } else {
            fragment.analyticsWorker.sendScreenView(ScreenViewEvent.ServiceSelectionSearchResult)
        }
    }

    private fun invoke(error: Throwable) {
        val context = fragment.requireContext()
        when {
            // Order matters: a service message wins, then a UI string resource. Anything else,
            // including a ServiceException with no message, shows the general error text.
            error is ServiceException && !error.message.isNullOrEmpty() -> {
                fragment.showAlert(error.message!!)
            }

            error is UIException && error.messageRes != null -> {
                fragment.showAlert(context.getString(error.messageRes!!))
            }

            else -> {
                fragment.showAlert(context.getString(StringResources.error_message_general))
            }
        }
    }

    private fun invoke(resultTriple: Triple<ProductSearchInfo, CartInfo, Int>) {
        val productSearchInfo = resultTriple.first
        val cartInfo = resultTriple.second
        // The third value becomes displayMode, which SearchResultsScrollListener pre-increments to
        // get the page it requests next. For example, a first page stored as 1 makes the next
        // request page 2.
        fragment.displayMode = resultTriple.third

        fragment.productSearchInfo = productSearchInfo
        // An empty first page still stores the info, but it leaves the list untouched and shows
        // the empty state.
        if (productSearchInfo.storeProductInfos.isEmpty()) {
            fragment.updateEmptyState()
            return
        }

        with(fragment.binding as ServiceSelectionSearchResultsBinding) {
            progressbarLayout.visibility = View.GONE
            val searchResultList = ProductConverter.convertToProductModels(
                productSearchInfo.storeProductInfos,
                cartInfo,
                ProductListItemType.STANDARD
            )

            fragment.productModels = searchResultList
            val companyType = fragment.companyType
            val productListHelper = fragment.productListHelper
            val listTitle = fragment.listCriteria.title.orEmpty()
            // The first true flag decides the source, so criteria that are both search and
            // campaign count as search. When no flag is set, the source falls back to list.
            val productListScreenSource = when {
                fragment.listCriteria.isSearch -> "search"
                fragment.listCriteria.isCampaign -> "campaign"
                fragment.listCriteria.isShoppingList -> "list"
                fragment.listCriteria.isCategoryProductListing -> "category"
                else -> "list"
            }
            val productCallbacks = ProductCallbacks(5)
            val itemCallback = SearchResultsItemCallback(fragment)
            val analyticsWorker = fragment.analyticsWorker
            fragment.viewModel.userManager.isLoggedIn()
            // Throws when the repository has not been injected yet.
            fragment.favouriteRepository
            val productListAdapter = SearchProductListAdapter(
                companyType,
                analyticsWorker,
                productListHelper,
                true,
                listTitle,
                productListScreenSource,
                false,
                false,
                productCallbacks,
                itemCallback
            ).apply {
                submitList(searchResultList.toProductListType())
            }
            fragment.productListAdapter = productListAdapter
            // Detaching the previous listener first keeps repeated first-page results from
            // stacking several listeners on the same RecyclerView.
            scrollListener?.let { rvProductList.removeOnScrollListener(it) }
            scrollListener = null
            // Paging is wired up only when hits remain. With 20 products shown and hitCount 57 a
            // listener is added; with 57 of 57, none is.
            if (productListAdapter.products.size < productSearchInfo.hitCount) {
                scrollListener = SearchResultsScrollListener(
                    fragment,
                    rvProductList.layoutManager!!
                )
                rvProductList.addOnScrollListener(scrollListener!!)
            }

            fragment.productListAdapter?.listener =
                ProductSelectionListener(fragment, 28)
            rvProductList.adapter = fragment.productListAdapter

            rvProductList.isVisible = true
            rvFoodSearchResultList.isVisible = false
            tvSearchResultCount.isVisible = true
            // The count line shows the server's total hitCount, not the number of products loaded
            // so far.
            tvSearchResultCount.text =
                fragment.getString(
                    StringResources.service_selection_search_result_count_text,
                    fragment.searchQuery,
                    (productSearchInfo.hitCount).toString()
                )
        }
    }

    /**
     * Handles a later page of product results. A null page returns without changing anything.
     */
    private fun invoke(listPairResult: Pair<ProductSearchInfo?, CartInfo>) {
        val productSearchInfo = listPairResult.first
        val cartInfo = listPairResult.second
        if (productSearchInfo == null) {
            return
        }

        val result = productSearchInfo.storeProductInfos

        val searchResultList = ProductConverter.convertToProductModels(
            result,
            cartInfo,
            ProductListItemType.STANDARD
        )
        fragment.productSearchInfo.storeProductInfos.toMutableList().addAll(productSearchInfo.storeProductInfos)
        with(fragment.binding as ServiceSelectionSearchResultsBinding) {
            rvProductList.recycledViewPool.clear()
            // productListAdapter must already exist from a first page; otherwise these !! calls
            // throw NullPointerException.
            fragment.productListAdapter!!.appendItems(searchResultList.toProductListType())
            fragment.productListAdapter!!.setLoading(false)

            // Paging stops once the adapter holds at least hitCount products or a page comes back
            // empty, for example 60 shown against 57 hits, or zero new items. Setting
            // fragment.isLoading is what SearchResultsScrollListener reads as its last-page
            // signal.
            if (fragment.productListAdapter!!.products.size >= productSearchInfo.hitCount || result.isEmpty()
            ) {
                fragment.isLoading = true
            }
        }
    }

    /**
     * Food results go to a separate restaurant list. The product list is hidden, and the food list
     * gets a fresh vertical LinearLayoutManager and adapter each time.
     */
    private fun invoke(response: FoodSearchResponse) {
        if (response.storeInfos.isEmpty()) {
            fragment.updateEmptyState()
            return
        }

        with(fragment.binding as ServiceSelectionSearchResultsBinding) {
            progressbarLayout.visibility = View.GONE
            val resultList = response.storeInfos
            val restaurants = resultList.toMutableList()
            rvProductList.isVisible = false
            fragment.foodSearchResultAdapter =
                RestaurantSearchAdapter(
                    restaurants,
                    fragment.favoriteRestaurantManager,
                    fragment::onRestaurantClick,
                    fragment::onItemClick,
                    fragment::addToCartDirectly,
                    true
                )
            with(rvFoodSearchResultList) {
                layoutManager = LinearLayoutManager(
                    fragment.requireContext(),
                    LinearLayoutManager.VERTICAL,
                    false
                )
                adapter = fragment.foodSearchResultAdapter
            }

            // The figure shown counts matching products across stores, not stores. Stores with
            // storeProducts of sizes 2, null and 5 give 7, since a null list adds nothing.
            val counts = mutableListOf<Int>()

            resultList.forEach {
                it.storeProducts?.let { products ->
                    counts.add(products.size)
                }
            }

            tvSearchResultCount.text = fragment
                .getString(
                    StringResources.service_selection_search_result_count_text,
                    fragment.searchQuery,
                    counts.sum().toString()
                )

            rvProductList.isVisible = false
            rvFoodSearchResultList.isVisible = true
            tvSearchResultCount.isVisible = true
            progressbarLayout.visibility = View.GONE
        }
    }
}
