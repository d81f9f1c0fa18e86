/*
 * Bus event carrying one isMapScreen flag; two events are equal exactly when their flags match,
 * and the hash is the flag's Boolean hash.
 */
package com.branotra.sm.bus;

import format.ToStringFormatter;

public final class OrderDetailScreenInfoUpdatedEvent extends BusEvent9 {
    public final boolean isMapScreen;

    public OrderDetailScreenInfoUpdatedEvent(boolean isMapScreen) {
        this.isMapScreen = isMapScreen;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof OrderDetailScreenInfoUpdatedEvent && isMapScreen == ((OrderDetailScreenInfoUpdatedEvent)object).isMapScreen;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(isMapScreen);
    }

    @Override
    public String toString() {
        boolean isMapScreen = this.isMapScreen;
        // The formatter gets the prefix, the closing parenthesis and the flag.
        return ToStringFormatter.format("OrderDetailScreenInfoUpdated(isMapScreen=", ")", isMapScreen);
    }
}
