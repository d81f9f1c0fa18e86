/*
 * Holds the views of a cart screen with a ConstraintLayout root. These include the filled-cart
 * parts, an empty-cart CoordinatorLayout, three compose hosts, discount widgets and a nested cart
 * card binding. The constructor only copies its thirty-one arguments into final fields by
 * position, and getRoot returns the root. No view lookup or validation happens here, so the caller
 * that builds it must pass each view in parameter order.
 */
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


public final class RestaurantDetailBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final AppBarLayout appBarLayoutFoodCart;
    public final View bottomAlignerView;
    public final MaterialButton buttonApproveCart;
    public final ConstraintLayout cartLayout;
    /**
     * This is the only nested binding in this class, so its views are reached through the
     * CartRestaurantCardBinding object. The constructor receives it under the parameter name
     * activityHomeBinding.
     */
    public final CartRestaurantCardBinding cartRestaurantCard;
    /**
     * The three ComposeViews take composeView, composeView2 and composeView3 in field order:
     * coupon code field, coupon list, free food card.
     */
    public final ComposeView composeViewCouponCodeTextField;
    public final ComposeView composeViewFoodCartCouponList;
    public final ComposeView composeViewFreeFoodCard;
    public final ConstraintLayout constraintLayoutFoodCartEmptyStarWidget;
    public final ConstraintLayout constraintLayoutPriceAndDiscount;
    /**
     * dividerFoodCartEmpty and emptyCartLayout come from the only MaterialDivider and
     * CoordinatorLayout parameters, so their types alone fix which argument fills them.
     */
    public final MaterialDivider dividerFoodCartEmpty;
    public final CoordinatorLayout emptyCartLayout;
    public final ExpandableLayout expandableLayoutCartInfo;
    /**
     * imageView fills imageViewClosePriceChangeWarning and imageView2 fills
     * imageViewFoodCartEmptyIcon. The arrow indicator slot is typed AppCompatImageView, so it
     * cannot receive a plain ImageView.
     */
    public final ImageView imageViewClosePriceChangeWarning;
    public final ImageView imageViewFoodCartEmptyIcon;
    public final AppCompatImageView imageViewPriceAndDiscountArrowIndicator;
    /**
     * linearLayout becomes linearLayoutExpandableCartItems and linearLayout2 becomes
     * linearLayoutPriceChangeWarning.
     */
    public final LinearLayout linearLayoutExpandableCartItems;
    public final LinearLayout linearLayoutPriceChangeWarning;
    /**
     * recyclerView fills the empty-cart restaurant list and recyclerView2 the recommendations
     * list.
     */
    public final RecyclerView recyclerViewFoodCartEmptyRestaurantList;
    public final RecyclerView recyclerViewRecommendations;
    public final RestaurantDiscountBadge restaurantDiscountBadge;
    public final RecyclerView rvCartItems;
    public final StarDiscountWidget showStarDiscountWidgetCart;
    /**
     * starDiscountProgressWidget takes the first progress widget argument and
     * starDiscountProgressWidgetEmptyCart the second. Both share a type, so a swap compiles.
     */
    public final StarDiscountProgressWidget starDiscountProgressWidget;
    public final StarDiscountProgressWidget starDiscountProgressWidgetEmptyCart;
    public final MaterialButton startShoppingButton;
    public final TextView textViewFoodCartEmptyRestaurantListHeader;
    /**
     * textViewRecommendationTitle comes from the only MaterialTextView parameter. Because
     * MaterialTextView extends TextView, such a view can also be passed into the plain TextView
     * slots on either side, so those still need care.
     */
    public final MaterialTextView textViewRecommendationTitle;
    public final TextView tvTotalPrice;
    public final View viewExpandableCartInfoSeperator;

    /**
     * Arguments map by position, and same-typed pairs are easy to swap. view becomes bottomAlignerView
     * and view2 becomes viewExpandableCartInfoSeperator. materialButton becomes buttonApproveCart and materialButton2
     * becomes startShoppingButton. textView becomes textViewFoodCartEmptyRestaurantListHeader and textView2 becomes
     * tvTotalPrice. constraintLayout is cartLayout, while constraintLayout2 and constraintLayout3 are
     * constraintLayoutFoodCartEmptyStarWidget and constraintLayoutPriceAndDiscount. recyclerView3 (rvCartItems) comes
     * after restaurantDiscountBadge, not next to the other two RecyclerViews.
     */
    public RestaurantDetailBinding(ConstraintLayout rootView, AppBarLayout appBarLayout, View view,
            MaterialButton materialButton, ConstraintLayout constraintLayout, CartRestaurantCardBinding activityHomeBinding,
            ComposeView composeView, ComposeView composeView2, ComposeView composeView3,
            ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, MaterialDivider materialDivider,
            CoordinatorLayout coordinatorLayout, ExpandableLayout expandableLayout, ImageView imageView,
            ImageView imageView2, AppCompatImageView appCompatImageView, LinearLayout linearLayout,
            LinearLayout linearLayout2, RecyclerView recyclerView, RecyclerView recyclerView2,
            RestaurantDiscountBadge restaurantDiscountBadge, RecyclerView recyclerView3,
            StarDiscountWidget starDiscountWidget, StarDiscountProgressWidget starDiscountProgressWidget,
            StarDiscountProgressWidget starDiscountProgressWidget2, MaterialButton materialButton2,
            TextView textView, MaterialTextView materialTextView, TextView textView2, View view2) {
        // Each assignment copies one argument unchanged, with no null check, so a null passed in
        // stays null in the field.
        this.rootLayout = rootView;
        this.appBarLayoutFoodCart = appBarLayout;
        this.bottomAlignerView = view;
        this.buttonApproveCart = materialButton;
        this.cartLayout = constraintLayout;
        this.cartRestaurantCard = activityHomeBinding;
        this.composeViewCouponCodeTextField = composeView;
        this.composeViewFoodCartCouponList = composeView2;
        this.composeViewFreeFoodCard = composeView3;
        this.constraintLayoutFoodCartEmptyStarWidget = constraintLayout2;
        this.constraintLayoutPriceAndDiscount = constraintLayout3;
        this.dividerFoodCartEmpty = materialDivider;
        this.emptyCartLayout = coordinatorLayout;
        this.expandableLayoutCartInfo = expandableLayout;
        this.imageViewClosePriceChangeWarning = imageView;
        this.imageViewFoodCartEmptyIcon = imageView2;
        this.imageViewPriceAndDiscountArrowIndicator = appCompatImageView;
        this.linearLayoutExpandableCartItems = linearLayout;
        this.linearLayoutPriceChangeWarning = linearLayout2;
        this.recyclerViewFoodCartEmptyRestaurantList = recyclerView;
        this.recyclerViewRecommendations = recyclerView2;
        this.restaurantDiscountBadge = restaurantDiscountBadge;
        this.rvCartItems = recyclerView3;
        this.showStarDiscountWidgetCart = starDiscountWidget;
        this.starDiscountProgressWidget = starDiscountProgressWidget;
        this.starDiscountProgressWidgetEmptyCart = starDiscountProgressWidget2;
        this.startShoppingButton = materialButton2;
        this.textViewFoodCartEmptyRestaurantListHeader = textView;
        this.textViewRecommendationTitle = materialTextView;
        this.tvTotalPrice = textView2;
        this.viewExpandableCartInfoSeperator = view2;
    }

    /**
     * The root is rootLayout, not emptyCartLayout or appBarLayoutFoodCart.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
