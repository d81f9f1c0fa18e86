/*
 * Holds an optional title and description for a service price text; either one may be null.
 */
package com.branotra.sm.ui.checkout.payment

data class ServicePriceCustomTextModel(
    val servicePriceTitle: String?,
    val servicePriceDescription: String?
)
