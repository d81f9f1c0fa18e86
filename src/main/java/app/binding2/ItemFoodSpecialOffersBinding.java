package app.binding2;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of the special offer row (item_food_special_offers), in the shape its callers use:
 * root is the root (the holder's itemView), clickRoot the clickable root, offerPhoto the offer photo
 * and offerText the offer text. kind only records which layout filled the slots (10 = special offer row).
 * Written from the callers (SpecialOffersAdapter, SpecialOfferViewHolder).
 */
public final class ItemFoodSpecialOffersBinding implements ViewBinding {
    public final Object offerText;
    public final Object clickRoot;
    public final ViewGroup root;
    public final Object offerPhoto;
    public final int kind;

    public ItemFoodSpecialOffersBinding(ViewGroup root, Object clickRoot, Object offerPhoto, Object offerText, int kind) {
        this.root = root;
        this.clickRoot = clickRoot;
        this.offerPhoto = offerPhoto;
        this.offerText = offerText;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
