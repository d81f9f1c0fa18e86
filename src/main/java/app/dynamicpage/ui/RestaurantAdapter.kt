/*
 * Feeds a RecyclerView of store rows, each drawn with one of two row layouts chosen by the
 * shrinked flag when holders are created. onCreateViewHolder builds either a generated binding or
 * a hand-assembled AllRestaurantsItemBinding, and onBindViewHolder fills title, rating, labels,
 * delivery rows, status, promotion and favorite state from each StoreInfos. Store rows can also
 * show a DynamicPagePartSlider: updatePageParts saves middle or bottom page parts and picks two
 * slider positions, and bindSlider shows the matching parts only on rows at those positions.
 * append, clear and updateFavorite change the store data and send the matching notify calls, so
 * any other change to stores needs its own notify call.
 */
package app.dynamicpage.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.FoodTagItemBinding
import app.checkout.payment2.CreditCardPaymentBinding
import app.helpers.AppHelpers
import app.navigation.UniqueIdGenerator
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider
import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus
import com.branotra.sm.data.food.restaurantdetail.isValid
import com.branotra.sm.data.model.response.DynamicPagePart
import com.branotra.sm.data.model.response.DynamicPagePartType
import com.branotra.sm.data.model.response.foodsearch.search.sortBadges
import com.branotra.sm.ui.cms.dynamicpagepart.DynamicPagePartSlider
import com.branotra.sm.ui.food.FoodTagLayout
import com.branotra.sm.ui.food.restaurantdetail.BadgeAdapter
import com.branotra.sm.util.ext.loadImage

/**
 * Click handling comes in as lambdas: onStoreClick for the whole row, onItemAction for the
 * favorite image with the tapped view, and onPartClick, which may be null, for slider parts.
 * shrinked is read only in onCreateViewHolder, so it decides the layout of holders created after
 * it is set.
 */
