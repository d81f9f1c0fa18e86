package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.productdetail.detailimage.ImageSliderView;

/**
 * Root layout plus one ImageSliderView. getRoot returns the layout, and neither reference is
 * checked for null.
 */
public final class ImageSliderBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final ImageSliderView imageSliderView;

    public ImageSliderBinding(ConstraintLayout constraintLayout, ImageSliderView imageSliderView2) {
        this.rootLayout = constraintLayout;
        this.imageSliderView = imageSliderView2;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
