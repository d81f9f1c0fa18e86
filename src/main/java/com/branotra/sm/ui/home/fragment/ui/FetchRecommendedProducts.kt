/*
 * Loads recommendations for the given cart, publishes them in dynamicPageParts and updates the
 * isLoggedLoading visibility flag.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.home.domain.RecommendProductsUseCase
import com.branotra.sm.data.model.response.cart.CartInfo

internal suspend fun HomeViewModel.fetchRecommendedProducts(cartInfo: CartInfo) {
    recommendProductsUseCase.execute(RecommendProductsUseCase.Params(cartInfo)).also { recommendationSection ->
        // An already hidden section stays untouched while there is nothing to show
        if (isLoggedLoading.value != false || recommendationSection.isNotEmpty()) {
            // A null or true flag with an empty section becomes false, and any non-empty section
            // sets it true.
            isLoggedLoading.value = recommendationSection.isNotEmpty()
        }
        dynamicPageParts.value = recommendationSection
    }
}
