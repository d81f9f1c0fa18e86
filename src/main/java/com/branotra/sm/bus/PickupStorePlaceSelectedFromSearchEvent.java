/*
 * Bus event carrying the place picked from a pickup store search; equality and hash code delegate
 * to the LocationSearchModel, which must be non-null.
 */
package com.branotra.sm.bus;

import com.branotra.sm.ui.pickupstore.search.LocationSearchModel;

public final class PickupStorePlaceSelectedFromSearchEvent extends BusEvent9 {
    public final LocationSearchModel locationModel;

    public PickupStorePlaceSelectedFromSearchEvent(LocationSearchModel locationModel) {
        super();
        this.locationModel = locationModel;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof PickupStorePlaceSelectedFromSearchEvent && locationModel.equals(((PickupStorePlaceSelectedFromSearchEvent)object).locationModel);
        }
        return true;
    }

    @Override
    public int hashCode() {
        return locationModel.hashCode();
    }

    @Override
    public String toString() {
        LocationSearchModel model = locationModel;
        // The label prints model= rather than locationModel=, so logs show the shorter name.
        return "PickupStorePlaceSelectedFromSearch(model=" + model + ")";
    }
}
