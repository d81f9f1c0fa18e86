/*
 * Holds every view of a favourite restaurant row: photo, name, rating, two delivery rows each with
 * a delivery time and a minimum price text, closed-state and status views, two badge layouts and
 * two nested lists. It only stores what its constructor receives and returns the ConstraintLayout
 * root from getRoot; it does no lookup or inflation, so whoever builds it must find and cast every
 * view first. Fields are public final, so a holder can read them but not replace them after
 * construction.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.ui.food.FoodTagLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of layout item_favorite_food_restaurant_row (a favourite restaurant with its favourite products). Declared
 * nowhere in the tree; FavoriteRestaurantAdapter looks the views up itself and builds it, FavouriteFoodViewHolder holds it.
 */
public final class FavoriteRestaurantRowBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final View divider;
    /**
     * This and layoutTagDiscountBadge are both FoodTagLayout and are the third and sixth
     * constructor arguments, so mixing them up still compiles.
     */
    @NonNull
    public final FoodTagLayout foodTagLayoutDynamicBadge;
    @NonNull
    public final AppCompatImageView imageViewFavoriteFoodRestaurantFavorite;
    /**
     * Declared as ImageView while the favourite icon above is AppCompatImageView; any ImageView
     * subclass can be passed here.
     */
    @NonNull
    public final ImageView imageViewFavoriteFoodRestaurantStatusIcon;
    @NonNull
    public final FoodTagLayout layoutTagDiscountBadge;
    @NonNull
    public final LinearLayout linearLayoutClosedFavoriteFoodRestaurant;
    /**
     * The two delivery LinearLayouts share a type and are the eighth and ninth constructor
     * arguments, so their order must match the field names.
     */
    @NonNull
    public final LinearLayout linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers;
    @NonNull
    public final LinearLayout linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers;
    @NonNull
    public final LinearLayout linearLayoutFavoriteFoodRestaurantItemRating;
    /**
     * The seven MaterialTextView fields from here through the restaurant name are passed as
     * arguments eleven to seventeen in field order, which interleaves the two delivery rows' texts
     * with the rating texts; a swap among them still compiles.
     */
    @NonNull
    public final MaterialTextView materialTextViewFavoriteFoodRestaurantItemDeliveryMigrosDeliversMinPriceLimitText;
    @NonNull
    public final MaterialTextView materialTextViewFavoriteFoodRestaurantItemDeliveryRestaurantDeliversMinPriceLimitText;
    @NonNull
    public final MaterialTextView materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDeliveryTimeText;
    @NonNull
    public final MaterialTextView materialTextViewFavoriteFoodRestaurantItemRatingCommentCountText;
    @NonNull
    public final MaterialTextView materialTextViewFavoriteFoodRestaurantItemRatingText;
    @NonNull
    public final MaterialTextView materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDeliveryTimeText;
    @NonNull
    public final MaterialTextView materialTextViewFavoriteFoodRestaurantItemRestaurantName;
    /**
     * Two RecyclerViews, the brand badge list and the menu list, are arguments eighteen and
     * nineteen; they share a type, so their order matters.
     */
    @NonNull
    public final RecyclerView recyclerViewBrandBadgesFavoriteFoodRestaurant;
    @NonNull
    public final RecyclerView recyclerViewFavoriteFoodRestaurantMenu;
    @NonNull
    public final ShapeableImageView shapeableImageViewFavoriteFoodRestaurantPhoto;
    /**
     * Argument twenty-one, set apart from the other MaterialTextView arguments by the list and
     * photo parameters.
     */
    @NonNull
    public final MaterialTextView textViewFavoriteFoodRestaurantIsPromoted;
    /**
     * The only AppCompatTextView, so the caller must pass that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView textViewFavoriteFoodRestaurantStatusText;

    public FavoriteRestaurantRowBinding(@NonNull ConstraintLayout root, @NonNull View divider, @NonNull FoodTagLayout foodTagLayoutDynamicBadge, @NonNull AppCompatImageView imageViewFavoriteFoodRestaurantFavorite, @NonNull ImageView imageViewFavoriteFoodRestaurantStatusIcon, @NonNull FoodTagLayout layoutTagDiscountBadge, @NonNull LinearLayout linearLayoutClosedFavoriteFoodRestaurant, @NonNull LinearLayout linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers, @NonNull LinearLayout linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers, @NonNull LinearLayout linearLayoutFavoriteFoodRestaurantItemRating, @NonNull MaterialTextView materialTextViewFavoriteFoodRestaurantItemDeliveryMigrosDeliversMinPriceLimitText, @NonNull MaterialTextView materialTextViewFavoriteFoodRestaurantItemDeliveryRestaurantDeliversMinPriceLimitText, @NonNull MaterialTextView materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDeliveryTimeText, @NonNull MaterialTextView materialTextViewFavoriteFoodRestaurantItemRatingCommentCountText, @NonNull MaterialTextView materialTextViewFavoriteFoodRestaurantItemRatingText, @NonNull MaterialTextView materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDeliveryTimeText, @NonNull MaterialTextView materialTextViewFavoriteFoodRestaurantItemRestaurantName, @NonNull RecyclerView recyclerViewBrandBadgesFavoriteFoodRestaurant, @NonNull RecyclerView recyclerViewFavoriteFoodRestaurantMenu, @NonNull ShapeableImageView shapeableImageViewFavoriteFoodRestaurantPhoto, @NonNull MaterialTextView textViewFavoriteFoodRestaurantIsPromoted, @NonNull AppCompatTextView textViewFavoriteFoodRestaurantStatusText) {
        this.root = root;
        this.divider = divider;
        this.foodTagLayoutDynamicBadge = foodTagLayoutDynamicBadge;
        this.imageViewFavoriteFoodRestaurantFavorite = imageViewFavoriteFoodRestaurantFavorite;
        this.imageViewFavoriteFoodRestaurantStatusIcon = imageViewFavoriteFoodRestaurantStatusIcon;
        this.layoutTagDiscountBadge = layoutTagDiscountBadge;
        this.linearLayoutClosedFavoriteFoodRestaurant = linearLayoutClosedFavoriteFoodRestaurant;
        this.linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers = linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers;
        this.linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers = linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers;
        this.linearLayoutFavoriteFoodRestaurantItemRating = linearLayoutFavoriteFoodRestaurantItemRating;
        this.materialTextViewFavoriteFoodRestaurantItemDeliveryMigrosDeliversMinPriceLimitText = materialTextViewFavoriteFoodRestaurantItemDeliveryMigrosDeliversMinPriceLimitText;
        this.materialTextViewFavoriteFoodRestaurantItemDeliveryRestaurantDeliversMinPriceLimitText = materialTextViewFavoriteFoodRestaurantItemDeliveryRestaurantDeliversMinPriceLimitText;
        this.materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDeliveryTimeText = materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDeliveryTimeText;
        this.materialTextViewFavoriteFoodRestaurantItemRatingCommentCountText = materialTextViewFavoriteFoodRestaurantItemRatingCommentCountText;
        this.materialTextViewFavoriteFoodRestaurantItemRatingText = materialTextViewFavoriteFoodRestaurantItemRatingText;
        this.materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDeliveryTimeText = materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDeliveryTimeText;
        this.materialTextViewFavoriteFoodRestaurantItemRestaurantName = materialTextViewFavoriteFoodRestaurantItemRestaurantName;
        this.recyclerViewBrandBadgesFavoriteFoodRestaurant = recyclerViewBrandBadgesFavoriteFoodRestaurant;
        this.recyclerViewFavoriteFoodRestaurantMenu = recyclerViewFavoriteFoodRestaurantMenu;
        this.shapeableImageViewFavoriteFoodRestaurantPhoto = shapeableImageViewFavoriteFoodRestaurantPhoto;
        this.textViewFavoriteFoodRestaurantIsPromoted = textViewFavoriteFoodRestaurantIsPromoted;
        this.textViewFavoriteFoodRestaurantStatusText = textViewFavoriteFoodRestaurantStatusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns root with its ConstraintLayout type rather than View, so callers can use it
        // without a cast.
        return root;
    }
}
