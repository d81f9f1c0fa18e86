/*
 * Holds the views of one pick-up store card as final references, so the code filling the card
 * reads fields instead of looking views up again. No views are found here: whoever builds the
 * binding passes all sixteen views to the constructor, which only stores them. getRoot hands back
 * the first of them. Every parameter is marked non-null, so each view must already exist in the
 * inflated card before the binding is made.
 */
package app.binding2;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views of one pick-up store map card (card_view_pick_up_store_map), in the order
 * PickupStoreAdapter looks them up. root and rootLayout are the same card root.
 */
public final class SwitchRowBinding implements ViewBinding {
    /**
     * The view that getRoot returns, so it is the one code reaches through the ViewBinding
     * interface; every other view is read straight from its field.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final MaterialButton buttonPickUpStore;
    @NonNull
    public final ConstraintLayout constraintLayoutCoupon;
    /**
     * Kept as its own field next to root; getRoot never returns it.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout frameLayoutStoreIcon;
    @NonNull
    public final AppCompatImageView imageViewFavorite;
    @NonNull
    public final AppCompatImageView imageViewStore;
    @NonNull
    public final MaterialCardView materialCardViewDeliveryToVehicle;
    @NonNull
    public final MaterialTextView materialTextViewAddressTitle;
    /**
     * The current and next coupon descriptions are separate views of the same type, so setting one
     * leaves the other as it was last bound.
     */
    @NonNull
    public final MaterialTextView materialTextViewCouponInfoDescriptionCurrent;
    @NonNull
    public final MaterialTextView materialTextViewCouponInfoDescriptionNext;
    @NonNull
    public final MaterialTextView materialTextViewDistance;
    @NonNull
    public final MaterialTextView materialTextViewStoreInfo;
    @NonNull
    public final MaterialTextView materialTextViewStoreName;
    @NonNull
    public final MaterialTextView materialTextViewTimeSlothDay;
    /**
     * A list nested inside the card, held here so each card keeps its own time-slot list.
     */
    @NonNull
    public final RecyclerView recyclerViewTimeSlots;

    /**
     * Assigns the views in parameter order and checks nothing. Neighbouring parameters share types
     * (three ConstraintLayouts, two AppCompatImageViews, seven MaterialTextViews), so swapped
     * arguments still compile and wire the wrong view.
     */
    public SwitchRowBinding(
            @NonNull ConstraintLayout root,
            @NonNull MaterialButton buttonPickUpStore,
            @NonNull ConstraintLayout constraintLayoutCoupon,
            @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout frameLayoutStoreIcon,
            @NonNull AppCompatImageView imageViewFavorite,
            @NonNull AppCompatImageView imageViewStore,
            @NonNull MaterialCardView materialCardViewDeliveryToVehicle,
            @NonNull MaterialTextView materialTextViewAddressTitle,
            @NonNull MaterialTextView materialTextViewCouponInfoDescriptionCurrent,
            @NonNull MaterialTextView materialTextViewCouponInfoDescriptionNext,
            @NonNull MaterialTextView materialTextViewDistance,
            @NonNull MaterialTextView materialTextViewStoreInfo,
            @NonNull MaterialTextView materialTextViewStoreName,
            @NonNull MaterialTextView materialTextViewTimeSlothDay,
            @NonNull RecyclerView recyclerViewTimeSlots) {
        this.root = root;
        this.buttonPickUpStore = buttonPickUpStore;
        this.constraintLayoutCoupon = constraintLayoutCoupon;
        this.rootLayout = rootLayout;
        this.frameLayoutStoreIcon = frameLayoutStoreIcon;
        this.imageViewFavorite = imageViewFavorite;
        this.imageViewStore = imageViewStore;
        this.materialCardViewDeliveryToVehicle = materialCardViewDeliveryToVehicle;
        this.materialTextViewAddressTitle = materialTextViewAddressTitle;
        this.materialTextViewCouponInfoDescriptionCurrent = materialTextViewCouponInfoDescriptionCurrent;
        this.materialTextViewCouponInfoDescriptionNext = materialTextViewCouponInfoDescriptionNext;
        this.materialTextViewDistance = materialTextViewDistance;
        this.materialTextViewStoreInfo = materialTextViewStoreInfo;
        this.materialTextViewStoreName = materialTextViewStoreName;
        this.materialTextViewTimeSlothDay = materialTextViewTimeSlothDay;
        this.recyclerViewTimeSlots = recyclerViewTimeSlots;
    }

    /**
     * Returns the root passed first, never rootLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
