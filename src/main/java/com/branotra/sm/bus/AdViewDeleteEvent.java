/*
 * Bus event carrying the Google ad unit whose view is to be deleted; equality and hash code go by
 * that ad unit alone.
 */
package com.branotra.sm.bus;

import com.branotra.sm.manager.ad.AdUnit;

public final class AdViewDeleteEvent extends BusEvent9 {
    public final AdUnit.GoogleAdUnit adUnit;

    public AdViewDeleteEvent(AdUnit.GoogleAdUnit adUnit) {
        super();
        this.adUnit = adUnit;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            // A null argument fails the instanceof check, so equals returns false instead of
            // throwing.
            return object instanceof AdViewDeleteEvent && adUnit.equals(((AdViewDeleteEvent)object).adUnit);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return adUnit.hashCode();
    }

    @Override
    public String toString() {
        AdUnit.GoogleAdUnit adUnit = this.adUnit;
        return "AdViewDelete(adUnit=" + adUnit + ")";
    }
}
