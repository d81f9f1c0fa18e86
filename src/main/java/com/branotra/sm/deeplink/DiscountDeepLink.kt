/*
 * Deep link for a discount with an optional category. Equality and hashCode cover both ids, and a
 * null categoryId adds 0 to the 31-based hash. toString lists discountId first.
 */
package com.branotra.sm.deeplink

class DiscountDeepLink(val categoryId: Long?, val discountId: Long) : DeepLink() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DiscountDeepLink) return false
        if (discountId != other.discountId) return false
        if (categoryId != other.categoryId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = discountId.hashCode()
        result = 31 * result + (categoryId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "Discount(discountId=$discountId, categoryId=$categoryId)"
}
