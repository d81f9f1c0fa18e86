/*
 * Observer callback for `CartCampaignDetailFragment`, where `mode` picks which `LiveData` payload
 * it expects. Mode 0 toggles between the shimmer skeleton and the scrollable content. Any other
 * mode converts the campaign's product details into list items, stores them in the fragment's view
 * model, builds a product adapter that depends on the company, and sets up the grid, spacing, a
 * delayed action, the toolbar title and the description. It reads the fragment's binding, view
 * model and injected fields directly, so it may only run while the fragment's view exists.
 */
package com.branotra.sm.ui.cart.buytogether

import productadapter.ProductListAdapterFactory
import android.content.res.Configuration
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.branotra.sm.ui.infinitescroll.list.productadvice.ProductAdviceFragment
import listener.ListenerContainer
import com.branotra.sm.compose.screen.new_survey.SurveyActionInvoker
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.product.model.ProductListViewType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartCampaignSuggestionsDetail
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.product.model.toProductListType
import com.branotra.sm.ui.productlist.BaseProductAdapter
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.branotra.sm.util.ext.postDelayedOnView
import app.productlist2.ProductListSpacingDecoration
import cart.CartInsuranceListener
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import app.product.list.ProductListAdapter
import productitem.ProductListItemFactory
import app.resources.DimensionResources

class CampaignDetailHandler(
        private val fragment: CartCampaignDetailFragment,
        private val mode: Int
): (Any?) -> Unit {
    // Mode 0 receives the loading state, any other mode the cart info and campaign detail pair.
    override fun invoke(data: Any?) {
        when (mode) {
            0 -> {
                // The payload must be a non-null `Boolean`. `null` or any other type makes this
                // cast throw.
                if (data as Boolean) {
                    fragment.binding.shimmerLayoutSkeletonLoading.isVisible = true
                    fragment.binding.nestedScrollViewRoot.isGone = true
                } else {
                    fragment.binding.shimmerLayoutSkeletonLoading.isGone = true
                    fragment.binding.nestedScrollViewRoot.isVisible = true
                }
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = data as Pair<CartInfo, CartCampaignSuggestionsDetail>
                val cartCampaignSuggestionsDetail = data.second
                val productDetails = data.second.productDetails
                val cartInfo = data.first
                val converted = ProductConverter.convertToProductModels(
                    productDetails,
                    cartInfo,
                    ProductListItemType.STANDARD,
                    screenType = "cart_campaign_detail"
                )

                // The view model keeps every converted item. The adapter only gets those that are
                // `ProductModel`, while the delay below counts the full list.
                fragment.viewModel.cartItems = converted
                val cartItemList = fragment.viewModel.cartItems.filterIsInstance<ProductModel>()

                val company = fragment.companyStore.company
                val backStackManager = fragment.fragmentBackStackManager
                // Each cart change from a product row is forwarded to `changeCartUseCase` with the
                // same six values, plus `false` as the final parameter.
                val callbackDispatcher = CartInsuranceListener { product, categoryId, source, topicId, cartSource, boostrap ->
                    fragment.viewModel.changeCartUseCase.execute(
                        ChangeCartUseCase.Params(product,
                            categoryId,
                            source,
                            topicId,
                            cartSource,
                            boostrap,
                            false))
                }
                // Search-product selections are ignored on this screen.
                val defaultHooks = ProductListItemFactory { }
                val analyticsWorker = fragment.analyticsWorker
                val favouriteRepository = fragment.favouriteRepository
                val isLoggedIn = fragment.userSession.isLoggedIn()
                // Hemen companies get a `ProductListAdapter` fed with the items mapped through
                // `toProductListType`. Every other company gets an adapter from the factory, with
                // the models passed in directly.
                val adapter: BaseProductAdapter = when {
                    CompanyTypes.isHemen(company) -> {
                        ProductListAdapter(
                            company,
                            analyticsWorker,
                            backStackManager,
                            false,
                            "",
                            "",
                            false,
                            false,
                            callbackDispatcher,
                            defaultHooks
                        ).apply {
                            submitList(cartItemList.toProductListType())
                        }
                    }

                    else -> {
                        ProductListAdapterFactory.create(
                            company = company,
                            items = cartItemList,
                            isSearchStyle = false,
                            query = "",
                            searchTerm = "",
                            callbackDispatcher = callbackDispatcher,
                            fragment = fragment,
                            analyticsWorker = analyticsWorker,
                            productDashboardFragment = null,
                            favouriteRepository = favouriteRepository,
                            isPinnedProductList = false,
                            listener = backStackManager,
                            isLoggedIn = isLoggedIn,
                            showCuratedStore = false,
                            hooks = null
                        )
                    }
                }

                // Whichever adapter was built, a product-advice request opens
                // `ProductAdviceFragment` in the parent fragment manager.
                adapter.listener = object : ListenerContainer {
                    override fun showProductAdvice() {
                        ProductAdviceFragment().show(fragment.parentFragmentManager, "productAdviceFragment")
                    }
                }
                fragment.adapter = adapter


                fragment.binding.recyclerViewProducts.adapter = fragment.adapter
                fragment.binding.recyclerViewProducts.adapter?.notifyDataSetChanged()
				// The product list is set to GONE right after its adapter is attached.
				fragment.binding.recyclerViewProducts.isGone = true
				val isTablet = ContextUtils.isTablet(fragment.requireContext())
				val isPortrait = fragment.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
				// The tablet check comes first, so a Hemen tablet also gets 4 columns in portrait
				// or 6 in landscape. On phones Hemen gets 3 columns and other companies get 2.
				val spanCount = when {
					isTablet -> if (isPortrait) 4 else 6
					CompanyTypes.isHemen(company) -> 3
					else -> 2
				}
                RecyclerViewUtils.setupGridLayout(
                    spanCount,
                    fragment.binding.recyclerViewProducts,
                    { position: Int ->
                        // Header, footer and loading rows span the whole width; products take one column.
                        when (fragment.adapter?.getItemViewType(position)) {
                            // The lookup reads `fragment.adapter` each time it is called and
                            // compares the view type against enum ordinals. When the adapter is
                            // `null`, every row takes one column.
                            ProductListViewType.HEADER.ordinal,
                            ProductListViewType.FOOTER.ordinal,
                            ProductListViewType.LOADING.ordinal -> spanCount
                            else -> 1
                        }
                    }
                )

                // Both spacings are read as pixel sizes from dimension resources and passed to the
                // list decoration.
                val smallSpacing = fragment.resources.getDimensionPixelSize(DimensionResources.spacing_smaller)
                val tinySpacing = fragment.resources.getDimensionPixelSize(DimensionResources.spacing_tiny)

                RecyclerViewUtils.addDecorationIfEmpty(
                    fragment.binding.recyclerViewProducts,
                    ProductListSpacingDecoration(smallSpacing, tinySpacing)
                )

				CampaignSmoothScroller(fragment.context, 0)

				// Six or more stored items give 2 × 100 = 200 ms before the action runs. Fewer
				// items, for example 4, give 6 × 100 = 600 ms.
				val viewHoldersInterval = if (fragment.viewModel.cartItems.size >= 6) 2 else 6
				fragment.postDelayedOnView(viewHoldersInterval * 100L, SurveyActionInvoker(fragment, 18))

                // A `null` title leaves the current toolbar title unchanged.
                cartCampaignSuggestionsDetail.title?.let {
                fragment.setToolbarTitle(it)
                }

                // A `null` description shows as empty text.
                fragment.binding.textViewLegalDescriptionInfo.text = cartCampaignSuggestionsDetail.description
            }
        }
    }
}
