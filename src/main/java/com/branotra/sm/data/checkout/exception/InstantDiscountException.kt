/*
 * A sealed family of three checked-style exceptions that carry an optional title and detail text,
 * so callers can use an exhaustive when over the subclasses.
 */
package com.branotra.sm.data.checkout.exception

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
sealed class InstantDiscountException(
    val errorTitle: String? = null,
    val errorDetail: String? = null
) : Exception() {

    @StabilityInferred(parameters = 0)
    class DiscountNotAppliedException(val title: String? = null, val detail: String? = null) : InstantDiscountException(title, detail)

    @StabilityInferred(parameters = 0)
    class UnavailableDiscountException(val title: String? = null, val detail: String? = null) : InstantDiscountException(title, detail)

    @StabilityInferred(parameters = 0)
    class GenericDiscountException(val title: String? = null, val detail: String? = null) : InstantDiscountException(title, detail)
}
