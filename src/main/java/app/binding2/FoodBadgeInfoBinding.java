/*
 * Holds the root LinearLayoutCompat and fifteen views of a bottom sheet that shows a badge's
 * details, a coupon code and delivery icons. Nothing is looked up or checked here: the builder
 * must supply every view, already found, in the constructor's order, and each one is stored as
 * given. getRoot returns the LinearLayoutCompat with its concrete type, so callers need no cast to
 * use layout-specific methods.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout/fragment_bottom_sheet_food_badge_info as FoodBadgeInfoDialogFragment.inflateBinding builds
 * it: the sheet's root and the badge views, in the order the fragment passes them.
 */
public final class FoodBadgeInfoBinding implements ViewBinding {
    /**
     * This is the same object getRoot returns. No field here records where the other fifteen views
     * sit within it.
     */
    public final LinearLayoutCompat rootView;
    public final MaterialButton buttonFoodBottomSheetBadgeInfoBadge;
    public final MaterialCardView cardViewFoodBottomSheetBadgeInfoBadgeIcon;
    public final ImageView imageViewFoodBottomSheetBadgeInfoBadgeIcon;
    public final ImageView imageViewFoodBottomSheetBadgeInfoMigrosDelivery;
    public final ImageView imageViewFoodBottomSheetBadgeInfoRestaurantDelivery;
    public final LinearLayout linearLayoutDelivery;
    /**
     * The copy-coupon layout and the copy-coupon text view are kept as separate fields, so a
     * caller can change either one without reaching for the other.
     */
    public final LinearLayout linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon;
    public final NestedScrollView nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails;
    public final TextView textViewFoodBottomSheetBadgeInfoBadgeCopyCouponButton;
    public final TextView textViewFoodBottomSheetBadgeInfoBadgeCoupon;
    public final TextView textViewFoodBottomSheetBadgeInfoBadgeDescription;
    public final TextView textViewFoodBottomSheetBadgeInfoBadgeDetails;
    public final TextView textViewFoodBottomSheetBadgeInfoBadgeReminderInfo;
    public final TextView textViewFoodBottomSheetBadgeInfoBadgeTitle;
    public final View viewFoodBottomSheetBadgeInfoBadge;

    /**
     * Several parameters in a row share a type: three ImageViews, two LinearLayouts and six
     * TextViews. A misordered call still compiles. For example, passing the title TextView in the
     * description slot stores it in textViewFoodBottomSheetBadgeInfoBadgeDescription, and text
     * later written there lands in the title.
     */
    public FoodBadgeInfoBinding(LinearLayoutCompat rootView, MaterialButton buttonFoodBottomSheetBadgeInfoBadge,
            MaterialCardView cardViewFoodBottomSheetBadgeInfoBadgeIcon, ImageView imageViewFoodBottomSheetBadgeInfoBadgeIcon,
            ImageView imageViewFoodBottomSheetBadgeInfoMigrosDelivery, ImageView imageViewFoodBottomSheetBadgeInfoRestaurantDelivery,
            LinearLayout linearLayoutDelivery, LinearLayout linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon,
            NestedScrollView nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails,
            TextView textViewFoodBottomSheetBadgeInfoBadgeCopyCouponButton, TextView textViewFoodBottomSheetBadgeInfoBadgeCoupon,
            TextView textViewFoodBottomSheetBadgeInfoBadgeDescription, TextView textViewFoodBottomSheetBadgeInfoBadgeDetails,
            TextView textViewFoodBottomSheetBadgeInfoBadgeReminderInfo, TextView textViewFoodBottomSheetBadgeInfoBadgeTitle,
            View viewFoodBottomSheetBadgeInfoBadge) {
        this.rootView = rootView;
        this.buttonFoodBottomSheetBadgeInfoBadge = buttonFoodBottomSheetBadgeInfoBadge;
        this.cardViewFoodBottomSheetBadgeInfoBadgeIcon = cardViewFoodBottomSheetBadgeInfoBadgeIcon;
        this.imageViewFoodBottomSheetBadgeInfoBadgeIcon = imageViewFoodBottomSheetBadgeInfoBadgeIcon;
        this.imageViewFoodBottomSheetBadgeInfoMigrosDelivery = imageViewFoodBottomSheetBadgeInfoMigrosDelivery;
        this.imageViewFoodBottomSheetBadgeInfoRestaurantDelivery = imageViewFoodBottomSheetBadgeInfoRestaurantDelivery;
        this.linearLayoutDelivery = linearLayoutDelivery;
        this.linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon = linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon;
        this.nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails = nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails;
        this.textViewFoodBottomSheetBadgeInfoBadgeCopyCouponButton = textViewFoodBottomSheetBadgeInfoBadgeCopyCouponButton;
        this.textViewFoodBottomSheetBadgeInfoBadgeCoupon = textViewFoodBottomSheetBadgeInfoBadgeCoupon;
        this.textViewFoodBottomSheetBadgeInfoBadgeDescription = textViewFoodBottomSheetBadgeInfoBadgeDescription;
        this.textViewFoodBottomSheetBadgeInfoBadgeDetails = textViewFoodBottomSheetBadgeInfoBadgeDetails;
        this.textViewFoodBottomSheetBadgeInfoBadgeReminderInfo = textViewFoodBottomSheetBadgeInfoBadgeReminderInfo;
        this.textViewFoodBottomSheetBadgeInfoBadgeTitle = textViewFoodBottomSheetBadgeInfoBadgeTitle;
        this.viewFoodBottomSheetBadgeInfoBadge = viewFoodBottomSheetBadgeInfoBadge;
    }

    /**
     * The return type narrows ViewBinding's View to LinearLayoutCompat. Java allows this covariant
     * override, and it lets callers keep the exact root type.
     */
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }
}
