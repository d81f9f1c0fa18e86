/*
 * Bus event telling that a restaurant's favourite state changed, carrying the store id and the new
 * flag; both fields take part in equality.
 */
package com.branotra.sm.bus;

public final class FavouriteRestaurantUpdatedEvent extends BusEvent9 {
    public final long storeId;
    public final boolean isFavorite;

    public FavouriteRestaurantUpdatedEvent(long storeId, boolean isFavorite) {
        this.storeId = storeId;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof FavouriteRestaurantUpdatedEvent && storeId == ((FavouriteRestaurantUpdatedEvent)object).storeId && isFavorite == ((FavouriteRestaurantUpdatedEvent)object).isFavorite;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits; storeId 7 with false gives 7*31 + 1237 =
        // 1454.
        return Long.hashCode(storeId) * 31 + Boolean.hashCode(isFavorite);
    }

    @Override
    public String toString() {
        long storeId = this.storeId;
        boolean isFavorite = this.isFavorite;
        return "FavouriteRestaurantUpdated(storeId=" + storeId + ", isFavorite=" + isFavorite + ")";
    }
}
