/*
 * Bus event telling that a CMS content item's favourite state changed, carrying its id and the new
 * flag; both fields take part in equality.
 */
package com.branotra.sm.bus;

public final class FavouriteCmsContentUpdatedEvent extends BusEvent9 {
    public final int cmsId;
    public final boolean isFavorite;

    public FavouriteCmsContentUpdatedEvent(int cmsId, boolean isFavorite) {
        this.cmsId = cmsId;
        this.isFavorite = isFavorite;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            return object instanceof FavouriteCmsContentUpdatedEvent && cmsId == ((FavouriteCmsContentUpdatedEvent)object).cmsId && isFavorite == ((FavouriteCmsContentUpdatedEvent)object).isFavorite;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields feed the hash: cmsId 5 with isFavorite true gives 5*31 + 1231 = 1386.
        return Integer.hashCode(cmsId) * 31 + Boolean.hashCode(isFavorite);
    }

    @Override
    public String toString() {
        int cmsId = this.cmsId;
        boolean isFavorite = this.isFavorite;
        return "FavouriteCmsContentUpdated(cmsId=" + cmsId + ", isFavorite=" + isFavorite + ")";
    }
}
