/*
 * Keeps references to one product variant option card's views: the option text, the check frame,
 * the check image and the card. All arrive already found, under a ConstraintLayout root.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of item_product_variant_option: one option card of a product variant (name, check frame, check image).
 */
public final class ItemProductVariantOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialTextView itemOptionTextView;
    @NonNull
    public final FrameLayout optionCheckFrameLayout;
    @NonNull
    public final AppCompatImageView optionEnableImageView;
    @NonNull
    public final MaterialCardView productOptionCartView;

    /**
     * Takes the views as given, with nothing looked up or checked, so they must all come from the
     * same inflated option item.
     */
    public ItemProductVariantOptionBinding(@NonNull ConstraintLayout root, @NonNull MaterialTextView itemOptionTextView, @NonNull FrameLayout optionCheckFrameLayout, @NonNull AppCompatImageView optionEnableImageView, @NonNull MaterialCardView productOptionCartView) {
        this.root = root;
        this.itemOptionTextView = itemOptionTextView;
        this.optionCheckFrameLayout = optionCheckFrameLayout;
        this.optionEnableImageView = optionEnableImageView;
        this.productOptionCartView = productOptionCartView;
    }

    /**
     * Returns the ConstraintLayout root typed only as View, so a caller that needs
     * ConstraintLayout methods reads the root field instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
