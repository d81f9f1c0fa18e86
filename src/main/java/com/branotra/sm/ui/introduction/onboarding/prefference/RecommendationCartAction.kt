/*
 * Event that carries the recommended products and the source screen for opening the recommendation
 * cart. Its toString labels it OpenRecommendationCart.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import com.branotra.sm.data.model.ProductModel

import com.branotra.sm.data.introduction.onboarding.model.Source

data class RecommendationCartAction(
    val products: List<ProductModel>,
    val sourceScreen: Source
): PreferenceEvent() {

    override fun toString(): String = "OpenRecommendationCart(products=$products, sourceScreen=$sourceScreen)"
}
