/*
 * Bus event carrying the saved delivery model and whether the save was for a donation.
 */
package com.branotra.sm.bus;

import com.branotra.sm.data.model.DeliveryModel;

public final class DeliveryRegionSavedEvent extends BusEvent9 {

    public final DeliveryModel deliveryModel;
    public final boolean isDonation;

    public DeliveryRegionSavedEvent(DeliveryModel deliveryModel, boolean isDonation) {
        this.deliveryModel = deliveryModel;
        this.isDonation = isDonation;
    }

    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof DeliveryRegionSavedEvent) {
                DeliveryRegionSavedEvent that = (DeliveryRegionSavedEvent)object;
                // The model is compared by reference, not equals, so two events holding equal but
                // separate DeliveryModel objects are not equal.
                if (this.deliveryModel == that.deliveryModel && this.isDonation == that.isDonation) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        DeliveryModel model = this.deliveryModel;
        // A null model hashes as 0; for a null model and isDonation true the result is 0*31 + 1231
        // = 1231.
        int result = (model == null ? 0 : model.hashCode()) * 31;
        return result + Boolean.hashCode(this.isDonation);
    }

    public String toString() {
        DeliveryModel deliveryModel = this.deliveryModel;
        boolean isDonation = this.isDonation;
        return "DeliveryRegionSaved(deliveryModel=" + deliveryModel + ", isDonation=" + isDonation + ")";
    }
}
