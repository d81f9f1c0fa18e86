/*
 * Binds the restaurant card inside a search result row: listing labels, a photo and favourite
 * images, delivery rows with time and minimum price texts, a rating row, a brand badge list and a
 * closed row with an icon and text. bind casts the given view to LinearLayout, then looks up
 * twenty views by id in constructor-argument order. The first one not found stops binding with a
 * NullPointerException that names its resource.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.branotra.sm.R
import com.branotra.sm.ui.food.FoodTagLayout

/**
 * Binding of the restaurant card inside a restaurant search result row (view layoutRestaurantSearchResultItemInfo of
 * layout item_restaurant_search_result). The card uses the restaurant row ids of the all-restaurants list.
 */
class RestaurantSearchResultInfoBinding(
    val root: LinearLayout,
    /** first listing label */
    val dynamicBadgeLayout: FoodTagLayout,
    /** second listing label */
    val foodTagLayout: FoodTagLayout,
    /** favourite toggle */
    val photoImage: ImageView,
    /** the card (store tap) */
    val rootLayout: LinearLayout,
    val restaurantDeliveryRow: LinearLayout,
    val migrosDeliveryRow: LinearLayout,
    /** restaurant delivery duration */
    val ratingText: TextView,
    val restaurantMinPriceText: TextView,
    val migrosDeliveryTimeText: TextView,
    val migrosMinPriceText: TextView,
    /** store title */
    val restaurantDeliveryTimeText: TextView,
    val promotedText: TextView,
    /** store logo */
    val restaurantNameRow: ImageView,
    val ratingRow: LinearLayout,
    /** rating score */
    val ratingCountText: TextView,
    /** comment count */
    val migrosDot: TextView,
    val brandBadgeList: RecyclerView,
    val closedRow: LinearLayout,
    val statusIcon: ImageView,
    /** closed-status text */
    val photoBackground: TextView,
) : ViewBinding {

    /**
     * Returns the LinearLayout passed as the first constructor argument.
     */
    override fun getRoot(): View = root

    companion object {
        /**
         * Uses View.findViewById, which also matches the receiver itself, so an id on the card
         * root would satisfy a lookup.
         */
        private fun <T : View> View.need(id: Int): T =
            findViewById<T>(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        /**
         * Arguments are positional, so a field holds whatever view sits at its position, not the
         * view its name suggests. For example, photoImage receives imageViewAllRestaurantsFavorite
         * and restaurantNameRow receives imageViewAllRestaurantsItemPhoto. With nine TextView and
         * five LinearLayout parameters, reordering ids compiles and silently rebinds fields. The
         * root cast runs first, and a non-LinearLayout view fails with ClassCastException before
         * any lookup.
         */
        @JvmStatic
        fun bind(view: View): RestaurantSearchResultInfoBinding = RestaurantSearchResultInfoBinding(
            view as LinearLayout,
            view.need(R.id.foodTagLayoutDynamicBadge),
            view.need(R.id.layoutTagDiscountBadge),
            view.need(R.id.imageViewAllRestaurantsFavorite),
            view.need(R.id.linearLayoutAllRestaurantsItemParent),
            view.need(R.id.linerLayoutAllRestaurantsItemDeliveryRestaurantDelivers),
            view.need(R.id.linerLayoutAllRestaurantsItemDeliveryMigrosDelivers),
            view.need(R.id.materialTextViewAllRestaurantsItemRestaurantDeliversDeliveryTimeText),
            view.need(R.id.materialTextViewAllRestaurantsItemDeliveryRestaurantDeliversMinPriceLimitText),
            view.need(R.id.materialTextViewAllRestaurantsItemMigrosDeliversDeliveryTimeText),
            view.need(R.id.materialTextViewAllRestaurantsItemDeliveryMigrosDeliversMinPriceLimitText),
            view.need(R.id.materialTextViewAllRestaurantsItemRestaurantName),
            view.need(R.id.textViewAllRestaurantsItemIsPromoted),
            view.need(R.id.imageViewAllRestaurantsItemPhoto),
            view.need(R.id.linearLayoutAllRestaurantsItemRating),
            view.need(R.id.materialTextViewAllRestaurantsItemRatingText),
            view.need(R.id.materialTextViewAllRestaurantsItemRatingCommentCountText),
            view.need(R.id.recyclerViewAllRestaurantsItemBrandBadges),
            view.need(R.id.linearLayoutClosed),
            view.need(R.id.imageViewAllRestaurantsStatusIcon),
            view.need(R.id.textViewAllRestaurantsStatusText),
        )
    }
}
