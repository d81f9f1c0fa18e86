/*
 * Flags and a count for whether insurance is available and added.
 */
package com.branotra.sm.data.model.response.product

data class InsuranceEventInfo(
    val isInsuranceAvailable: Boolean,
    val isInsuranceAdded: Boolean,
    val insuranceQuantity: Int,
)
