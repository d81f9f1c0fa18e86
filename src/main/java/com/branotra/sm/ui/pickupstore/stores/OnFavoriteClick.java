/*
 * Event for a click on a store card's favourite control. Equality and hash use storeCard alone, so
 * two events for equal cards are equal.
 */
package com.branotra.sm.ui.pickupstore.stores;

import com.branotra.sm.data.model.response.pickupstore.StoreCard;

public final class OnFavoriteClick extends StoresEvent {

    /**
     * Must be non-null, since equals and hashCode call methods on it.
     */
    public final StoreCard storeCard;

    public OnFavoriteClick(StoreCard storeCard) {
        this.storeCard = storeCard;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof OnFavoriteClick)) {
                return false;
            }
            OnFavoriteClick onFavoriteClick = (OnFavoriteClick) object;
            if (!this.storeCard.equals(onFavoriteClick.storeCard)) {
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
        return "OnFavoriteClick(item=" + this.storeCard + ")";
    }
}
