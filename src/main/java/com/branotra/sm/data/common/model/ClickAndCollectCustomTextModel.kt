/*
 * Groups four optional text fields, each defaulting to null, so callers can build it with only the
 * fields they have.
 */
package com.branotra.sm.data.common.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class ClickAndCollectCustomTextModel(
    val searchNoResultClickAndCollectText: String? = null,
    val timeSlotClickAndCollectText: String? = null,
    val productDetailClickAndCollectText: String? = null,
    val redirectBoldClickAndCollectText: String? = null
)