class RestaurantAdapter(
    val imageLoader: UniqueIdGenerator,
    var stores: List<StoreInfos>,
    val onStoreClick: (StoreInfos) -> Unit,
    @JvmField val onPartClick: ((ClickedDynamicPagePart) -> Unit)?,
    val onItemAction: (View, StoreInfos) -> Unit,
    var shrinked: Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

     /**
      * Parts for the slider on the row at sliderPositions.first; null or empty hides that slider.
      */
     var middleParts: List<DynamicPagePart>? = null
     /**
      * Parts for the slider on the row at sliderPositions.second; null or empty hides that slider.
      */
     var bottomParts: List<DynamicPagePart>? = null
     /**
      * Adapter positions of the middle and bottom slider rows, recomputed by updatePageParts;
      * bindSlider compares each bound row's position against this pair.
      */
     var sliderPositions: Pair<Int, Int> = Pair(0, 0)

    /** Called with a position and its store (null for no particular store) when a row is picked. */
    var itemSelectCallback: ((Int, StoreInfos?) -> Unit)? = null

    /** Adds [items] after the current stores and notifies the inserted range. */
    fun append(items: List<StoreInfos>) {
        // An empty batch returns before any notify call, so no empty range is reported.
        if (items.isEmpty()) return
        // The old size is the first inserted position, e.g. 10 stores plus 5 items reports
        // positions 10 to 14 as inserted.
        val start = stores.size
        // A new list is built, so a reference to the previous stores list keeps its old contents.
        stores = stores + items
        notifyItemRangeInserted(start, items.size)
    }

    /** Removes every store. */
    fun clear() {
        // The count is taken before the list is replaced so the removal range covers every old
        // row; an already empty list sends no notify.
        val count = stores.size
        stores = emptyList()
        if (count > 0) notifyItemRangeRemoved(0, count)
    }

    /**
     * Sets the favorite flag on the first store whose id matches and rebinds that row so the
     * favorite image's selected state follows; an unknown id changes nothing.
     */
    fun updateFavorite(storeId: Long, favorite: Boolean) {
        val position = stores.indexOfFirst { it.store.id == storeId }
        if (position != -1) {
            // The flag is written on the existing store object, so anything else holding that
            // object sees the change too.
            stores[position].store.isFavorite = favorite
            notifyItemChanged(position)
        }
    }

    /**
     * Recomputes the slider positions from the current store count on every call, whatever the
     * type, then saves the parts for MIDDLE or BOTTOM and rebinds that slider's row.
     */
    fun updatePageParts(type: DynamicPagePartType, parts: List<DynamicPagePart>?) {
        val previousPositions = sliderPositions
        // Slider rows go to positions 3 and 7, clamped to the last store and kept apart
        sliderPositions = Pair(3, 7).let { (first, second) ->
            val safeFirst = first.coerceAtMost(stores.size - 1)
            // With 10 stores the pair stays (3, 7); with 5 stores the second clamps to give (3,
            // 4); with 4 stores both clamp to 3, so the first is moved back to give (2, 3).
            val safeSecond = second.coerceAtMost(stores.size - 1)
            // With a single store both clamp to 0 and stay (0, 0), since the first can't move
            // below 0; bindSlider then gives that row the middle parts, as its first branch
            // matches.
            val finalFirst = if (safeFirst == safeSecond && safeFirst > 0) safeFirst - 1 else safeFirst
            Pair(finalFirst, safeSecond)

        }

        when (type) {
            DynamicPagePartType.MIDDLE -> {
                middleParts = parts
                // Rebinding this row makes bindSlider read the new middleParts.
                notifyItemChanged(sliderPositions.first)
            }
            // Same as MIDDLE, but for bottomParts and the second slider row.
            DynamicPagePartType.BOTTOM -> {
                bottomParts = parts
                notifyItemChanged(sliderPositions.second)
            }
            // No field holds TOP parts, so this type only triggers the position update above.
            DynamicPagePartType.TOP -> {
            }
        }

        // When the slider rows move, both the old and the new rows are rebound.
        if (previousPositions != sliderPositions) {
            // Duplicates are dropped and positions outside the list are filtered out, so moving
            // from (2, 3) to (3, 7) with 10 stores rebinds 2, 3 and 7 once each.
            listOf(previousPositions.first, previousPositions.second, sliderPositions.first, sliderPositions.second)
                .distinct()
                .filter { it in 0 until itemCount }
                .forEach { notifyItemChanged(it) }
        }
    }

    /**
     * Slider rows are drawn inside store rows, so the count is just the number of stores.
     */
    override fun getItemCount(): Int {
        return stores.size
    }

    /**
     * Every view is set on each bind, including hidden ones and reset defaults, because holders
     * are recycled across stores and would otherwise keep the previous store's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PartViewHolder -> {
                // The store is read by the bind position, while the slider below is matched by
                // holder.bindingAdapterPosition.
                val store = stores[position]
                val adapter = holder.adapter
                val binding = holder.binding

                // In this layout the store title goes into the view named
                // restaurantDeliveryTimeText.
                binding.restaurantDeliveryTimeText.setText(store.store.title)

                // Rating, its icon, its color and the comment count show only for a valid rating;
                // otherwise ratingRow, ratingCountText and migrosDot are all hidden.
                if (store.store.rating.isValid()) {
                    binding.ratingRow.setVisibility(View.VISIBLE)
                    binding.ratingCountText.setVisibility(View.VISIBLE)
                    binding.ratingCountText.text = store.store.rating?.score
                    binding.ratingCountText.setCompoundDrawablesWithIntrinsicBounds(
                        AppHelpers.getRatingIconRes(store.store.rating),
                        0,
                        0,
                        0
                    )
                    binding.ratingCountText.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            AppHelpers.getRatingLabelRes(store.store.rating)
                        )
                    )
                    // The comment count is shown in parentheses, e.g. "120" becomes "(120)"; an
                    // empty count hides the view and blanks its text.
                    binding.migrosDot.setVisibility(if (store.store.commentCount.isNotEmpty()) View.VISIBLE else View.GONE)
                    binding.migrosDot.text = if (store.store.commentCount.isNotEmpty()) {
                        "(${store.store.commentCount})"
                    } else {
                        ""
                    }
                } else {
                    binding.ratingRow.setVisibility(View.GONE)
                    binding.ratingCountText.setVisibility(View.GONE)
                    binding.migrosDot.setVisibility(View.GONE)
                }

                // The first listing label fills dynamicBadgeLayout and the second fills
                // foodTagLayout; a null list hides both, and a list of one label hides
                // foodTagLayout only.
                store.store.listingLabels?.getOrNull(0)?.let {
                    binding.dynamicBadgeLayout.setVisibility(View.VISIBLE)
                    binding.dynamicBadgeLayout.setBadge(it)
                } ?: run {
                    binding.dynamicBadgeLayout.setVisibility(View.GONE)
                }

                store.store.listingLabels?.getOrNull(1)?.let { badge ->
                    binding.foodTagLayout.setVisibility(View.VISIBLE)
                    binding.foodTagLayout.setBadge(badge)
                } ?: run {
                    binding.foodTagLayout.setVisibility(View.GONE)

                }

                // Reset
                binding.restaurantDeliveryRow.setVisibility(View.GONE)
                binding.migrosDeliveryRow.setVisibility(View.GONE)

                // Both delivery rows start hidden and each duration entry turns on the row of its
                // provider; if two entries share a provider, the later entry's texts remain.
                store.store.deliveryDurations?.takeIf { it.isNotEmpty() }?.forEach { delivery ->
                    if (delivery.provider == RestaurantDeliveryProvider.RESTAURANT) {
                        binding.restaurantDeliveryRow.setVisibility(View.VISIBLE)
                        // The restaurant provider's duration range is written into the view named
                        // ratingText.
                        binding.ratingText.text = delivery.durationRange
                        binding.restaurantMinPriceText.text = delivery.minimumCartAmountText
                    }
                    if (delivery.provider == RestaurantDeliveryProvider.MIGROS) {
                        binding.migrosDeliveryRow.setVisibility(View.VISIBLE)
                        binding.migrosDeliveryTimeText.text = delivery.durationRange
                        binding.migrosMinPriceText.text = delivery.minimumCartAmountText
                    }
                }

                (binding.restaurantNameRow as ImageView).loadImage(
                    url = store.store.images?.getLogoUrl()
                )

                // The listener captures this store, so it is replaced on each bind to point at the
                // current one.
                binding.rootLayout.setOnClickListener {
                    onStoreClick(store)
                }

                // Any status other than OPEN, a null status included, shows the closed row.
                binding.closedRow.setVisibility(
                    if (store.store.status != RestaurantStatus.OPEN) View.VISIBLE else View.GONE
                )

                // The icon is cleared first so a status with no icon resource leaves the view
                // empty rather than showing the previous store's icon.
                binding.statusIcon.setImageDrawable(null)
                store.store.status?.getIconRes()?.let { iconRes ->
                    binding.statusIcon.setImageResource(iconRes)
                }
                (binding.photoBackground as TextView).text = ""
                // The label text is blanked just above for the same reason; here the shrank form
                // of the label is requested and nextOpeningTime is passed as the format argument.
                store.store.status
                    ?.getLabelTextRes(
                        isShrank = true,
                        isNextOpeningTime = !store.store.nextOpeningTime.isNullOrEmpty()
                    )
                    ?.also { labelTextRes ->
                        (binding.photoBackground as TextView).setText(
                            binding.photoBackground.context.getString(
                                labelTextRes, store.store.nextOpeningTime
                            )
                        )
                    }

                // promotedText shows only for stores flagged isPromotedByCPC.
                binding.promotedText.setVisibility(
                    if (store.store.isPromotedByCPC) View.VISIBLE else View.GONE
                )

                if (!store.store.specialBadges.isNullOrEmpty()) {
                    // A new BadgeAdapter with the sorted special badges is set on each bind; null
                    // or empty badges hide the list.
                    val sortedBadges = sortBadges(store.store.specialBadges)
                    binding.brandBadgeList.adapter = BadgeAdapter(sortedBadges)
                    binding.brandBadgeList.setVisibility(View.VISIBLE)
                } else {
                    binding.brandBadgeList.setVisibility(View.GONE)
                }

                binding.photoImage.apply {
                    // isSelected mirrors the favorite flag that updateFavorite changes before
                    // rebinding this row; a tap passes the tapped view and this store to
                    // onItemAction.
                    isSelected = store.store.isFavorite
                    setOnClickListener {
                        adapter.onItemAction(it, store)
                    }
                }

                (binding.photoContainer as DynamicPagePartSlider).bindSlider(adapter,holder.bindingAdapterPosition)

            }
            is ConstraintPartViewHolder -> {
                // Same fields as the shrinked row, bound into the larger layout; the differences
                // are the cover image, the default status label form and the promoted border
                // backgrounds.
                val store = stores[position]
                val adapter = holder.adapter
                val binding = holder.binding

                // Clipping to the outline makes the cover image follow the shape of its view's
                // outline.
                binding.restaurantImage.setClipToOutline(true)

                binding.restaurantImage.loadImage(
                    url = store.store.images?.getCoverImageUrl()
                )

                binding.restaurantName.setText(store.store.title)

                // Same rule as the shrinked row: a valid rating shows minPriceLayout, the score
                // and the parenthesised comment count, and an invalid one hides all three views.
                if (store.store.rating.isValid()) {
                    binding.minPriceLayout.setVisibility(View.VISIBLE)

                    binding.commentCount.setVisibility(View.VISIBLE)
                    binding.commentCount.text = store.store.rating?.score
                    binding.commentCount.setCompoundDrawablesWithIntrinsicBounds(
                        AppHelpers.getRatingIconRes(store.store.rating),
                        0,
                        0,
                        0
                    )
                    binding.commentCount.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            AppHelpers.getRatingLabelRes(store.store.rating)
                        )
                    )

                    binding.brandCommentCount.setVisibility(if (store.store.commentCount.isNotEmpty()) View.VISIBLE else View.GONE)
                    if (store.store.commentCount.isNotEmpty()) {
                        binding.brandCommentCount.text = "(${store.store.commentCount})"
                    } else {
                        binding.brandCommentCount.text = ""
                    }
                } else {
                    binding.minPriceLayout.setVisibility(View.GONE)
                    binding.commentCount.setVisibility(View.GONE)
                    binding.brandCommentCount.setVisibility(View.GONE)
                }

                // Labels at index 0 and 1 fill tagLayoutWithImage and covidLayout, each hidden
                // when its label is absent.
                store.store.listingLabels?.getOrNull(0)?.let {
                    binding.tagLayoutWithImage.setVisibility(View.VISIBLE)
                    binding.tagLayoutWithImage.setBadge(it)
                } ?: run {
                    binding.tagLayoutWithImage.setVisibility(View.GONE)
                }

                store.store.listingLabels?.getOrNull(1)?.let { badge ->
                    binding.covidLayout.setVisibility(View.VISIBLE)
                    binding.covidLayout.setBadge(badge)
                } ?: run {
                    binding.covidLayout.setVisibility(View.GONE)
                }

                // reset
                binding.errorLive.setVisibility(View.GONE)
                binding.isBusyLive.setVisibility(View.GONE)
                // After the reset above, isBusyLive is the restaurant provider's row and errorLive
                // the other provider's row; later entries of the same provider overwrite earlier
                // texts.
                store.store.deliveryDurations?.takeIf { it.isNotEmpty() }?.forEach { delivery ->
                    if (delivery.provider == RestaurantDeliveryProvider.RESTAURANT) {
                        binding.isBusyLive.setVisibility(View.VISIBLE)
                        binding.takeawayTimeValue.text = delivery.durationRange
                        binding.takeawayFeeValue.text = delivery.minimumCartAmountText
                    }
                    if (delivery.provider == RestaurantDeliveryProvider.MIGROS) {
                        binding.errorLive.setVisibility(View.VISIBLE)
                        binding.deliveryTimeValue.text = delivery.durationRange
                        binding.deliveryFeeValue.text = delivery.minimumCartAmountText
                    }
                }

                // Replaced on each bind so the click reports the store now shown in this row.
                binding.restaurantBackground.setOnClickListener { view ->
                    onStoreClick(store)
                }

                // As in the shrinked row, every status except OPEN, null included, shows
                // isSavingLive.
                binding.isSavingLive.setVisibility(
                    if (store.store.status != RestaurantStatus.OPEN) View.VISIBLE else View.GONE
                )

                // Cleared first so a status without an icon resource leaves no icon from a
                // previous store.
                binding.iconImage.setImageDrawable(null)
                store.store.status?.getIconRes()?.let { iconRes ->
                    binding.iconImage.setImageResource(iconRes)
                }
                binding.cvvValidator.text = ""
                // getLabelTextRes is called without isShrank, so its default form is used;
                // cvvValidator is blanked just above so a status with no label leaves no old text.
                store.store.status
                    ?.getLabelTextRes(
                        isNextOpeningTime = !store.store.nextOpeningTime.isNullOrEmpty()
                    )
                    ?.also { labelTextRes ->
                        binding.cvvValidator.setText(
                            binding.cvvValidator.context.getString(
                                labelTextRes,
                                store.store.nextOpeningTime
                            )
                        )
                    }

                binding.submitValidator.setVisibility(
                    if (store.store.isPromotedByCPC) View.VISIBLE else View.GONE
                )

                // Both branches set all three backgrounds, so a recycled row never keeps the other
                // branch's border color.
                if (store.store.isPromotedByCPC) {
                    binding.restaurantBackground.setBackgroundResource(
                        DrawableIds.rounded_background_with_yellow_border
                    )
                    binding.restaurantImage.setBackgroundResource(
                        DrawableIds.yellow_rounded_only_top_border_background
                    )
                    binding.fullBadgeParent.setBackgroundResource(
                        DrawableIds.yellow_rounded_only_top_border_background
                    )
                } else {
                    binding.restaurantBackground.setBackgroundResource(
                        DrawableIds.rounded_background_with_gray_border
                    )
                    binding.restaurantImage.setBackgroundResource(
                        DrawableIds.gray_rounded_only_top_border_background
                    )
                    binding.fullBadgeParent.setBackgroundResource(
                        DrawableIds.gray_rounded_only_top_border_background
                    )
                }

                // A fresh BadgeAdapter of sorted badges is set on each bind; null or empty special
                // badges hide the list.
                binding.brandBadgeList.apply {
                    if (!store.store.specialBadges.isNullOrEmpty()) {
                        val sortedBadges = sortBadges(store.store.specialBadges)
                        this.adapter = BadgeAdapter(sortedBadges)
                        setVisibility(View.VISIBLE)
                    } else {
                        setVisibility(View.GONE)
                    }
                }

                // Selected state follows the favorite flag, and a tap hands the view and store to
                // onItemAction.
                binding.restaurantIcon.apply {
                    isSelected = store.store.isFavorite
                    setOnClickListener {
                        adapter.onItemAction(it, store)
                    }
                }

                // holder.bindingAdapterPosition is the value bindSlider compares against
                // sliderPositions.
                binding.heroProductsSlider.bindSlider(adapter,holder.bindingAdapterPosition)

            }
        }

    }

    /**
     * Chooses parts by comparing position with adapter.sliderPositions: a match on first gives
     * middleParts, on second bottomParts, anything else none; when both positions are equal the
     * first branch wins. Null or empty parts hide the slider.
     */
    private fun DynamicPagePartSlider.bindSlider(adapter: RestaurantAdapter,position: Int) {
        val type = when (position) {
            adapter.sliderPositions.first -> adapter.middleParts
            adapter.sliderPositions.second -> adapter.bottomParts
            else -> null
        }

        type?.takeIf { it.isNotEmpty() }?.let { parts ->
            val part = parts.first()
            // The id and event id always come from the first part in the list, and only the text
            // comes from the callback, cast to String, which throws if the value is not a String.
            setupWithCallbacks(parts) { text ->
                // A null event id leaves the referrer id null; a non-numeric one throws.
                val clicked = ClickedDynamicPagePart(part.id, text as String, part.eventId?.toLong())
                // Nothing is sent when onPartClick is null.
                adapter.onPartClick?.invoke(clicked)
            }
            setVisibility(View.VISIBLE)
        } ?: setVisibility(View.GONE)
    }

    /**
     * viewType is not read; only the value of shrinked at creation decides the layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (shrinked) {
            // The shrinked layout is bound through the generated FoodTagItemBinding.
            return PartViewHolder(
                this@RestaurantAdapter,
                FoodTagItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(LayoutIds.item_all_restaurants_shrinked, parent, false)
                )
            )
        }

        // The full layout is bound by hand: each child is looked up by id, and the first one not
        // found ends the run block early.
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_all_restaurants, parent, false)
        // The cast throws if the inflated root is not a ConstraintLayout.
        val rootLayout = view as ConstraintLayout
        // missingId is set before each lookup, so after an early return it holds the id of the
        // view that was not found.
        var missingId = ViewIds.foodTagLayoutDynamicBadge
        run {
            val foodTagLayout = ViewBindings.findChildViewById<FoodTagLayout>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewAllRestaurantsFavorite
            val favoriteIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewAllRestaurantsItemFav
            // A lookup whose result is not kept, like this one, still requires the view to exist
            // in the layout.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewAllRestaurantsItemMigrosDelivers
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewAllRestaurantsItemPhoto
            val photoImage = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewAllRestaurantsItemRestaurantDelivers
            ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewAllRestaurantsStatusIcon
            val statusIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.layoutTagDiscountBadge
            val discountBadgeLayout = ViewBindings.findChildViewById<FoodTagLayout>(view, missingId) ?: return@run
            missingId = ViewIds.linearLayoutAllRestaurantsItemParent
            val parentLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = ViewIds.linearLayoutAllRestaurantsItemRating
            val ratingLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = ViewIds.linearLayoutClosed
            val closedLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = ViewIds.linerLayoutAllRestaurantsItemDeliveryMigrosDelivers
            val platformDeliveryLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = ViewIds.linerLayoutAllRestaurantsItemDeliveryRestaurantDelivers
            val restaurantDeliveryLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = ViewIds.materialTextViewAllRestaurantsItemDeliveryMigrosDeliversMinPriceLimitText
            val platformMinPriceText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.materialTextViewAllRestaurantsItemDeliveryRestaurantDeliversMinPriceLimitText
            val restaurantMinPriceText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.materialTextViewAllRestaurantsItemMigrosDeliversDeliveryTimeText
            val platformDeliveryTimeText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.materialTextViewAllRestaurantsItemMigrosDeliversDot
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.materialTextViewAllRestaurantsItemRatingCommentCountText
            val commentCountText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.materialTextViewAllRestaurantsItemRatingText
            val ratingText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.materialTextViewAllRestaurantsItemRestaurantDeliversDeliveryTimeText
            val restaurantDeliveryTimeText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.materialTextViewAllRestaurantsItemRestaurantDeliversDot
            ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.materialTextViewAllRestaurantsItemRestaurantName
            val nameText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.recyclerViewAllRestaurantsItemBrandBadges
            val brandBadgeList = ViewBindings.findChildViewById<RecyclerView>(view, missingId) ?: return@run
            missingId = ViewIds.relativeLayoutAllRestaurantsItem
            val photoContainer = ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = ViewIds.relativeLayoutBrandBadges
            ViewBindings.findChildViewById<RelativeLayout>(view, missingId) ?: return@run
            missingId = ViewIds.sliderAllRestaurantsItemHeroProducts
            val slider = ViewBindings.findChildViewById<DynamicPagePartSlider>(view, missingId) ?: return@run
            missingId = ViewIds.textViewAllRestaurantsItemIsPromoted
            val promotedText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewAllRestaurantsStatusText
            val statusText = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run

            // Reached only when every lookup succeeded; the found views go to
            // AllRestaurantsItemBinding in this order.
            return ConstraintPartViewHolder(
                this@RestaurantAdapter,
                AllRestaurantsItemBinding(
                    rootLayout, foodTagLayout, favoriteIcon,
                    photoImage, statusIcon, discountBadgeLayout, parentLayout, ratingLayout,
                    closedLayout, platformDeliveryLayout, restaurantDeliveryLayout, platformMinPriceText, restaurantMinPriceText,
                    platformDeliveryTimeText, commentCountText, ratingText, restaurantDeliveryTimeText, nameText,
                    brandBadgeList, photoContainer, slider, promotedText, statusText,
                )
            )
        }
        // Reached only after an early return from run; the message carries the resource name of
        // the id that was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
