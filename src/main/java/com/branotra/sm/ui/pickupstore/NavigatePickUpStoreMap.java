/*
 * Event asking to open the pick-up store map for one company type, sent by CouponClickListener
 * through the adapter's listener. equals compares companyType by reference with ==, and hashCode
 * is taken from it, so two events for the same type are equal and hash alike.
 */
package com.branotra.sm.ui.pickupstore;

import com.branotra.sm.data.CompanyStore;

public final class NavigatePickUpStoreMap extends PickupStoreEvent {
    public final CompanyStore.CompanyType companyType;

    public NavigatePickUpStoreMap(CompanyStore.CompanyType companyType) {
        this.companyType = companyType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof NavigatePickUpStoreMap) {
            return this.companyType == ((NavigatePickUpStoreMap) object).companyType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.companyType.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigatePickUpStoreMap(companyType=" + this.companyType + ")";
    }
}
