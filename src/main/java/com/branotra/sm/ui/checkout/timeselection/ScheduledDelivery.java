/*
 * Value type for a scheduled delivery choice holding a selection flag, a delivery price and a
 * timeslot discount. Equality compares all three fields, hashCode folds the same three, and
 * toString prints each field by name.
 */
package com.branotra.sm.ui.checkout.timeselection;

/**
 * Implements the empty ScheduledDeliveryState, so it can be passed wherever that type is expected.
 */
public final class ScheduledDelivery implements ScheduledDeliveryState {
    public final boolean hasSelection;
    public final int deliveryPrice;
    public final int timeslotDiscount;

    public ScheduledDelivery(boolean hasSelection, int deliveryPrice, int timeslotDiscount) {
        this.hasSelection = hasSelection;
        this.deliveryPrice = deliveryPrice;
        this.timeslotDiscount = timeslotDiscount;
    }

    @Override
    public boolean equals(Object other) {
        // The same instance is equal at once; a non-ScheduledDelivery, including null, is never
        // equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof ScheduledDelivery)) {
            return false;
        } else {
            ScheduledDelivery that = (ScheduledDelivery)other;
            if (this.hasSelection != that.hasSelection) {
                return false;
            } else if (this.deliveryPrice != that.deliveryPrice) {
                return false;
            } else {
                return this.timeslotDiscount == that.timeslotDiscount;
            }
        }
    }

    @Override
    public int hashCode() {
        // The boolean's hash is multiplied by 31 and then combined with deliveryPrice through
        // hashInt; timeslotDiscount is added last.
        int result = Boolean.hashCode(this.hasSelection) * 31;
        result = androidx.compose.animation.Outlines.hashInt(this.deliveryPrice, result, 31);
        return Integer.hashCode(this.timeslotDiscount) + result;
    }

    @Override
    public String toString() {
        // For example, true, 10 and 0 print as ScheduledDelivery(hasSelection=true,
        // deliveryPrice=10, timeslotDiscount=0).
        StringBuilder builder = new StringBuilder("ScheduledDelivery(hasSelection=");
        builder.append(this.hasSelection).append(", deliveryPrice=").append(this.deliveryPrice);
        return builder.append(", timeslotDiscount=").append(this.timeslotDiscount).append(")").toString();
    }
}
