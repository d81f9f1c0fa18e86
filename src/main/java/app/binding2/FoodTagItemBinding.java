/*
 * Binds a food list item layout and holds one of two shapes of it, told apart by variant. Two
 * constructors fill the same fields. The one that sets variant 1 takes LinearLayout and
 * RelativeLayout views for restaurantNameRow, photoContainer and photoBackground. The one that
 * sets variant 0 takes a ShapeableImageView, a DynamicPagePartSlider and an AppCompatTextView
 * there, which is why those three fields are declared as View or ViewGroup. bind looks up the
 * required ids in a fixed order and always builds a variant-0 binding when all are found;
 * otherwise it reports the first missing id and returns null.
 */
package app.binding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider;
import com.branotra.sm.ui.food.FoodTagLayout;

import app.resources.ViewIds;
import errors.ErrorReporter;

/**
 * The sibling bindings' bind methods throw on a missing view, but this one returns null, so
 * callers must null-check its result.
 */
public final class FoodTagItemBinding implements ViewBinding {
    // Which constructor built this binding: 0 or 1
    public final int variant;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FoodTagLayout foodTagLayout;
    @NonNull
    public final AppCompatImageView photoImage;
    @NonNull
    public final ImageView statusIcon;
    @NonNull
    public final FoodTagLayout dynamicBadgeLayout;
    @NonNull
    public final LinearLayout migrosDeliveryRow;
    @NonNull
    public final LinearLayout restaurantDeliveryRow;
    @NonNull
    public final LinearLayout ratingRow;
    @NonNull
    public final LinearLayout closedRow;
    /**
     * It is declared as View because variant 1 stores a LinearLayout here and variant 0 a
     * ShapeableImageView; code that needs either concrete type must check variant before casting.
     */
    @NonNull
    public final View restaurantNameRow;
    @NonNull
    public final MaterialTextView migrosMinPriceText;
    @NonNull
    public final MaterialTextView restaurantMinPriceText;
    @NonNull
    public final MaterialTextView migrosDeliveryTimeText;
    @NonNull
    public final MaterialTextView migrosDot;
    @NonNull
    public final MaterialTextView ratingCountText;
    @NonNull
    public final MaterialTextView ratingText;
    @NonNull
    public final MaterialTextView restaurantDeliveryTimeText;
    @NonNull
    public final RecyclerView brandBadgeList;
    /**
     * It holds a RelativeLayout in variant 1 and a DynamicPagePartSlider in variant 0, so slider
     * methods need a cast guarded by variant == 0.
     */
    @NonNull
    public final ViewGroup photoContainer;
    /**
     * It holds a RelativeLayout in variant 1 and an AppCompatTextView in variant 0, so setText can
     * be reached only after a cast in variant 0.
     */
    @NonNull
    public final View photoBackground;
    @NonNull
    public final MaterialTextView promotedText;

