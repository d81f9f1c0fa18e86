/*
 * Event asking for a store card's details. Equality and hash depend only on storeCard, so events
 * for equal cards are interchangeable.
 */
package com.branotra.sm.ui.pickupstore.stores;

import com.branotra.sm.data.model.response.pickupstore.StoreCard;

public final class OnStoreInfoClick extends StoresEvent {

    /**
     * Must be non-null, since equals and hashCode dereference it.
     */
    public final StoreCard storeCard;

    public OnStoreInfoClick(StoreCard storeCard) {
        this.storeCard = storeCard;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof OnStoreInfoClick)) {
                return false;
            }
            OnStoreInfoClick onStoreInfoClick = (OnStoreInfoClick) object;
            if (!this.storeCard.equals(onStoreInfoClick.storeCard)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.storeCard.hashCode();
    }

    @Override
    public String toString() {
        return "OnStoreInfoClick(item=" + this.storeCard + ")";
    }
}
