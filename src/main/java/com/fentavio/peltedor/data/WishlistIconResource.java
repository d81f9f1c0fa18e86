/*
 * Immutable pair of integer icon values that is compared, hashed and printed by both fields.
 */
package com.fentavio.peltedor.data;

public final class WishlistIconResource {
    public final int wishlistIcon;
    public final int wishlistFilledIcon;

    public WishlistIconResource(int wishlistIcon, int wishlistFilledIcon) {
        this.wishlistIcon = wishlistIcon;
        this.wishlistFilledIcon = wishlistFilledIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // This also rejects null, since instanceof is false for null.
        if (!(other instanceof WishlistIconResource)) {
            return false;
        }
        WishlistIconResource w = (WishlistIconResource) other;
        if (this.wishlistIcon != w.wishlistIcon) {
            return false;
        }
        return this.wishlistFilledIcon == w.wishlistFilledIcon;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so icons (2, 3) hash to 2 * 31 + 3 = 65, and
        // equal pairs hash alike.
        int result = Integer.hashCode(this.wishlistIcon);
        return result * 31 + Integer.hashCode(this.wishlistFilledIcon);
    }

    @Override
    public String toString() {
        // Prints, for example, WishlistIconResource(wishlistIcon=2, wishlistFilledIcon=3).
        StringBuilder sb = new StringBuilder();
        sb.append("WishlistIconResource(wishlistIcon=");
        sb.append(this.wishlistIcon);
        sb.append(", wishlistFilledIcon=");
        sb.append(this.wishlistFilledIcon);
        sb.append(')');
        return sb.toString();
    }
}
