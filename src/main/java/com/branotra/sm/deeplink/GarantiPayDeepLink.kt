/*
 * Deep link for a GarantiPay checkout, identified by checkoutId, pathData and posOrderId. Two
 * links are equal only when all three match. hashCode folds the same three fields with the factor
 * 31, starting from pathData, and toString lists them in that order.
 */
package com.branotra.sm.deeplink

class GarantiPayDeepLink(val checkoutId: Long, val pathData: String, val posOrderId: String) : DeepLink() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GarantiPayDeepLink) return false
        if (pathData != other.pathData) return false
        if (checkoutId != other.checkoutId) return false
        if (posOrderId != other.posOrderId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = pathData.hashCode()
        result = 31 * result + checkoutId.hashCode()
        result = 31 * result + posOrderId.hashCode()
        return result
    }

    override fun toString(): String = "GarantiPay(pathData=$pathData, checkoutId=$checkoutId, posOrderId=$posOrderId)"
}
