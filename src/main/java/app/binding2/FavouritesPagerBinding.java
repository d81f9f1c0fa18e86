/*
 * Holds the views of the favourites pager screen in final fields, so the owning code can reach the
 * pager, tab strip, dividers and star-discount widget without looking them up. It finds nothing
 * itself: whoever builds it must pass views that have already been found, in the constructor's
 * order. getRoot hands back the ConstraintLayout to be used as the screen's content view.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.google.android.material.tabs.TabLayout;

/**
 * View binding of layout/fragment_food_favourites_pager.xml as FoodFavouritesPagerFragment.inflateBinding builds it
 * (its argument order: the two dividers, the root, the pager, the tabs, the star-discount widget).
 */
public final class FavouritesPagerBinding implements ViewBinding {
    @NonNull
    public final View dividerView;
    @NonNull
    public final View dividerViewTop;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final StarDiscountWidget starDiscountWidget;

    /**
     * Each argument is stored unchanged. The first two parameters are both plain View, so swapping
     * dividerView and dividerViewTop at a call site still compiles but binds the two dividers the
     * wrong way round.
     */
    public FavouritesPagerBinding(@NonNull View dividerView, @NonNull View dividerViewTop,
                                  @NonNull ConstraintLayout rootView, @NonNull ViewPager2 pager,
                                  @NonNull TabLayout tabLayout, @NonNull StarDiscountWidget starDiscountWidget) {
        this.dividerView = dividerView;
        this.dividerViewTop = dividerViewTop;
        this.rootView = rootView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.starDiscountWidget = starDiscountWidget;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
