/*
 * An event carrying a coupon, compared and hashed by that coupon alone.
 */
package com.branotra.sm.ui.pickupstore

import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon

class NavigateCouponDetailWithData(val coupon: PickUpStoreCompanyCoupon) : PickupStoreEvent() {

    /**
     * Two events are equal exactly when their coupons are equal, whatever their identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateCouponDetailWithData) return false

        if (coupon != other.coupon) return false

        return true
    }

    /**
     * Hashes only the coupon to agree with equals.
     */
    override fun hashCode(): Int {
        return coupon.hashCode()
    }

    override fun toString(): String {
        return "NavigateCouponDetailWithData(id=$coupon)"
    }
}
