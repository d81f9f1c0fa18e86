/*
 * Keeps direct references to four views of one product variant color item and to its
 * ConstraintLayout root. The caller supplies all of them already found, so no lookup happens here.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding for layout/item_product_variant_color.xml (written by hand in the generated style): the row root and the
 * views the code reads.
 */
public final class ItemProductVariantColorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView itemVariantColorTextview;
    @NonNull
    public final AppCompatImageView itemVariantImageView;
    @NonNull
    public final MaterialCardView productVariantCartView;
    @NonNull
    public final FrameLayout variantColorCheckFrameLayout;

    /**
     * Stores each view as passed. NonNull marks are not checked at runtime, so a null argument
     * would be stored and only fail when it is used.
     */
    public ItemProductVariantColorBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView itemVariantColorTextview, @NonNull AppCompatImageView itemVariantImageView, @NonNull MaterialCardView productVariantCartView, @NonNull FrameLayout variantColorCheckFrameLayout) {
        this.rootView = rootView;
        this.itemVariantColorTextview = itemVariantColorTextview;
        this.itemVariantImageView = itemVariantImageView;
        this.productVariantCartView = productVariantCartView;
        this.variantColorCheckFrameLayout = variantColorCheckFrameLayout;
    }

    /**
     * Narrows the return type to ConstraintLayout, which still satisfies ViewBinding's
     * View-returning getRoot and lets callers skip a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
