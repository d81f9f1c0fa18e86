/*
 * Binds one row of the favourite-restaurants list for each StoreInfos item and builds each row's
 * views by hand from the inflated layout. onCreateViewHolder looks up every child view, fails fast
 * if one is missing, and wraps the views in a FavouriteFoodViewHolder. onBindViewHolder then fills
 * the name, rating, badges, delivery options, status and promotion label from the item's store,
 * and sets up a nested menu list. The favourite button changes the item's store object in place,
 * calls the manager and then runs eventCollector. Because holders are recycled, each bind sets
 * every conditional view to shown or hidden explicitly.
 */
package app.food.favorites

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.food.restaurantdetail.isValid
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.data.model.response.foodsearch.search.sortBadges
import com.branotra.sm.manager.RestaurantEventLauncher
import com.branotra.sm.ui.food.FoodTagLayout
import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragmentHolder
import com.branotra.sm.ui.food.restaurantdetail.BadgeAdapter
import com.branotra.sm.util.ext.loadImage
import app.helpers.AppHelpers
import app.resources.LayoutIds
import app.resources.ViewIds
import app.dynamicpage.ui.StoreClickListener
import app.binding2.FavoriteRestaurantRowBinding
import app.shared.FavoriteFoodCartHandler

/**
 * The rows come from storeInfos, which is read on every bind and count. The list can be reassigned
 * from outside, so the adapter shows whatever list is current when the RecyclerView next asks for
 * a count or a bind.
 */
