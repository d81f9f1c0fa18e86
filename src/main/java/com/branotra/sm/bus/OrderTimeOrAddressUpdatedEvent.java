/*
 * Bus event carrying the id of an order whose time or address was updated; events with the same id
 * are equal.
 */
package com.branotra.sm.bus;

public final class OrderTimeOrAddressUpdatedEvent extends BusEvent9 {

    public final long orderId;

    public OrderTimeOrAddressUpdatedEvent(long orderId) {
        this.orderId = orderId;
    }

    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof OrderTimeOrAddressUpdatedEvent && this.orderId == ((OrderTimeOrAddressUpdatedEvent)object).orderId;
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
        return androidx.compose.foundation.text.modifiers.Outlines.wrap(orderId, "OrderTimeOrAddressUpdated(orderId=", ")");
    }
}