    /**
     * Builds variant 1. Its parameter order puts restaurantNameRow after closedRow and the two
     * RelativeLayouts before promotedText, which differs from the variant-0 constructor. Because
     * the types differ at those spots, Java picks the overload from the argument types alone.
     */
    public FoodTagItemBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final FoodTagLayout foodTagLayout,
                              @NonNull final AppCompatImageView photoImage,
                              @NonNull final ImageView statusIcon,
                              @NonNull final FoodTagLayout dynamicBadgeLayout,
                              @NonNull final LinearLayout migrosDeliveryRow,
                              @NonNull final LinearLayout restaurantDeliveryRow,
                              @NonNull final LinearLayout ratingRow,
                              @NonNull final LinearLayout closedRow,
                              @NonNull final LinearLayout restaurantNameRow,
                              @NonNull final MaterialTextView migrosMinPriceText,
                              @NonNull final MaterialTextView restaurantMinPriceText,
                              @NonNull final MaterialTextView migrosDeliveryTimeText,
                              @NonNull final MaterialTextView migrosDot,
                              @NonNull final MaterialTextView ratingCountText,
                              @NonNull final MaterialTextView ratingText,
                              @NonNull final MaterialTextView restaurantDeliveryTimeText,
                              @NonNull final RecyclerView brandBadgeList,
                              @NonNull final RelativeLayout photoContainer,
                              @NonNull final RelativeLayout photoBackground,
                              @NonNull final MaterialTextView promotedText) {
        // variant is final, so a binding's shape is fixed for its whole lifetime.
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.foodTagLayout = foodTagLayout;
        this.photoImage = photoImage;
        this.statusIcon = statusIcon;
        this.dynamicBadgeLayout = dynamicBadgeLayout;
        this.migrosDeliveryRow = migrosDeliveryRow;
        this.restaurantDeliveryRow = restaurantDeliveryRow;
        this.ratingRow = ratingRow;
        this.closedRow = closedRow;
        this.restaurantNameRow = restaurantNameRow;
        this.migrosMinPriceText = migrosMinPriceText;
        this.restaurantMinPriceText = restaurantMinPriceText;
        this.migrosDeliveryTimeText = migrosDeliveryTimeText;
        this.migrosDot = migrosDot;
        this.ratingCountText = ratingCountText;
        this.ratingText = ratingText;
        this.restaurantDeliveryTimeText = restaurantDeliveryTimeText;
        this.brandBadgeList = brandBadgeList;
        this.photoContainer = photoContainer;
        this.photoBackground = photoBackground;
        this.promotedText = promotedText;
    }

    /**
     * Builds variant 0, the overload that bind uses. Its tail takes restaurantNameRow as a
     * ShapeableImageView, photoContainer as a DynamicPagePartSlider, then promotedText, then
     * photoBackground as an AppCompatTextView, so its order differs from the variant-1 constructor
     * at the end.
     */
    public FoodTagItemBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final FoodTagLayout foodTagLayout,
                              @NonNull final AppCompatImageView photoImage,
                              @NonNull final ImageView statusIcon,
                              @NonNull final FoodTagLayout dynamicBadgeLayout,
                              @NonNull final LinearLayout migrosDeliveryRow,
                              @NonNull final LinearLayout restaurantDeliveryRow,
                              @NonNull final LinearLayout ratingRow,
                              @NonNull final LinearLayout closedRow,
                              @NonNull final MaterialTextView migrosMinPriceText,
                              @NonNull final MaterialTextView restaurantMinPriceText,
                              @NonNull final MaterialTextView migrosDeliveryTimeText,
                              @NonNull final MaterialTextView migrosDot,
                              @NonNull final MaterialTextView ratingCountText,
                              @NonNull final MaterialTextView ratingText,
                              @NonNull final MaterialTextView restaurantDeliveryTimeText,
                              @NonNull final RecyclerView brandBadgeList,
                              @NonNull final ShapeableImageView restaurantNameRow,
                              @NonNull final DynamicPagePartSlider photoContainer,
                              @NonNull final MaterialTextView promotedText,
                              @NonNull final AppCompatTextView photoBackground) {
        // Marks the views passed here as the variant-0 shape, since the fields' declared types
        // alone can't tell which shape is held.
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.foodTagLayout = foodTagLayout;
        this.photoImage = photoImage;
        this.statusIcon = statusIcon;
        this.dynamicBadgeLayout = dynamicBadgeLayout;
        this.migrosDeliveryRow = migrosDeliveryRow;
        this.restaurantDeliveryRow = restaurantDeliveryRow;
        this.ratingRow = ratingRow;
        this.closedRow = closedRow;
        this.restaurantNameRow = restaurantNameRow;
        this.migrosMinPriceText = migrosMinPriceText;
        this.restaurantMinPriceText = restaurantMinPriceText;
        this.migrosDeliveryTimeText = migrosDeliveryTimeText;
        this.migrosDot = migrosDot;
        this.ratingCountText = ratingCountText;
        this.ratingText = ratingText;
        this.restaurantDeliveryTimeText = restaurantDeliveryTimeText;
        this.brandBadgeList = brandBadgeList;
        this.photoContainer = photoContainer;
        this.photoBackground = photoBackground;
        this.promotedText = promotedText;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Both branches return rootLayout, so the result is the same root whichever constructor
        // ran; only the casts of the three wider-typed fields depend on variant.
        switch (variant) {
            case 0:
                return rootLayout;
            default:
                return rootLayout;
        }
    }

    public static FoodTagItemBinding bind(@NonNull final View rootView) {
        int id;
        // The labeled block gives every failure a single exit. Each failed check stores the
        // missing id in id and breaks out to the reporting code after the block, while success
        // returns from inside it, so id is always assigned before it is read.
        missingId:
        {
            // This view is checked only for presence and then discarded, yet a layout lacking this
            // id still fails the whole bind. findChildViewById searches the root's children rather
            // than the root itself.
            if (ViewBindings.findChildViewById(rootView, ViewIds.constraintLayoutFoodTags) == null) {
                id = ViewIds.constraintLayoutFoodTags;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, ViewIds.constraintLayoutShrinkedRoot) == null) {
                id = ViewIds.constraintLayoutShrinkedRoot;
                break missingId;
            }
            // This is the first lookup that is kept. findChildViewById returns the view already
            // typed as the local's type, so a view of another class under this id throws
            // ClassCastException here instead of being reported as missing.
            final FoodTagLayout dynamicBadgeLayout;
            dynamicBadgeLayout = ViewBindings.findChildViewById(rootView, ViewIds.foodTagLayoutDynamicBadge);
            if (dynamicBadgeLayout == null) {
                id = ViewIds.foodTagLayoutDynamicBadge;
                break missingId;
            }
            final AppCompatImageView favoriteImage;
            favoriteImage = ViewBindings.findChildViewById(rootView, ViewIds.imageViewAllRestaurantsShrinkedFavorite);
            if (favoriteImage == null) {
                id = ViewIds.imageViewAllRestaurantsShrinkedFavorite;
                break missingId;
            }
            // If both this icon and the restaurant-delivery icon below are absent, only this one's
            // id is reported, because the first failure breaks out of the block.
            if (ViewBindings.findChildViewById(rootView, ViewIds.imageViewAllRestaurantsShrinkedItemMigrosDelivers) == null) {
                id = ViewIds.imageViewAllRestaurantsShrinkedItemMigrosDelivers;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, ViewIds.imageViewAllRestaurantsShrinkedItemRestaurantDelivers) == null) {
                id = ViewIds.imageViewAllRestaurantsShrinkedItemRestaurantDelivers;
                break missingId;
            }
            final ImageView statusIcon;
            statusIcon = ViewBindings.findChildViewById(rootView, ViewIds.imageViewAllRestaurantsShrinkedStatusIcon);
            if (statusIcon == null) {
                id = ViewIds.imageViewAllRestaurantsShrinkedStatusIcon;
                break missingId;
            }
            final FoodTagLayout discountBadgeLayout;
            discountBadgeLayout = ViewBindings.findChildViewById(rootView, ViewIds.layoutTagDiscountBadge);
            if (discountBadgeLayout == null) {
                id = ViewIds.layoutTagDiscountBadge;
                break missingId;
            }
            final LinearLayout migrosDeliveryRow;
            migrosDeliveryRow = ViewBindings.findChildViewById(rootView, ViewIds.linearLayoutAllRestaurantsShrinkedItemDeliveryMigrosDelivers);
            if (migrosDeliveryRow == null) {
                id = ViewIds.linearLayoutAllRestaurantsShrinkedItemDeliveryMigrosDelivers;
                break missingId;
            }
            final LinearLayout restaurantDeliveryRow;
            restaurantDeliveryRow = ViewBindings.findChildViewById(rootView, ViewIds.linearLayoutAllRestaurantsShrinkedItemDeliveryRestaurantDelivers);
            if (restaurantDeliveryRow == null) {
                id = ViewIds.linearLayoutAllRestaurantsShrinkedItemDeliveryRestaurantDelivers;
                break missingId;
            }
            final LinearLayout ratingRow;
            ratingRow = ViewBindings.findChildViewById(rootView, ViewIds.linearLayoutAllRestaurantsShrinkedItemRating);
            if (ratingRow == null) {
                id = ViewIds.linearLayoutAllRestaurantsShrinkedItemRating;
                break missingId;
            }
            final LinearLayout closedRow;
            closedRow = ViewBindings.findChildViewById(rootView, ViewIds.linearLayoutClosedShrinked);
            if (closedRow == null) {
                id = ViewIds.linearLayoutClosedShrinked;
                break missingId;
            }
            // This is presence-only, like the other checks whose result is not assigned to a
            // local.
            if (ViewBindings.findChildViewById(rootView, ViewIds.linearLayoutRestaurantNameRow) == null) {
                id = ViewIds.linearLayoutRestaurantNameRow;
                break missingId;
            }
            final MaterialTextView migrosMinPriceText;
            migrosMinPriceText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewAllRestaurantsShrinkedItemDeliveryMigrosDeliversMinPriceLimitText);
            if (migrosMinPriceText == null) {
                id = ViewIds.materialTextViewAllRestaurantsShrinkedItemDeliveryMigrosDeliversMinPriceLimitText;
                break missingId;
            }
            final MaterialTextView restaurantMinPriceText;
            restaurantMinPriceText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewAllRestaurantsShrinkedItemDeliveryRestaurantDeliversMinPriceLimitText);
            if (restaurantMinPriceText == null) {
                id = ViewIds.materialTextViewAllRestaurantsShrinkedItemDeliveryRestaurantDeliversMinPriceLimitText;
                break missingId;
            }
            final MaterialTextView migrosDeliveryTimeText;
            migrosDeliveryTimeText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewAllRestaurantsShrinkedItemMigrosDeliversDeliveryTimeText);
            if (migrosDeliveryTimeText == null) {
                id = ViewIds.materialTextViewAllRestaurantsShrinkedItemMigrosDeliversDeliveryTimeText;
                break missingId;
            }
            // The dot view must be present, but it is not kept, so no field of the binding built
            // below refers to it.
            if (ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewAllRestaurantsShrinkedItemMigrosDeliversDot) == null) {
                id = ViewIds.materialTextViewAllRestaurantsShrinkedItemMigrosDeliversDot;
                break missingId;
            }
            final MaterialTextView ratingCountText;
            ratingCountText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewAllRestaurantsShrinkedItemRatingCommentCountText);
            if (ratingCountText == null) {
                id = ViewIds.materialTextViewAllRestaurantsShrinkedItemRatingCommentCountText;
                break missingId;
            }
            final MaterialTextView ratingText;
            ratingText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewAllRestaurantsShrinkedItemRatingText);
            if (ratingText == null) {
                id = ViewIds.materialTextViewAllRestaurantsShrinkedItemRatingText;
                break missingId;
            }
            final MaterialTextView restaurantDeliveryTimeText;
            restaurantDeliveryTimeText = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewAllRestaurantsShrinkedItemRestaurantDeliversDeliveryTimeText);
            if (restaurantDeliveryTimeText == null) {
                id = ViewIds.materialTextViewAllRestaurantsShrinkedItemRestaurantDeliversDeliveryTimeText;
                break missingId;
            }
            if (ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewAllRestaurantsShrinkedItemRestaurantDeliversDot) == null) {
                id = ViewIds.materialTextViewAllRestaurantsShrinkedItemRestaurantDeliversDot;
                break missingId;
            }
            final MaterialTextView restaurantName;
            restaurantName = ViewBindings.findChildViewById(rootView, ViewIds.materialTextViewAllRestaurantsShrinkedItemRestaurantName);
            if (restaurantName == null) {
                id = ViewIds.materialTextViewAllRestaurantsShrinkedItemRestaurantName;
                break missingId;
            }
            final RecyclerView brandBadgeList;
            brandBadgeList = ViewBindings.findChildViewById(rootView, ViewIds.recyclerViewBrandBadgesShrinked);
            if (brandBadgeList == null) {
                id = ViewIds.recyclerViewBrandBadgesShrinked;
                break missingId;
            }
            // The photo RelativeLayout must be present, although in the variant-0 binding built
            // here no field holds a RelativeLayout.
            if (ViewBindings.findChildViewById(rootView, ViewIds.relativeLayoutShrinkedPhoto) == null) {
                id = ViewIds.relativeLayoutShrinkedPhoto;
                break missingId;
            }
            final ShapeableImageView photoBackground;
            photoBackground = ViewBindings.findChildViewById(rootView, ViewIds.shapeableImageViewAllRestaurantsShrinkedPhoto);
            if (photoBackground == null) {
                id = ViewIds.shapeableImageViewAllRestaurantsShrinkedPhoto;
                break missingId;
            }
            // It is typed as DynamicPagePartSlider, which matches only the variant-0 constructor's
            // parameter. Together with the ShapeableImageView and AppCompatTextView lookups, it
            // fixes which overload the call below picks.
            final DynamicPagePartSlider slider;
            slider = ViewBindings.findChildViewById(rootView, ViewIds.sliderAllRestaurantsItemShrinkedHeroProducts);
            if (slider == null) {
                id = ViewIds.sliderAllRestaurantsItemShrinkedHeroProducts;
                break missingId;
            }
            final MaterialTextView promotedText;
            promotedText = ViewBindings.findChildViewById(rootView, ViewIds.textViewAllRestaurantsShrinkedIsPromoted);
            if (promotedText == null) {
                id = ViewIds.textViewAllRestaurantsShrinkedIsPromoted;
                break missingId;
            }
            // This is the last check; getting past it means all 28 ids were found.
            final AppCompatTextView statusText;
            statusText = ViewBindings.findChildViewById(rootView, ViewIds.textViewAllRestaurantsShrinkedStatusText);
            if (statusText == null) {
                id = ViewIds.textViewAllRestaurantsShrinkedStatusText;
                break missingId;
            }
            // Calls the variant-0 constructor with 20 views after the cast root. Arguments fill
            // parameters purely by position, so the field each view lands in follows this call's
            // order, not the local variable names, and reordering arguments of the same type still
            // compiles. The cast throws ClassCastException if rootView is not a ConstraintLayout,
            // and nothing checks this earlier.
            return new FoodTagItemBinding((ConstraintLayout) rootView, dynamicBadgeLayout,
                    favoriteImage, statusIcon, discountBadgeLayout, migrosDeliveryRow,
                    restaurantDeliveryRow, ratingRow, closedRow, migrosMinPriceText,
                    restaurantMinPriceText, migrosDeliveryTimeText, ratingCountText, ratingText,
                    restaurantDeliveryTimeText, restaurantName, brandBadgeList, photoBackground,
                    slider, promotedText, statusText);
        }
        // Reached only through a break. getResourceName turns the stored id into its full
        // package:id/name form for the message; for example, a missing status text yields the
        // qualified name of textViewAllRestaurantsShrinkedStatusText.
        final String missingId = rootView.getResources().getResourceName(id);
        // Reports the message through ErrorReporter instead of throwing, so control goes on to the
        // null return.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        // Null signals failure, and a caller that uses the result without checking it throws
        // NullPointerException on first access.
        return null;
    }
}
