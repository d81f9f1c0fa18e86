/*
 * Parcelable holder for the optional description and the concept cart list that the ui state
 * carries as its data.
 */
package com.branotra.sm.ui.recommendationconceptcart

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart
import kotlinx.parcelize.Parcelize

@Stable
@Parcelize
data class RecommendationConceptCartGeneralModel(
    val description: String?,
    val recommendationConceptCartList: List<RecommendationConceptCart>
): Parcelable
