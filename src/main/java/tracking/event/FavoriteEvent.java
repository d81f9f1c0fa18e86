/*
 * Shared event that relies on the inherited lookup. Mask 503 nulls the first eight slots except
 * the fourth, so valueFor returns a string for that type alone. Any two instances are equal.
 */
package tracking.event;

public final class FavoriteEvent extends CompanyEvent {
    public static final FavoriteEvent FAVORITE = new FavoriteEvent(503);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FavoriteEvent)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1102371597;
    }

    @Override
    public final String toString() {
        return "Favorite";
    }

    public FavoriteEvent(int index) {
        super(index);
    }
}
