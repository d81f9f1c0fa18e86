package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;

/**
 * The food home's empty-state section (FoodHomeBinding.emptyBinding): the dynamic page part slider shown when the
 * home has parts to offer.
 */
public final class EmptyStateBinding implements ViewBinding {
    @NonNull public final View root;
    @NonNull public final DynamicPagePartSlider slider;

    public EmptyStateBinding(@NonNull View root, @NonNull DynamicPagePartSlider slider) {
        this.root = root;
        this.slider = slider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
