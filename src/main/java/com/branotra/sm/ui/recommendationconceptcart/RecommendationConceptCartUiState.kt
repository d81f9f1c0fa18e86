package com.branotra.sm.ui.recommendationconceptcart

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

/**
 * With null data the visibility collector returns at once and reports nothing.
 */
@Stable
@Parcelize
data class RecommendationConceptCartUiState(
    val data: RecommendationConceptCartGeneralModel?,
    /** Ids of the carts whose impression was already reported. */
    val shownCartIds: Set<Int> = emptySet(),
) : Parcelable
