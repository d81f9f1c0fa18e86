/*
 * Holds thirty-four views and nested bindings for one screen around a ConstraintLayout root. These
 * include a toolbar, refresh and scroll containers, four RecyclerViews, a ViewPager2, icons,
 * avatars and text. The constructor copies its arguments into final fields by position, with no
 * lookups or checks, and getRoot returns the ConstraintLayout. Whoever constructs the object must
 * find each view and pass it in declaration order.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.common.EnhancedNestedScrollView;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;
import com.branotra.sm.view.CompanyToolbar;
import com.branotra.sm.view.TouchBiasSwipeRefreshLayout;
import com.branotra.sm.view.foodhintslider.FoodHintSlider;

import base.BaseBinding;

public final class FoodHomeBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final CompanyToolbar toolbar;
    /**
     * headerLayout, contentLayout and footerLayout are three same-typed ConstraintLayouts that
     * follow the root in the parameter list, so their order there alone decides which view each
     * field gets.
     */
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    /**
     * hintBinding, sectionBinding, dataBinding and emptyBinding hold nested binding objects rather
     * than views, so their views are reached through those objects.
     */
    public final CrossRetentionBinding hintBinding;
    public final FoodHintSlider hintSlider;
    public final TouchBiasSwipeRefreshLayout refreshLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ShapeableImageView firstAvatar;
    public final ShapeableImageView secondAvatar;
    public final AppCompatImageView logoImage;
    /**
     * This ScheduledDeliveryBinding is the same type that ClickAndCollectBinding keeps as
     * optionBinding.
     */
    public final ScheduledDeliveryBinding sectionBinding;
    public final BaseBinding dataBinding;
    public final LinearLayout firstLinearLayout;
    public final LinearLayout secondLinearLayout;
    public final LottieAnimationView lottieAnimation;
    public final MaterialTextView titleTextView;
    public final MaterialTextView subtitleTextView;
    /**
     * The four RecyclerViews arrive as parameters twenty-one to twenty-four in first-to-fourth
     * order. Swapping two at a call site compiles and binds the wrong list.
     */
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RecyclerView thirdRecycler;
    public final RecyclerView fourthRecycler;
    /**
     * The three RelativeLayouts, and the two divider Views below, likewise map by position only.
     */
    public final RelativeLayout firstRelativeLayout;
    public final RelativeLayout secondRelativeLayout;
    public final RelativeLayout thirdRelativeLayout;
    public final EnhancedNestedScrollView scrollView;
    public final StarDiscountWidget starDiscountWidget;
    public final TextView emptyTextView;
    public final EmptyStateBinding emptyBinding;
    public final View firstDivider;
    public final View secondDivider;
    public final ViewPager2 viewPager;

    /**
     * Every argument is stored as given with no null check, so an absent view surfaces later as a
     * null field rather than here.
     */
    public FoodHomeBinding(ConstraintLayout rootLayout, CompanyToolbar toolbar, ConstraintLayout headerLayout,
            ConstraintLayout contentLayout, ConstraintLayout footerLayout, CrossRetentionBinding hintBinding,
            FoodHintSlider hintSlider, TouchBiasSwipeRefreshLayout refreshLayout, ImageView firstIcon,
            ImageView secondIcon, ShapeableImageView firstAvatar, ShapeableImageView secondAvatar,
            AppCompatImageView logoImage, ScheduledDeliveryBinding sectionBinding, BaseBinding dataBinding,
            LinearLayout firstLinearLayout, LinearLayout secondLinearLayout, LottieAnimationView lottieAnimation,
            MaterialTextView titleTextView, MaterialTextView subtitleTextView, RecyclerView firstRecycler,
            RecyclerView secondRecycler, RecyclerView thirdRecycler, RecyclerView fourthRecycler,
            RelativeLayout firstRelativeLayout, RelativeLayout secondRelativeLayout,
            RelativeLayout thirdRelativeLayout, EnhancedNestedScrollView scrollView,
            StarDiscountWidget starDiscountWidget, TextView emptyTextView, EmptyStateBinding emptyBinding,
            View firstDivider, View secondDivider, ViewPager2 viewPager) {
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.hintBinding = hintBinding;
        this.hintSlider = hintSlider;
        this.refreshLayout = refreshLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.firstAvatar = firstAvatar;
        this.secondAvatar = secondAvatar;
        this.logoImage = logoImage;
        this.sectionBinding = sectionBinding;
        this.dataBinding = dataBinding;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.lottieAnimation = lottieAnimation;
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.thirdRecycler = thirdRecycler;
        this.fourthRecycler = fourthRecycler;
        this.firstRelativeLayout = firstRelativeLayout;
        this.secondRelativeLayout = secondRelativeLayout;
        this.thirdRelativeLayout = thirdRelativeLayout;
        this.scrollView = scrollView;
        this.starDiscountWidget = starDiscountWidget;
        this.emptyTextView = emptyTextView;
        this.emptyBinding = emptyBinding;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.viewPager = viewPager;
    }

    @Override
    public final View getRoot() {
        // Returns rootLayout, the first constructor argument; refreshLayout and scrollView are
        // separate fields and are never returned here.
        return rootLayout;
    }
}