class FavoriteRestaurantAdapter(
    var storeInfos: List<StoreInfos>,
    private val manager: RestaurantEventLauncher,
    private val favoriteListener: (com.branotra.sm.data.model.response.food.NearbyRestaurants) -> Unit,
    private val restaurantListener: FavoriteFoodsFragmentHolder

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count equals the list size, so positions passed to onBindViewHolder run from 0 to
     * size minus one.
     */
    override fun getItemCount(): Int = storeInfos.count()

    /** Run after a row's favourite flag is flipped, so the screen can reload its favourites (set by FavoriteFoodsFragment). */
    var eventCollector: (() -> Unit)? = null

    /**
     * The cast holds because onCreateViewHolder only ever creates FavouriteFoodViewHolder
     * instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as FavouriteFoodViewHolder).apply {
            val info = storeInfos[position]
            val listener = favoriteListener
            binding.apply {

                // Despite its local name, this view is the restaurant-name text, and it gets the
                // store title.
                val deliveryText: TextView = binding.materialTextViewFavoriteFoodRestaurantItemRestaurantName
                // These locals only alias binding views. Both delivery rows are hidden through
                // them below, and the loop later shows them again through the binding fields
                // directly.
                val migrosDeliversConstraint : LinearLayout = linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers
                val restaurantDelivers : LinearLayout = linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers
                val constraintLayout: FoodTagLayout = foodTagLayoutDynamicBadge
                val layoutTagDiscountBadge : FoodTagLayout = layoutTagDiscountBadge
                val materialTextViewRatingInfo: MaterialTextView = materialTextViewFavoriteFoodRestaurantItemRatingText
                // Despite its name, this alias points at the comment-count text view, which shows
                // the bracketed count below.
                val materialTextViewRatingIco: MaterialTextView = materialTextViewFavoriteFoodRestaurantItemRatingCommentCountText
                deliveryText.text = info.store.title

                // The whole rating row shows only for a valid rating. Otherwise it is hidden, and
                // its inner texts keep whatever an earlier bind wrote, unseen.
                if (info.store.rating.isValid()) {
                    linearLayoutFavoriteFoodRestaurantItemRating.visibility = View.VISIBLE
                    materialTextViewRatingInfo.visibility = View.VISIBLE
                    materialTextViewRatingInfo.text = info.store.rating?.score
                    // AppHelpers picks the icon from the rating, and a value of 0 in the other
                    // three slots leaves those sides without a drawable.
                    materialTextViewRatingInfo.setCompoundDrawablesWithIntrinsicBounds(
                        AppHelpers.getRatingIconRes(info.store.rating),
                        0,
                        0,
                        0
                    )
                    materialTextViewRatingInfo.setTextColor(
                        ContextCompat.getColor(
                            itemView.context,
                            AppHelpers.getRatingLabelRes(
                                info.store.rating
                            )
                        )
                    )
                    // Both the visibility and the text depend on the same emptiness test. For
                    // example, commentCount "120" shows "(120)", while an empty string hides the
                    // view and clears it.
                    materialTextViewRatingIco.visibility =
                        if (info.store.commentCount.isNotEmpty()) View.VISIBLE else View.GONE
                    materialTextViewRatingIco.text =
                        if (info.store.commentCount.isNotEmpty()) "(${info.store.commentCount})" else ""
                } else linearLayoutFavoriteFoodRestaurantItemRating.visibility = View.GONE

                // Only the first two listing labels are shown. Index 0 goes to the discount tag
                // and index 1 to the dynamic badge. A null list or a single label makes getOrNull
                // return null, which hides the matching tag, and any labels beyond index 1 are
                // ignored.
                val badgesLeft: RestaurantBadges? = info.store.listingLabels?.getOrNull(0)
                if (badgesLeft != null) {
                    layoutTagDiscountBadge.visibility = View.VISIBLE
                    layoutTagDiscountBadge.setBadge(badgesLeft)
                } else layoutTagDiscountBadge.visibility = View.GONE

                val badgesRight: RestaurantBadges? = info.store.listingLabels?.getOrNull(1)

                if (badgesRight != null) {
                    constraintLayout.visibility = View.VISIBLE
                    constraintLayout.setBadge(badgesRight)
                } else constraintLayout.visibility = View.GONE


                // Both delivery rows are hidden before the loop, so a recycled row cannot keep a
                // provider row from the store bound there earlier. Only providers that appear in
                // deliveryDurations are shown again.
                restaurantDelivers.visibility = View.GONE
                migrosDeliversConstraint.visibility = View.GONE

                val reyunDelivery = info.store.deliveryDurations
                if (reyunDelivery?.isNotEmpty() == true)
                {
                    // If two entries share a provider, the later one's duration and minimum-amount
                    // texts overwrite the earlier ones. Providers other than the two checked here
                    // are skipped.
                    info.store.deliveryDurations?.forEach {deliveryDuration ->

                        if (deliveryDuration.provider == RestaurantDeliveryProvider.RESTAURANT) {
                            linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers.visibility = View.VISIBLE
                            materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDeliveryTimeText.text =
                                deliveryDuration.durationRange
                            materialTextViewFavoriteFoodRestaurantItemDeliveryRestaurantDeliversMinPriceLimitText.text =
                                deliveryDuration.minimumCartAmountText

                        }
                        if (deliveryDuration.provider == RestaurantDeliveryProvider.MIGROS) {
                            linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers.visibility = View.VISIBLE
                            materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDeliveryTimeText.text =
                                deliveryDuration.durationRange
                            materialTextViewFavoriteFoodRestaurantItemDeliveryMigrosDeliversMinPriceLimitText.text =
                                deliveryDuration.minimumCartAmountText
                        }
                    }
                }
                shapeableImageViewFavoriteFoodRestaurantPhoto.loadImage(info.store.images?.getLogoUrl())
                // Tapping anywhere on the row passes favoriteListener and this item to
                // StoreClickListener.
                binding.root.setOnClickListener(StoreClickListener(listener, info, 1))
                // The closed overlay appears for every status other than OPEN, including a null
                // status.
                linearLayoutClosedFavoriteFoodRestaurant.visibility =
                    if (info.store.status != RestaurantStatus.OPEN) View.VISIBLE else View.GONE

                // The icon is cleared first, so a null status or a status without an icon does not
                // show the icon left by a recycled row.
                binding.imageViewFavoriteFoodRestaurantStatusIcon.setImageDrawable(null)
                info.store.status?.getIconRes()?.let {
                    binding.imageViewFavoriteFoodRestaurantStatusIcon.setImageResource(
                        it
                    )
                }
                // Despite its name, count holds a string resource id, or null. The flag is true
                // only when nextOpeningTime has text, and nextOpeningTime is then passed as the
                // format argument of that string.
                val count = info.store.status?.getLabelTextRes(
                    isNextOpeningTime = !info.store.nextOpeningTime.isNullOrEmpty()
                )
                // The status text is blanked first for the same recycling reason, so it stays
                // empty when no label resource comes back.
                binding.textViewFavoriteFoodRestaurantStatusText.text = ""
                count?.let {
                    binding.textViewFavoriteFoodRestaurantStatusText.text =
                        binding.textViewFavoriteFoodRestaurantStatusText.context.getString(
                            it,
                            info.store.nextOpeningTime
                        )
                }

                textViewFavoriteFoodRestaurantIsPromoted.visibility =
                    if (info.store.isPromotedByCPC) View.VISIBLE else View.GONE

                // A fresh BadgeAdapter is built on every bind from the sorted special badges. A
                // null or empty badge list hides the badge strip.
                if (!info.store.specialBadges.isNullOrEmpty()) {
                    val list = sortBadges(info.store.specialBadges)
                    recyclerViewBrandBadgesFavoriteFoodRestaurant.adapter = BadgeAdapter(list)
                    recyclerViewBrandBadgesFavoriteFoodRestaurant.visibility = View.VISIBLE
                } else {
                    recyclerViewBrandBadgesFavoriteFoodRestaurant.visibility = View.GONE
                }

                // The selected state mirrors store.isFavorite. The click handler changes the same
                // StoreInfos object held in storeInfos, so a later rebind of this position shows
                // the new state without reloading.
                imageViewFavoriteFoodRestaurantFavorite.run {
                    isSelected = info.store.isFavorite
                    setOnClickListener {
                        // The favourite flag is flipped first; the button and the manager's event
                        // then follow the new state.
                        info.store.isFavorite = !info.store.isFavorite
                        imageViewFavoriteFoodRestaurantFavorite.isSelected = info.store.isFavorite
                        // The manager call depends on the new state: trackNearbyRestaurant runs
                        // after a flip to favourite, and trackNearbyRestaurantFavourite runs after
                        // a flip away from it. Both receive false.
                        if (info.store.isFavorite) {
                            manager.trackNearbyRestaurant(info.store, false)
                        } else {
                            manager.trackNearbyRestaurantFavourite(info.store, false)
                        }
                        // This runs only when a collector has been set, and always after the flag,
                        // button and manager call have been updated.
                        eventCollector?.invoke()
                    }
                }

                // The nested menu list gets a new vertical layout manager and adapter on each
                // bind. Null product entries are dropped, and a null product list becomes an empty
                // one. The cart handler is given this holder and item.
                with(recyclerViewFavoriteFoodRestaurantMenu) {
                    layoutManager =
                        LinearLayoutManager(itemView.context, LinearLayoutManager.VERTICAL, false)
                    adapter = FavoriteFoodsAdapter(
                        info.storeProducts?.filterNotNull()?.toMutableList() ?: mutableListOf(),
                        info.store,
                        FavoriteFoodCartHandler(19, holder, false, info)
                    )

                }

            }
        }
    }

    /**
     * There is only one view type, so viewType is ignored. The row layout is inflated without
     * attaching it, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_favorite_food_restaurant_row, parent, false)
        // Each required child is looked up in turn; the id of the first missing one is reported
        var id = ViewIds.constraintLayoutFavoriteFoodRestaurantContainer
        // Each lookup either yields its view or leaves the labelled run with null, which reaches
        // the throw below. Because id is reassigned before every lookup, the message names the
        // view that failed. For example, a layout without the divider throws with the resource
        // name of ViewIds.divider. Lookups whose result is not stored are presence checks only and
        // do not enter the binding.
        val binding = run bind@{
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = ViewIds.constraintLayoutFoodTags
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@bind null
            id = ViewIds.divider
            val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@bind null
            id = ViewIds.foodTagLayoutDynamicBadge
            val foodTagLayoutDynamicBadge =
                ViewBindings.findChildViewById<FoodTagLayout>(view, id) ?: return@bind null
            id = ViewIds.imageViewFavoriteFoodRestaurantFavorite
            val imageViewFavoriteFoodRestaurantFavorite =
                ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind null
            id = ViewIds.imageViewFavoriteFoodRestaurantItemMigrosDelivers
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind null
            id = ViewIds.imageViewFavoriteFoodRestaurantItemRestaurantDelivers
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@bind null
            id = ViewIds.imageViewFavoriteFoodRestaurantStatusIcon
            val imageViewFavoriteFoodRestaurantStatusIcon =
                ViewBindings.findChildViewById<ImageView>(view, id) ?: return@bind null
            id = ViewIds.layoutTagDiscountBadge
            val layoutTagDiscountBadge =
                ViewBindings.findChildViewById<FoodTagLayout>(view, id) ?: return@bind null
            id = ViewIds.linearLayoutClosedFavoriteFoodRestaurant
            val linearLayoutClosedFavoriteFoodRestaurant =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = ViewIds.linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers
            val linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = ViewIds.linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers
            val linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = ViewIds.linearLayoutFavoriteFoodRestaurantItemRating
            val linearLayoutFavoriteFoodRestaurantItemRating =
                ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = ViewIds.linearLayoutRestaurantNameRow
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@bind null
            id = ViewIds.materialTextViewFavoriteFoodRestaurantItemDeliveryMigrosDeliversMinPriceLimitText
            val materialTextViewFavoriteFoodRestaurantItemDeliveryMigrosDeliversMinPriceLimitText =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.materialTextViewFavoriteFoodRestaurantItemDeliveryRestaurantDeliversMinPriceLimitText
            val materialTextViewFavoriteFoodRestaurantItemDeliveryRestaurantDeliversMinPriceLimitText =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDeliveryTimeText
            val materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDeliveryTimeText =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDot
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.materialTextViewFavoriteFoodRestaurantItemRatingCommentCountText
            val materialTextViewFavoriteFoodRestaurantItemRatingCommentCountText =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.materialTextViewFavoriteFoodRestaurantItemRatingText
            val materialTextViewFavoriteFoodRestaurantItemRatingText =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDeliveryTimeText
            val materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDeliveryTimeText =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDot
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.materialTextViewFavoriteFoodRestaurantItemRestaurantName
            val materialTextViewFavoriteFoodRestaurantItemRestaurantName =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.recyclerViewBrandBadgesFavoriteFoodRestaurant
            val recyclerViewBrandBadgesFavoriteFoodRestaurant =
                ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind null
            id = ViewIds.recyclerViewFavoriteFoodRestaurantMenu
            val recyclerViewFavoriteFoodRestaurantMenu =
                ViewBindings.findChildViewById<RecyclerView>(view, id) ?: return@bind null
            id = ViewIds.relativeLayoutFavoriteFoodRestaurantPhoto
            ViewBindings.findChildViewById<RelativeLayout>(view, id) ?: return@bind null
            id = ViewIds.shapeableImageViewFavoriteFoodRestaurantPhoto
            val shapeableImageViewFavoriteFoodRestaurantPhoto =
                ViewBindings.findChildViewById<ShapeableImageView>(view, id) ?: return@bind null
            id = ViewIds.textViewFavoriteFoodRestaurantIsPromoted
            val textViewFavoriteFoodRestaurantIsPromoted =
                ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@bind null
            id = ViewIds.textViewFavoriteFoodRestaurantStatusText
            val textViewFavoriteFoodRestaurantStatusText =
                ViewBindings.findChildViewById<AppCompatTextView>(view, id) ?: return@bind null
            // The inflated root must be a ConstraintLayout, or this cast throws. The arguments are
            // positional, so their order must match the binding constructor's parameters.
            FavoriteRestaurantRowBinding(
                view as ConstraintLayout,
                divider,
                foodTagLayoutDynamicBadge,
                imageViewFavoriteFoodRestaurantFavorite,
                imageViewFavoriteFoodRestaurantStatusIcon,
                layoutTagDiscountBadge,
                linearLayoutClosedFavoriteFoodRestaurant,
                linearLayoutFavoriteFoodRestaurantItemDeliveryMigrosDelivers,
                linearLayoutFavoriteFoodRestaurantItemDeliveryRestaurantDelivers,
                linearLayoutFavoriteFoodRestaurantItemRating,
                materialTextViewFavoriteFoodRestaurantItemDeliveryMigrosDeliversMinPriceLimitText,
                materialTextViewFavoriteFoodRestaurantItemDeliveryRestaurantDeliversMinPriceLimitText,
                materialTextViewFavoriteFoodRestaurantItemMigrosDeliversDeliveryTimeText,
                materialTextViewFavoriteFoodRestaurantItemRatingCommentCountText,
                materialTextViewFavoriteFoodRestaurantItemRatingText,
                materialTextViewFavoriteFoodRestaurantItemRestaurantDeliversDeliveryTimeText,
                materialTextViewFavoriteFoodRestaurantItemRestaurantName,
                recyclerViewBrandBadgesFavoriteFoodRestaurant,
                recyclerViewFavoriteFoodRestaurantMenu,
                shapeableImageViewFavoriteFoodRestaurantPhoto,
                textViewFavoriteFoodRestaurantIsPromoted,
                textViewFavoriteFoodRestaurantStatusText
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
        // Each holder gets the adapter itself, the finished binding and the fragment-holder
        // listener.
        return FavouriteFoodViewHolder(
            this,
            binding, restaurantListener,
        )
    }

}
