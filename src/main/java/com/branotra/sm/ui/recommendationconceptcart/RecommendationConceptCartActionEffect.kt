/*
 * Handles one action from the concept cart screen inside its fragment. A cart click builds the
 * arguments for a recommendation cart screen, pushes that screen on the fragment back stack and
 * records an analytics event. A close click navigates back. It uses the fragment's view model,
 * back stack manager and analytics worker, so it must run while the fragment holds those.
 */
package com.branotra.sm.ui.recommendationconceptcart

import androidx.core.os.bundleOf
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment

internal suspend fun RecommendationConceptCartFragment.RecommendationConceptCartActionEffect(
    action: ConceptCartState
) {
    when (action) {
        is ConceptCartState.CartClicked -> {
            // The chain yields a fragment only when both the cover photo URL and the product list
            // are non-null. If either is null, nothing is pushed. Products are converted as
            // recommended items, using whatever restaurant the view model currently holds as cart
            // info.
            action.data.coverPhotoUrl
                ?.let { imageUrl ->
                    action.data.products?.let { products ->
                        RecommendationCartFragment.Args(
                            title = action.data.title,
                            coverPhotoUrl = imageUrl,
                            description = action.data.description,
                            productList = ProductConverter.convertToProductModels(
                                responseModel = products,
                                cartInfo = viewModel.selectedRestaurant.value,
                                productListItemType = ProductListItemType.RECOMMENDED
                            )
                        )
                    }
                }
                ?.let {
                    RecommendationCartFragment().apply {
                        // The arguments go under the key "KeyArgs", so the opened fragment can
                        // only find them by reading that same key.
                        arguments = bundleOf("KeyArgs" to it)
                    }
                }
                ?.also {
                    fragmentBackStackManager.addFragment(
                        fragment = it,
                        dotTransitionName = true
                    )
                }
            // This runs on every cart click, whether or not a fragment was pushed. The index is
            // the card's position in the list.
            analyticsWorker.trackConceptCartEvent(
                type = ConceptCartEventType.BASKET_CLICKED,
                screenName = ScreenViewEvent.RecommendationConceptCarts.screenName,
                index = action.index,
                conceptId = action.data.id,
                title = action.data.title
            )
        }

        is ConceptCartState.CloseClicked -> navigateBack()
    }
}
