/*
 * Discount kinds that can be removed, each with its display value.
 */
package com.branotra.sm.data.model.request.checkout

enum class RemovableDiscountType(val value: String) {
    STAR("Star"),
    TIMESLOT("Fırsat Saati"),
    DEEP("Sepet")
}
