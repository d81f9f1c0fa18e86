/*
 * Requests the empty-cart placeholders and hands them to the cart view model. A response pushes
 * its referrer event id, then posts the title, call-to-action URL and store list as a Triple; a
 * null response posts null.
 */
package com.branotra.sm.ui.food.cart

import com.branotra.sm.data.food.placeholders.FoodPlaceholdersRequest

class FoodPlaceholdersLoader(
    private val viewModel: FoodCartViewModel
) {
    suspend operator fun invoke() {
        val placeholders = viewModel.cartRepository.postFoodPlaceholders(FoodPlaceholdersRequest("EMPTY_CART_PAGE"))
        if (placeholders != null){
            viewModel.referrerTracker.pushId(placeholders.eventMetadata?.referrerEventId?.toLong())

            viewModel.cartItemsLiveData.postValue(
                Triple(
                    placeholders.title,
                    placeholders.callToActionUrl,
                    placeholders.storeInfos.toList()
                )
            )
        }
        else viewModel.cartItemsLiveData.postValue(null)
    }
}
