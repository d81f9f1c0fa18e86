/*
 * Keeps the card root of one pick-up store filter item together with its check image, filter icon
 * and name text. All of them are passed in already found, and getRoot hands back the card so the
 * caller can place the whole item.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_pickup_store_filter: one pick-up store filter chip card (icon, name, check mark).
 */
public final class ItemPickupStoreFilterBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView root;
    @NonNull
    public final ImageView imageViewCheck;
    @NonNull
    public final ImageView imageViewPickupFilterIcon;
    @NonNull
    public final MaterialTextView textViewPickupFilterName;

    /**
     * Stores the views as given, with no lookup or check, so the caller must pass views taken from
     * one inflated item.
     */
    public ItemPickupStoreFilterBinding(@NonNull MaterialCardView root, @NonNull ImageView imageViewCheck, @NonNull ImageView imageViewPickupFilterIcon, @NonNull MaterialTextView textViewPickupFilterName) {
        this.root = root;
        this.imageViewCheck = imageViewCheck;
        this.imageViewPickupFilterIcon = imageViewPickupFilterIcon;
        this.textViewPickupFilterName = textViewPickupFilterName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
