/*
 * Bus event carrying a raw ArrayList of pickup store pins; equality uses ArrayList.equals, so
 * events match when their lists hold equal elements in the same order.
 */
package com.branotra.sm.bus;

import java.util.ArrayList;

public final class PickUpStorePinListEvent extends BusEvent9 {
    /**
     * The list is stored as passed, so later changes by the sender show up in this event and its
     * hash code.
     */
    public final ArrayList pickUpStorePins;

    public PickUpStorePinListEvent(ArrayList pickUpStorePins) {
        super();
        this.pickUpStorePins = pickUpStorePins;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof PickUpStorePinListEvent && pickUpStorePins.equals(((PickUpStorePinListEvent)object).pickUpStorePins);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return pickUpStorePins.hashCode();
    }

    @Override
    public String toString() {
        ArrayList pickUpStorePinList = pickUpStorePins;
        return "PickUpStorePinList(pickUpStorePinList=" + pickUpStorePinList + ")";
    }
}
