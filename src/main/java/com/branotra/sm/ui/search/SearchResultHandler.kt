/*
 * Applies results to the search screen, choosing the branch by the action code given at
 * construction. Code 0 opens product detail for a barcode match, 1 shows trend keywords, 2 shows
 * autocomplete suggestions, 3 shows a banner, 4 handles a picked suggestion, 5 shows an error, and
 * any other code shows recent searches. Each branch casts its argument to the type that its code
 * expects, so a mismatched argument throws ClassCastException. The autocomplete, recent-search and
 * trend sections share the screen: when suggestions exist, they hide the other two.
 */
package com.branotra.sm.ui.search

import androidx.core.view.isVisible
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.branotra.sm.data.checkout.exception.ProductNotFoundException
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.search.AutoCompleteModel
import com.branotra.sm.data.model.response.search.AutoCompleteResult
import com.branotra.sm.data.model.response.search.Type
import com.branotra.sm.database.model.ProductSearch
import com.branotra.sm.manager.FavoriteManager
import com.branotra.sm.ui.productdetail.ProductDetailFragment
import com.branotra.sm.ui.productlist.ClickDispatcher
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.hideKeyboard
import com.branotra.sm.util.ext.loadImage
import app.resources.StringResources
import app.binding2.SearchBinding

class SearchResultHandler(private val searchFragment: SearchFragment, private val action: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (action) {
            0 -> { // product found by barcode
                val model = p1 as ProductModel
                val name = model.name
                val query = QueryType.BarcodeQuery
                // The search is saved under the product's name with the barcode query type before
                // the detail screen replaces this one.
                searchFragment.saveSearch(name, query)
                val isFavorite = FavoriteManager.isFavorite(model.id)
                val fragment: ProductDetailFragment = com.datadog.android.rum.tracking.b_2.m(
                    model.id, isFavorite, true, "search", "barcode", model.referrerEventId, null, null, 192
                )
                searchFragment.navigator.replaceFragment(fragment, true)
            }

            1 -> { // renderTrendKeywords
                val keywords = p1 as List<String>
                // The list is stored on the fragment so that case 2 can show the trend section
                // again when suggestions become empty.
                searchFragment.trendKeywords = keywords
                (searchFragment.binding as SearchBinding).layoutTrendKeywords.isVisible = keywords.isNotEmpty()
                searchFragment.trendKeywordsAdapter.submitList(keywords)
            }

            2 -> { // renderAutoComplete
                val autoCompleteResult = p1 as AutoCompleteResult
                // With a null or empty suggestion list, autocomplete is hidden. The recent and
                // trend sections then return only if their stored lists are non-empty.
                if (autoCompleteResult.autoCompleteInfos.isNullOrEmpty()) {
                    (searchFragment.binding as SearchBinding).layoutAutoComplete.isVisible = false
                    (searchFragment.binding as SearchBinding).layoutRecentSearches.isVisible = searchFragment.recentSearches.isNotEmpty()
                    (searchFragment.binding as SearchBinding).layoutTrendKeywords.isVisible = searchFragment.trendKeywords.isNotEmpty()
                } else {
                    (searchFragment.binding as SearchBinding).layoutAutoComplete.isVisible = true
                    (searchFragment.binding as SearchBinding).layoutRecentSearches.isVisible = false
                    (searchFragment.binding as SearchBinding).layoutTrendKeywords.isVisible = false
                    // A new adapter is built for every result, using the current search text. A
                    // picked suggestion comes back into this class as action 4.
                    searchFragment.autoCompleteAdapter = AutoCompleteAdapter(
                        autoCompleteResult.autoCompleteInfos,
                        searchFragment.searchText,
                        SearchResultHandler(this.searchFragment, 4)
                    )
                    (searchFragment.binding as SearchBinding).rvAutoComplete.adapter = searchFragment.autoCompleteAdapter
                    (searchFragment.binding as SearchBinding).rvAutoComplete.layoutManager = FlexboxLayoutManager(searchFragment.requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
                }
            }

            3 -> { // renderBanner
                val bannerList = p1 as List<Banner>
                // Only the first banner is used. An empty list yields null, and the run branch
                // then hides the banner section.
                val banner = bannerList.firstOrNull()

                banner?.let {
                    with(searchFragment.binding as SearchBinding) {
                        with(ivBanner) {
                            loadImage(banner.imageUrl)
                            layoutBanner.isVisible = true
                            // A view is logged at index 0 with the inline search location each
                            // time a banner result is rendered, not only once per screen.
                            searchFragment.analyticsManager.logBannerView(
                                banner, 0,
                                BannerLocation.SEARCH_INLINE.value
                            )
                            setOnClickListener(ClickDispatcher(5, searchFragment, banner))
                        }
                    }
                } ?: run {
                    (searchFragment.binding as SearchBinding).layoutBanner.isVisible = false
                }
            }

            4 -> { // auto complete item selected
                val autoCompleteModel = p1 as AutoCompleteModel
                // The flag is cleared before the text is set, so anything that reads it while the
                // text changes sees autocomplete as off.
                searchFragment.isAutoCompleteEnabled = false
                (searchFragment.binding as SearchBinding).etSearch.setText(autoCompleteModel.objectName)

                when (autoCompleteModel.objectType) {
                    // A product name starts a search with the related-queries type, using the text
                    // just placed in the field.
                    Type.PRODUCT_NAME -> {
                        searchFragment.performSearch(QueryType.RelatedQueries)
                    }
                    Type.SIMPLE_CATEGORY -> {
                        // For a category, the keyboard is hidden and the field is cleared and
                        // unfocused before navigating. A null prettyName stops after this
                        // clearing, with no navigation.
                        hideKeyboard(searchFragment.context, null)
                        with(searchFragment.binding as SearchBinding) {
                            etSearch.text?.clear()
                            etSearch.clearFocus()
                        }
                        autoCompleteModel.prettyName?.let { prettyName ->
                            hideKeyboard(searchFragment.context, null)
                            // prettyName is passed both as the first and the third argument of the
                            // list criteria.
                            searchFragment.openProductList(
                                ProductListCriteria.createFromPrettyName(
                                    prettyName,
                                    null,
                                    prettyName
                                ), QueryType.RelatedQueries
                            )
                        }
                    }
                    else -> {
                        // other suggestion types are ignored
                    }
                }
            }

            5 -> { // renderError
                val throwable = p1 as Throwable
                // A missing product gets a fixed not-found message; any other error is turned into
                // a message by getErrorMessage.
                if (throwable is ProductNotFoundException) {
                    searchFragment.showError(searchFragment.getString(StringResources.error_product_not_found))
                } else {
                    searchFragment.showError(searchFragment.requireContext().getErrorMessage(throwable))
                }
            }

            else -> { // renderRecentSearch
                val productSearches = p1 as List<ProductSearch>
                // At most ten entries are kept; for example, 14 saved searches show the first 10
                // in list order.
                searchFragment.recentSearches = productSearches.take(10)

                (searchFragment.binding as SearchBinding).layoutRecentSearches.isVisible = searchFragment.recentSearches.isNotEmpty()
                // A new adapter is built for every result, using the fragment's click and
                // long-click handlers.
                searchFragment.recentSearchAdapter = RecentSearchAdapter(searchFragment.recentSearches, searchFragment::recentSearchClicked, searchFragment::recentSearchLongClicked)
                (searchFragment.binding as SearchBinding).rvRecentSearches.adapter = searchFragment.recentSearchAdapter
                (searchFragment.binding as SearchBinding).rvRecentSearches.layoutManager = FlexboxLayoutManager(searchFragment.requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
                if (searchFragment.recentSearches.isNotEmpty()) (searchFragment.binding as SearchBinding).layoutRecentSearches.isVisible = true
            }
        }
    }
}
