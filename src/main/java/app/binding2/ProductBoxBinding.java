/*
 * Wraps two views a caller has already found: the constructor stores each once in a final public
 * field and getRoot returns the root, as ViewBinding requires. Nothing is looked up or checked
 * here, so both views must come from the same inflated tree.
 */
package app.binding2;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.productdetail.detailimage.ImageSliderView;

/**
 * Binding of fragment_product_box as ProductPropertyWithImageFragment reads it: the root and its
 * ImageSliderView (productBoxImageView).
 */
public final class ProductBoxBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageSliderView imageSliderView;

    public ProductBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageSliderView imageSliderView) {
        this.rootView = rootView;
        this.imageSliderView = imageSliderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
