/*
 * A LocationState that carries a region text. Instances are compared, hashed and printed by that
 * text alone, so two instances with equal text are interchangeable.
 */
package com.branotra.sm.ui.home.fragment.region;

public final class LocationDeliveryAddress extends LocationState {

    public final String regionText;

    public LocationDeliveryAddress(String regionText) {
        this.regionText = regionText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // This instance's regionText must be non-null. A null text in obj simply yields false.
        return (obj instanceof LocationDeliveryAddress) && this.regionText.equals(((LocationDeliveryAddress) obj).regionText);
    }

    @Override
    public final int hashCode() {
        return this.regionText.hashCode();
    }

    @Override
    public final String toString() {
        return "LocationStateDeliveryAddress(regionText=" + this.regionText + ")";
    }
}
