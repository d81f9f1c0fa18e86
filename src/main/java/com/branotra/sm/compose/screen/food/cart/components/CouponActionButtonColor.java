/*
 * Value holder for a coupon button's container and content colors, each stored as a packed long
 * color value. Equality, hashing and text all go through ColorBits, so two instances with the same
 * colors compare equal and hash alike.
 */
package com.branotra.sm.compose.screen.food.cart.components;

import app.theme.ColorBits;

/**
 * Container and content colors of a coupon action button.
 */
public final class CouponActionButtonColor {
    public final long containerColor;
    public final long contentColor;

    public CouponActionButtonColor(long containerColor, long contentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CouponActionButtonColor)) {
            return false;
        }
        CouponActionButtonColor other = (CouponActionButtonColor) o;
        if (!ColorBits.equals_impl0(containerColor, other.containerColor)) {
            return false;
        }
        if (!ColorBits.equals_impl0(contentColor, other.contentColor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The container hash is multiplied by 31 before the content hash is added, so swapping the
        // two colors usually changes the hash.
        int result = ColorBits.hashCode_impl(containerColor) * 31;
        return ColorBits.hashCode_impl(contentColor) + result;
    }

    @Override
    public final String toString() {
        return androidx.compose.ui.node.Outlines.concat("CouponActionButtonColor(containerColor=", ColorBits.toString_impl(containerColor),
                ", contentColor=", ColorBits.toString_impl(contentColor), ")");
    }
}
