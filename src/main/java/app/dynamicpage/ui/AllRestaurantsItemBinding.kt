package app.dynamicpage.ui

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider
import com.branotra.sm.ui.food.FoodTagLayout

/**
 * Binding of one large restaurant row (layout item_all_restaurants) as RestaurantAdapter's
 * ConstraintPartViewHolder reads it. Built by RestaurantAdapter.onCreateViewHolder from its view
 * lookups, in this constructor's order.
 */
class AllRestaurantsItemBinding(
    @JvmField val root: ConstraintLayout,
    /** foodTagLayoutDynamicBadge: first listing label. */
    val tagLayoutWithImage: FoodTagLayout,
    /** imageViewAllRestaurantsFavorite: favourite toggle. */
    val restaurantIcon: AppCompatImageView,
    /** imageViewAllRestaurantsItemPhoto: cover image. */
    val restaurantImage: ImageView,
    /** imageViewAllRestaurantsStatusIcon */
    val iconImage: ImageView,
    /** layoutTagDiscountBadge: second listing label. */
    val covidLayout: FoodTagLayout,
    /** linearLayoutAllRestaurantsItemParent: the card. */
    val restaurantBackground: LinearLayout,
    /** linearLayoutAllRestaurantsItemRating */
    val minPriceLayout: LinearLayout,
    /** linearLayoutClosed */
    val isSavingLive: LinearLayout,
    /** linerLayoutAllRestaurantsItemDeliveryMigrosDelivers: platform delivery row. */
    val errorLive: LinearLayout,
    /** linerLayoutAllRestaurantsItemDeliveryRestaurantDelivers: restaurant delivery row. */
    val isBusyLive: LinearLayout,
    /** platform delivery minimum cart amount */
    val deliveryFeeValue: MaterialTextView,
    /** restaurant delivery minimum cart amount */
    val takeawayFeeValue: MaterialTextView,
    /** platform delivery duration */
    val deliveryTimeValue: MaterialTextView,
    /** materialTextViewAllRestaurantsItemRatingCommentCountText */
    val brandCommentCount: MaterialTextView,
    /** materialTextViewAllRestaurantsItemRatingText: the score. */
    val commentCount: MaterialTextView,
    /** restaurant delivery duration */
    val takeawayTimeValue: MaterialTextView,
    /** materialTextViewAllRestaurantsItemRestaurantName */
    val restaurantName: MaterialTextView,
    /** recyclerViewAllRestaurantsItemBrandBadges */
    val brandBadgeList: RecyclerView,
    /** relativeLayoutAllRestaurantsItem: photo container. */
    val fullBadgeParent: RelativeLayout,
    /** sliderAllRestaurantsItemHeroProducts */
    val heroProductsSlider: DynamicPagePartSlider,
    /** textViewAllRestaurantsItemIsPromoted */
    val submitValidator: MaterialTextView,
    /** textViewAllRestaurantsStatusText */
    val cvvValidator: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
