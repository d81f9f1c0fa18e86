/*
 * A ConceptCartState variant that holds one recommended cart and an index.
 */
package com.branotra.sm.ui.recommendationconceptcart

import com.branotra.sm.data.model.response.cart.RecommendationConceptCart

data class CartClicked(val data: RecommendationConceptCart, val index: Int) :
    ConceptCartState()
