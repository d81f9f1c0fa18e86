/*
 * Holds one unavailable-product row's views: a shaped icon, the product name and the removed
 * count, under a ConstraintLayout root. The constructor only stores what it is given and getRoot
 * returns that root.
 */
package app.binding2;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of item_unavailable_product (UnavailableItemsAdapter's rows: icon, name, removed count).
 */
public final class UnavailableProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView imageViewUnavailableProductIcon;
    @NonNull
    public final MaterialTextView textViewUnavailableProductName;
    @NonNull
    public final MaterialTextView textViewUnavailableRemovedProductCount;

    /**
     * The name and count views are both MaterialTextViews, so only their parameter positions keep
     * them apart. Nothing is looked up here; the caller finds all four views first.
     */
    public UnavailableProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView imageViewUnavailableProductIcon,
            @NonNull MaterialTextView textViewUnavailableProductName,
            @NonNull MaterialTextView textViewUnavailableRemovedProductCount) {
        this.rootView = rootView;
        this.imageViewUnavailableProductIcon = imageViewUnavailableProductIcon;
        this.textViewUnavailableProductName = textViewUnavailableProductName;
        this.textViewUnavailableRemovedProductCount = textViewUnavailableRemovedProductCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
