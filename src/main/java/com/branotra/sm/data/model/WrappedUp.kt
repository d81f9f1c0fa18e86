/*
 * Carries one wrap-up image string, which defaults to empty.
 */
package com.branotra.sm.data.model

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class WrappedUp(
    val wrapUpImage: String = ""
)
