/*
 * Event for a click on a coupon, identified only by its numeric id; equality compares ids.
 */
package com.branotra.sm.ui.pickupstore.stores;

public final class OnPickUpStoreCouponClick extends StoresEvent {

    public final long couponId;

    public OnPickUpStoreCouponClick(long couponId) {
        this.couponId = couponId;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof OnPickUpStoreCouponClick)) {
                return false;
            }
            if (this.couponId != ((OnPickUpStoreCouponClick) object).couponId) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the upper and lower 32 bits together, so, for example, ids 1 and
        // 4294967296 both hash to 1.
        return Long.hashCode(this.couponId);
    }

    @Override
    public String toString() {
        return androidx.compose.foundation.text.modifiers.Outlines.wrap(this.couponId, "OnPickUpStoreCouponClick(id=", ")");
    }
}
