/*
 * Bus event carrying the id of a cancelled order; events with the same id are equal and hash
 * alike.
 */
package com.branotra.sm.bus;

public final class OrderCancelledEvent extends BusEvent9 {

    public final long orderId;

    public OrderCancelledEvent(long orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof OrderCancelledEvent && this.orderId == ((OrderCancelledEvent)object).orderId;
        } else {
            return true;
        }
    }

    public int hashCode() {
        return Long.hashCode(this.orderId);
    }

    public String toString() {
        long orderId = this.orderId;
        // A shared helper formats the long id between the prefix and the closing parenthesis.
        return androidx.compose.foundation.text.modifiers.Outlines.wrap(orderId, "OrderCancelled(orderId=", ")");
    }
}
