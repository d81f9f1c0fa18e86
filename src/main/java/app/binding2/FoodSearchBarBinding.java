package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.view.foodhintslider.FoodHintSlider;

/**
 * View binding of layout/layout_food_search_bar as FoodSearchBarView binds it: the layout is inflated
 * into the view itself (the root); its constructor looks the children up and builds this.
 */
public final class FoodSearchBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatEditText editText;
    public final FoodHintSlider hintSlider;
    public final FrameLayout filterLayout;
    public final FrameLayout searchButtonLayout;
    public final ImageView clearImage;
    public final ImageView backImage;

    public FoodSearchBarBinding(ConstraintLayout rootView, AppCompatEditText editText, FoodHintSlider hintSlider,
            FrameLayout filterLayout, FrameLayout searchButtonLayout, ImageView clearImage, ImageView backImage) {
        this.rootView = rootView;
        this.editText = editText;
        this.hintSlider = hintSlider;
        this.filterLayout = filterLayout;
        this.searchButtonLayout = searchButtonLayout;
        this.clearImage = clearImage;
        this.backImage = backImage;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
