/*
 * Event for a plain click on a store card. It is equal to another OnStoreClick when their cards
 * are equal and hashes the same way.
 */
package com.branotra.sm.ui.pickupstore.stores;

import com.branotra.sm.data.model.response.pickupstore.StoreCard;

public final class OnStoreClick extends StoresEvent {

    /**
     * Must be non-null: equals and hashCode call methods on it.
     */
    public final StoreCard storeCard;

    public OnStoreClick(StoreCard storeCard) {
        this.storeCard = storeCard;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof OnStoreClick)) {
                return false;
            }
            OnStoreClick onStoreClick = (OnStoreClick) object;
            if (!this.storeCard.equals(onStoreClick.storeCard)) {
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
        return "OnStoreClick(item=" + this.storeCard + ")";
    }
}
