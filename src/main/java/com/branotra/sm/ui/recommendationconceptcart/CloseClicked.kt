/*
 * A ConceptCartState variant that holds the screen's whole general model.
 */
package com.branotra.sm.ui.recommendationconceptcart

data class CloseClicked(
    val data: RecommendationConceptCartGeneralModel
) : ConceptCartState()
