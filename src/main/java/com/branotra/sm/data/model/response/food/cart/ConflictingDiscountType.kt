/*
 * Lists two conflicting discount kinds, each carrying a fixed string value.
 */
package com.branotra.sm.data.model.response.food.cart

enum class ConflictingDiscountType(val value: String) {
    STAR("Star"),
    DEEP("Sepet")
}
