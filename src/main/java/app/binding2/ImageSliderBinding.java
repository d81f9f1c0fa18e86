/*
 * Holds three views passed to the constructor in the order root, strip, pager, and returns the
 * root from getRoot. The @NonNull annotations state the contract, but the constructor performs no
 * runtime check.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.branotra.sm.ui.common.PagerCircleStrip;

/**
 * The image slider (R.layout.layout_image_slider): the pager and its page indicator strip.
 * ImageSliderView builds it.
 */
public final class ImageSliderBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;
    @NonNull public final PagerCircleStrip strip;
    @NonNull public final ViewPager pager;

    public ImageSliderBinding(@NonNull ConstraintLayout root, @NonNull PagerCircleStrip strip, @NonNull ViewPager pager) {
        this.root = root;
        this.strip = strip;
        this.pager = pager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
