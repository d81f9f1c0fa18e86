/*
 * Bus event carrying the id of a product whose reminder was set; events with the same id are equal
 * and hash alike.
 */
package com.branotra.sm.bus;

public final class ProductReminderSetEvent extends BusEvent9 {
    public final long productId;

    public ProductReminderSetEvent(long productId) {
        this.productId = productId;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof ProductReminderSetEvent && productId == ((ProductReminderSetEvent)object).productId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(productId);
    }

    @Override
    public String toString() {
        long productId = this.productId;
        // A shared helper formats the long id between the prefix and the closing parenthesis.
        return androidx.compose.foundation.text.modifiers.Outlines.wrap(productId, "ProductReminderSet(productId=", ")");
    }
}
