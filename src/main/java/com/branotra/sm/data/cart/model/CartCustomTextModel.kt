/*
 * Groups nine optional text fields, each defaulting to null, so a caller may set any subset;
 * data-class equality compares all nine.
 */
package com.branotra.sm.data.cart.model

data class CartCustomTextModel(
    val alternativeChoiceTitle: String? = null,
    val alternativeChoiceCallMeTitle: String? = null,
    val alternativeChoiceCallMeDescription: String? = null,
    val alternativeChoiceBringSimilarProductTitle: String? = null,
    val alternativeChoiceBringSimilarProductDescription: String? = null,
    val alternativeChoiceRemoveOrderTitle: String? = null,
    val alternativeChoiceRemoveOrderDescription: String? = null,
    val insuranceCardAndDrawerTitle: String? = null,
    val insuranceDrawerDescription: String? = null,
)
