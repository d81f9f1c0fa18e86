package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.food.RestaurantDiscountBadge;
import com.branotra.sm.ui.food.stardiscount.StarDiscountProgressWidget;
import com.branotra.sm.ui.food.stardiscount.StarDiscountWidget;

import net.cachapa.expandablelayout.ExpandableLayout;

import app.support.ActivityHomeBinding;

/**
 * Restaurant detail views as passed in, with discountBinding held as a nested binding object.
 * Nothing is looked up or checked here.
 */
public final class RestaurantDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBarLayout;
    public final View separatorView;
    public final MaterialButton actionButton;
    public final ConstraintLayout headerLayout;
    public final ActivityHomeBinding discountBinding;
    public final ComposeView firstComposeView;
    public final ComposeView secondComposeView;
    public final ComposeView thirdComposeView;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final MaterialDivider dividerView;
    public final CoordinatorLayout coordinatorLayout;
    public final ExpandableLayout expandableLayout;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final AppCompatImageView arrowImage;
    public final LinearLayout firstLinear;
    public final LinearLayout secondLinear;
    public final RecyclerView firstRecycler;
    public final RecyclerView secondRecycler;
    public final RestaurantDiscountBadge discountBadge;
    public final RecyclerView thirdRecycler;
    public final StarDiscountWidget starDiscountWidget;
    public final StarDiscountProgressWidget firstProgressWidget;
    public final StarDiscountProgressWidget secondProgressWidget;
    public final MaterialButton confirmButton;
    public final TextView titleTextView;
    public final MaterialTextView subtitleTextView;
    public final TextView footerTextView;
    public final View footerDivider;

    /**
     * Arguments map by position, and same-typed pairs are easy to swap. view becomes separatorView
     * and view2 becomes footerDivider. materialButton becomes actionButton and materialButton2
     * becomes confirmButton. textView becomes titleTextView and textView2 becomes footerTextView.
     * constraintLayout is headerLayout, while constraintLayout2 and constraintLayout3 are
     * firstLayout and secondLayout. recyclerView3 comes after restaurantDiscountBadge, not next to
     * the other two RecyclerViews.
     */
    public RestaurantDetailBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, View view,
            MaterialButton materialButton, ConstraintLayout constraintLayout, ActivityHomeBinding activityHomeBinding,
            ComposeView composeView, ComposeView composeView2, ComposeView composeView3,
            ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, MaterialDivider materialDivider,
            CoordinatorLayout coordinatorLayout, ExpandableLayout expandableLayout, ImageView imageView,
            ImageView imageView2, AppCompatImageView appCompatImageView, LinearLayout linearLayout,
            LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2,
            RestaurantDiscountBadge restaurantDiscountBadge, RecyclerView recyclerView3,
            StarDiscountWidget starDiscountWidget, StarDiscountProgressWidget starDiscountProgressWidget,
            StarDiscountProgressWidget starDiscountProgressWidget2, MaterialButton materialButton2,
            TextView textView, MaterialTextView materialTextView, TextView textView2, View view2) {
        this.rootLayout = rootView;
        this.appBarLayout = appBarLayout;
        this.separatorView = view;
        this.actionButton = materialButton;
        this.headerLayout = constraintLayout;
        this.discountBinding = activityHomeBinding;
        this.firstComposeView = composeView;
        this.secondComposeView = composeView2;
        this.thirdComposeView = composeView3;
        this.firstLayout = constraintLayout2;
        this.secondLayout = constraintLayout3;
        this.dividerView = materialDivider;
        this.coordinatorLayout = coordinatorLayout;
        this.expandableLayout = expandableLayout;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.arrowImage = appCompatImageView;
        this.firstLinear = linearLayout;
        this.secondLinear = linearLayout2;
        this.firstRecycler = recyclerView;
        this.secondRecycler = recyclerView2;
        this.discountBadge = restaurantDiscountBadge;
        this.thirdRecycler = recyclerView3;
        this.starDiscountWidget = starDiscountWidget;
        this.firstProgressWidget = starDiscountProgressWidget;
        this.secondProgressWidget = starDiscountProgressWidget2;
        this.confirmButton = materialButton2;
        this.titleTextView = textView;
        this.subtitleTextView = materialTextView;
        this.footerTextView = textView2;
        this.footerDivider = view2;
    }

    /**
     * The root is rootLayout, not coordinatorLayout or appBarLayout.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
