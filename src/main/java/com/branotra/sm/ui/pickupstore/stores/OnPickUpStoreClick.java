/*
 * Event for a click that picks a store card for pick-up. It compares and hashes only by storeCard,
 * so events for equal cards match.
 */
package com.branotra.sm.ui.pickupstore.stores;

import com.branotra.sm.data.model.response.pickupstore.StoreCard;

public final class OnPickUpStoreClick extends StoresEvent {

    /**
     * Must be non-null: equals and hashCode dereference it without a check.
     */
    public final StoreCard storeCard;

    public OnPickUpStoreClick(StoreCard storeCard) {
        this.storeCard = storeCard;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof OnPickUpStoreClick)) {
                return false;
            }
            OnPickUpStoreClick onPickUpStoreClick = (OnPickUpStoreClick) object;
            if (!this.storeCard.equals(onPickUpStoreClick.storeCard)) {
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
        return "OnPickUpStoreClick(item=" + this.storeCard + ")";
    }
}
