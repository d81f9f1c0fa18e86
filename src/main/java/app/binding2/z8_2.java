package app.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the special offer row (item_food_special_offers), in the shape its callers use:
 * d is the root (the holder's itemView), c the clickable root, e the offer photo and b the
 * offer text. kind only records which layout filled the slots (10 = special offer row).
 * Written from the callers (SpecialOffersAdapter, SpecialOfferViewHolder).
 */
public final class z8_2 implements ViewBinding {
    public final Object b;
    public final Object c;
    public final ViewGroup d;
    public final Object e;
    public final int kind;

    public z8_2(ViewGroup d, Object c, Object e, Object b, int kind) {
        this.d = d;
        this.c = c;
        this.e = e;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return d;
    }
}
