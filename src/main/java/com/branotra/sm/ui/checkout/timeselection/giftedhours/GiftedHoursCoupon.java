/*
 * Immutable value object for a gifted-hours coupon whose eight fields are set once in the
 * constructor; equals, hashCode and toString are written by hand over all of them.
 */
package com.branotra.sm.ui.checkout.timeselection.giftedhours;

public final class GiftedHoursCoupon {

    public final String details;
    /**
     * CouponAdapter shows this as a percentage or as a money amount, depending on type.
     */
    public final int discountValue;

    public final String expireDate;

    public final String info;

    public final String minimumCartRevenue;

    public final String timeslot;

    public final String title;

    /**
     * CouponAdapter treats only the exact strings "PERCENTAGE" and "AMOUNT" specially.
     */
    public final String type;

    public GiftedHoursCoupon(String title, String info, int discountValue, String type, String details, String timeslot, String expireDate, String minimumCartRevenue) {
        this.title = title;
        this.info = info;
        this.discountValue = discountValue;
        this.type = type;
        this.details = details;
        this.timeslot = timeslot;
        this.expireDate = expireDate;
        this.minimumCartRevenue = minimumCartRevenue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftedHoursCoupon)) {
            return false;
        }
        GiftedHoursCoupon giftedHoursCoupon = (GiftedHoursCoupon) obj;
        // Every field must match. Each String field of this coupon is dereferenced, so all of them
        // need to be non-null. Two coupons that differ only in minimumCartRevenue are unequal.
        return this.title.equals(giftedHoursCoupon.title) && this.info.equals(giftedHoursCoupon.info) && this.discountValue == giftedHoursCoupon.discountValue && this.type.equals(giftedHoursCoupon.type) && this.details.equals(giftedHoursCoupon.details) && this.timeslot.equals(giftedHoursCoupon.timeslot) && this.expireDate.equals(giftedHoursCoupon.expireDate) && this.minimumCartRevenue.equals(giftedHoursCoupon.minimumCartRevenue);
    }

    @Override
    public final int hashCode() {
        // Starts from title.hashCode() times 31, then folds in info, discountValue, type, details,
        // timeslot and expireDate in that order, passing 31 to each helper, and finally adds the
        // hash of minimumCartRevenue. It covers the same fields as equals, so equal coupons hash
        // alike.
        return this.minimumCartRevenue.hashCode() + androidx.compose.foundation.text.modifiers.Outlines.hashObject(androidx.compose.foundation.text.modifiers.Outlines.hashObject(androidx.compose.foundation.text.modifiers.Outlines.hashObject(androidx.compose.foundation.text.modifiers.Outlines.hashObject(androidx.compose.animation.Outlines.hashInt(this.discountValue, androidx.compose.foundation.text.modifiers.Outlines.hashObject(this.title.hashCode() * 31, 31, this.info), 31), 31, this.type), 31, this.details), 31, this.timeslot), 31, this.expireDate);
    }

    @Override
    public final String toString() {
        StringBuilder builder = androidx.compose.ui.node.Outlines.startBuilder("GiftedHoursCoupon(title=", this.title, ", info=", this.info, ", discountValue=");
        builder.append(this.discountValue).append(", type=").append(this.type).append(", details=");
        androidx.compose.ui.node.Outlines.append(builder, this.details, ", timeslot=", this.timeslot, ", expireDate=");
        return androidx.compose.ui.node.Outlines.finish(builder, this.expireDate, ", minimumCartRevenue=", this.minimumCartRevenue, ")");
    }
}
