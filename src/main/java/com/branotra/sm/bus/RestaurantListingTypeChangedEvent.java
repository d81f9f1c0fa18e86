/*
 * Bus event carrying one shrink flag for the restaurant listing type; two events are equal exactly
 * when their flags match, and the hash is the flag's Boolean hash.
 */
package com.branotra.sm.bus;

import format.ToStringFormatter;

public final class RestaurantListingTypeChangedEvent extends BusEvent9 {
    public final boolean shrink;

    public RestaurantListingTypeChangedEvent(boolean shrink) {
        super();
        this.shrink = shrink;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof RestaurantListingTypeChangedEvent && shrink == ((RestaurantListingTypeChangedEvent)object).shrink;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Boolean.hashCode(shrink);
    }

    @Override
    public String toString() {
        boolean shrink = this.shrink;
        // The formatter gets the prefix, the closing parenthesis and the flag.
        return ToStringFormatter.format("RestaurantListingTypeChanged(shrink=", ")", shrink);
    }
}
