/*
 * Carries six optional discount strings together as one data class compared by value.
 */
package com.branotra.sm.ui.checkout.success

data class CheckoutSuccessDiscountViewEntity(
    val migrosDiscount: String?,
    val cartDiscount: String?,
    val specialDiscount: String?,
    val instantDiscount: String?,
    val starDiscount: String?,
    val timeslotDiscount: String?
)
