/*
 * Turns a list of StoreCard items into RecyclerView cards, using one layout for the whole list as
 * fixed by showMap: a map card with a company-themed pick-up button and a coupon strip, or a
 * plainer list card. onCreateViewHolder inflates the chosen layout, checks that every required
 * child view exists, and wraps those views in a binding and view holder. onBindViewHolder fills in
 * text, time slots, images, the favourite heart and click listeners. A payload-aware overload
 * refreshes only the heart when a Bundle flags "favourite-state-changed". Clicks go through
 * StoresClickListener, built with onStoreClick and a numeric code for each target, and list
 * diffing uses the shared StoreCardDiffCallback.
 */
package com.branotra.sm.ui.pickupstore.stores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.R as MaterialR
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.pickupstore.PickPointType
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import app.binding2.PickUpStoreCardBinding
import app.binding2.SwitchRowBinding
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.util.ext.tintImage
import com.branotra.sm.util.ext.underlineText

/**
 * showMap picks the card layout for every row, onStoreClick is handed to every click target, and
 * showFavourite decides whether the favourite heart is shown at all.
 */
class PickupStoreAdapter(
    val showMap: Boolean,
    val onStoreClick: (Any) -> Unit,
    val showFavourite: Boolean
) : ListAdapter<StoreCard, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = StoreCardDiffCallback()
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked. When it is a Bundle whose "favourite-state-changed"
        // flag is true, just the heart icon is rebound and text, images and listeners stay
        // untouched. An empty payload list, another payload type, or a false or absent flag
        // (getBoolean then returns false) all fall back to a full bind.
        if (payloads.firstOrNull() is Bundle && (payloads.firstOrNull() as Bundle).getBoolean(
                "favourite-state-changed"
            )
        ) {
            val item = getItem(position)
            // Holders of any other type get no update on this path.
            when (holder) {
                is PickPointCouponViewHolder -> {
                    bindFavourite(
                        item,
                        holder.binding.imageViewFavorite
                    )
                }

                is HorizontalListViewHolder -> {
                    bindFavourite(item, holder.binding.imageViewFavorite)
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    /**
     * Shows a filled heart tinted brand_color_error_600 for favourites and a passive heart tinted
     * basic_color_400 otherwise. With showFavourite false the icon is set GONE, so it takes no
     * layout space. Every call sets visibility explicitly, which matters because recycled holders
     * keep the state of their last card.
     */
    fun bindFavourite(storeCard: StoreCard, imageViewFavourite: AppCompatImageView) {
        if (showFavourite) {
            imageViewFavourite.setImageResource(
                if (storeCard.isFavourite) {
                    R.drawable.ic_food_favourite
                } else {
                    R.drawable.ic_fav_heart_passive
                }
            )
            imageViewFavourite.tintImage(
                if (storeCard.isFavourite) {
                    R.color.brand_color_error_600
                } else {
                    R.color.basic_color_400
                }
            )
            imageViewFavourite.visibility = View.VISIBLE
        } else {
            imageViewFavourite.visibility = View.GONE
        }
    }

    @Volatile
    @JvmField
    var dispatchRunnable: Runnable? = null

    @Volatile
    @JvmField
    var pair: Pair<MaterialTextView, MaterialTextView>? = null

    @Volatile
    @JvmField
    var counter = 0
    /**
     * Set by the first map-card bind that starts coupon rotation. Nothing in this class clears it,
     * so rotateCoupons runs for one card per adapter instance.
     */
    var initialized = false
    override fun getItemViewType(position: Int): Int {
        // Every position returns the same type, 0 for map cards or 1 for list cards, so
        // onCreateViewHolder's else branch is never reached through this method.
        return if (showMap) 0 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Full bind: each branch resets every view it owns, because holders are recycled and may
        // still show the previous card's data.
        when (holder) {
            is PickPointCouponViewHolder -> {
                val storeCard = getItem(position)
                val pickPointCouponViewHolder = holder
                val binding = holder.binding
                val clickCallback = onStoreClick
                // A null companyId, or one fromId cannot resolve, skips the company theming below.
                // The button then takes the primary colours of its own context's theme.
                val company = storeCard.companyId?.let { CompanyStore.CompanyType.fromId(it) }
                if (company != null) {
                    val button = binding.buttonPickUpStore
                    val context = button.context
                    // Because this when is used as an expression, it must cover every CompanyType
                    // constant, so adding a constant fails to compile until it gets a theme here.
                    val theme = when (company) {
                        CompanyStore.CompanyType.SANALMARKET -> R.style.Theme_Migros_SanalMarket
                        CompanyStore.CompanyType.HEMEN -> R.style.Theme_Migros_Hemen
                        CompanyStore.CompanyType.MACROCENTER -> R.style.Theme_Migros_MacroCenter
                        CompanyStore.CompanyType.ELEKTRONIK -> R.style.Theme_Migros_Elektronik
                        CompanyStore.CompanyType.TAZEDIREKT -> R.style.Theme_Migros_Tazedirekt
                        CompanyStore.CompanyType.YEMEK -> R.style.Theme_Migros_Yemek
                        CompanyStore.CompanyType.KURBAN -> R.style.Theme_Migros_Kurban
                        CompanyStore.CompanyType.MION -> R.style.Theme_Migros_Mion
                        CompanyStore.CompanyType.PET -> R.style.Theme_Migros_Pet
                        CompanyStore.CompanyType.LOTTERY -> R.style.Theme_Migros_Lottery
                    }
                    // Wrapping the button's context with the company theme lets the lookups below
                    // resolve that theme's colours without changing the theme of the button
                    // itself.
                    val themedContext = ContextThemeWrapper(context, theme)
                    val colorPrimary = getThemeAttrValue(
                        android.R.attr.colorPrimary, themedContext
                    )
                    val colorOnPrimary = getThemeAttrValue(
                        MaterialR.attr.colorOnPrimary, themedContext
                    )
                    button.setBackgroundColor(colorPrimary)
                    button.setTextColor(colorOnPrimary)
                } else {
                    // Colours are set explicitly here too, because a recycled holder may still
                    // carry another company's button colours.
                    val button = binding.buttonPickUpStore
                    button.setBackgroundColor(
                        getThemeAttrValue(android.R.attr.colorPrimary, button.context)
                    )
                    button.setTextColor(
                        getThemeAttrValue(MaterialR.attr.colorOnPrimary, button.context)
                    )
                }
                val root = binding.root
                val couponLayout = binding.constraintLayoutCoupon
                val layoutParams = (root.layoutParams as ViewGroup.MarginLayoutParams)
                // Width depends on currentList.size at bind time: a sole card gets dp_343 and any
                // larger list gets dp_319. A card bound while the list held one item keeps the
                // wider width until it is bound again.
                if (currentList.size == 1) {
                    layoutParams.width =
                        root.resources.getDimensionPixelSize(R.dimen.dp_343)
                } else {
                    layoutParams.width =
                        root.resources.getDimensionPixelSize(R.dimen.dp_319)
                }
                // Assigning the params back requests a new layout; mutating the existing object
                // alone would not.
                root.layoutParams = layoutParams
                val textViewStoreName = binding.materialTextViewStoreName
                val imageViewFavorite = binding.imageViewFavorite
                val button2 = binding.buttonPickUpStore
                val materialTextViewTimeSlotDay = binding.materialTextViewTimeSlothDay
                val textViewStoreInfo = binding.materialTextViewStoreInfo
                textViewStoreName.text = storeCard.name
                binding.materialTextViewAddressTitle.text = storeCard.location
                binding.materialTextViewDistance.text = storeCard.distance
                val timeSlotAdapter = pickPointCouponViewHolder.adapter
                val items = storeCard.timeSlotTokens
                // The nested time-slot adapter belongs to the holder and is reused, so its items
                // are replaced wholesale and redrawn with notifyDataSetChanged.
                timeSlotAdapter.items.clear()
                timeSlotAdapter.items.addAll(items)
                timeSlotAdapter.notifyDataSetChanged()
                // INVISIBLE rather than GONE keeps the day label's space, so cards with and
                // without slots keep the same layout.
                materialTextViewTimeSlotDay.visibility =
                    if (storeCard.timeSlotTokens.isEmpty()) View.INVISIBLE else View.VISIBLE
                materialTextViewTimeSlotDay.text = storeCard.day
                // The map card uses click codes 0 (pick-up button), 1 (store info) and 2
                // (favourite); the list card uses 3, 4 and 5.
                button2.setOnClickListener(StoresClickListener(clickCallback, storeCard, 0))
                button2.text =
                    if (CompanyStore.CompanyType.MACROCENTER.companyId == storeCard.companyId.orZero()) {
                        root.context.getString(R.string.pick_up_from_store_mc)
                    } else {
                        root.context.getString(R.string.pick_up_from_store)
                    }
                // Underlines the full current text of the store-info label; this bind never sets
                // that text, so the text comes from the layout.
                textViewStoreInfo.underlineText(0, textViewStoreInfo.text.length)
                textViewStoreInfo.setOnClickListener(StoresClickListener(clickCallback, storeCard, 1))
                imageViewFavorite.setOnClickListener(StoresClickListener(clickCallback, storeCard, 2))
                binding.imageViewStore.loadImage(storeCard.icon?.url)
                bindFavourite(storeCard, imageViewFavorite)
                // The vehicle-delivery badge shows only when pickPointType equals
                // PickPointType.CAR.value.
                binding.materialCardViewDeliveryToVehicle.setVisible(storeCard.pickPointType == PickPointType.CAR.value)
                // The first coupon's description is written only when coupons exist. With no
                // coupons the old text remains, but the coupon layout is hidden just below.
                if (storeCard.pickPointCoupons.isNotEmpty()) {
                    binding.materialTextViewCouponInfoDescriptionCurrent.text =
                        storeCard.pickPointCoupons[0].userDescription
                }
                couponLayout.setVisible(storeCard.pickPointCoupons.isNotEmpty())
                // Unlike the other targets, the coupon strip passes the StoreCard straight to
                // onStoreClick, with no click code.
                couponLayout.setOnClickListener {
                    onStoreClick(
                        storeCard
                    )
                }
                // Coupon rotation starts at most once per adapter, from whichever map card binds
                // first; later binds, including rebinds of that card, skip it.
                if (!initialized) {
                    pickPointCouponViewHolder.rotateCoupons(storeCard)
                    initialized = true
                }
            }

            is HorizontalListViewHolder -> {
                // Mirrors the map branch without button theming, width sizing or coupons; here the
                // whole store-info area is also clickable, with code 5.
                val storeCard2 = getItem(position)
                val binding2 = holder.binding
                val pickPointCouponViewHolder2 = holder
                val listener = onStoreClick
                val textViewStoreName2 = binding2.materialTextViewStoreName
                val imageViewFavorite2 = binding2.imageViewFavorite
                val textViewStoreInfo2 = binding2.materialTextViewStoreInfo
                textViewStoreName2.text = storeCard2.name
                binding2.materialTextViewAddressTitle.text = storeCard2.location
                binding2.materialTextViewDistance.text = storeCard2.distance
                val adapter = pickPointCouponViewHolder2.adapter
                val items2 = storeCard2.timeSlotTokens
                adapter.items.clear()
                adapter.items.addAll(items2)
                adapter.notifyDataSetChanged()
                binding2.materialTextViewTimeSlothDay.visibility =
                    if (storeCard2.timeSlotTokens.isEmpty()) View.INVISIBLE else View.VISIBLE
                binding2.materialTextViewTimeSlothDay.text = storeCard2.day
                binding2.imageViewStore.loadImage(storeCard2.icon?.url)
                textViewStoreInfo2.underlineText(0, textViewStoreInfo2.text.length)
                textViewStoreInfo2.setOnClickListener(StoresClickListener(listener, storeCard2, 3))
                imageViewFavorite2.setOnClickListener(StoresClickListener(listener, storeCard2, 4))
                binding2.constraintLayoutStoreInfo.setOnClickListener(
                    StoresClickListener(listener, storeCard2, 5)
                )
                bindFavourite(storeCard2, imageViewFavorite2)
                binding2.materialCardViewDeliveryToVehicle.setVisible(storeCard2.pickPointType == PickPointType.CAR.value)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType comes from getItemViewType: 0 inflates the map card and 1 the list card.
        when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the holder's view to the list
                // itself.
                val inflate = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_view_pick_up_store_map, parent, false)
                // Each lookup records its id first, so a missing view can be reported by name
                var id = R.id.buttonPickUpStore
                // The labelled do-while(false) runs once. Any missing view breaks out to the throw
                // below, while success returns from inside the loop. Lookups whose results are
                // discarded still make creation fail when the layout lacks those views.
                bind@ do {
                    val buttonPickUpStore =
                        ViewBindings.findChildViewById<MaterialButton>(inflate, id) ?: break@bind
                    id = R.id.constraintLayoutCoupon
                    val constraintLayoutCoupon =
                        ViewBindings.findChildViewById<ConstraintLayout>(inflate, id) ?: break@bind
                    // The layout's root must be a ConstraintLayout, otherwise this cast throws
                    // ClassCastException.
                    val rootLayout = inflate as ConstraintLayout
                    id = R.id.constraintLayoutStoreInfo
                    ViewBindings.findChildViewById<ConstraintLayout>(inflate, id) ?: break@bind
                    id = R.id.frameLayoutStoreIcon
                    val frameLayoutStoreIcon =
                        ViewBindings.findChildViewById<FrameLayout>(inflate, id) ?: break@bind
                    id = R.id.imageViewCouponDetail
                    ViewBindings.findChildViewById<AppCompatImageView>(inflate, id) ?: break@bind
                    id = R.id.imageViewCouponInfo
                    ViewBindings.findChildViewById<AppCompatImageView>(inflate, id) ?: break@bind
                    id = R.id.imageViewDeliveryToVehicle
                    ViewBindings.findChildViewById<AppCompatImageView>(inflate, id) ?: break@bind
                    id = R.id.imageViewFavorite
                    val imageViewFavorite =
                        ViewBindings.findChildViewById<AppCompatImageView>(inflate, id) ?: break@bind
                    id = R.id.imageViewStore
                    val imageViewStore =
                        ViewBindings.findChildViewById<AppCompatImageView>(inflate, id) ?: break@bind
                    id = R.id.linearLayoutDeliveryInfo
                    ViewBindings.findChildViewById<LinearLayout>(inflate, id) ?: break@bind
                    id = R.id.linearLayoutDeliveryToVehicle
                    ViewBindings.findChildViewById<LinearLayout>(inflate, id) ?: break@bind
                    id = R.id.materialCardViewDeliveryToVehicle
                    val materialCardViewDeliveryToVehicle =
                        ViewBindings.findChildViewById<MaterialCardView>(inflate, id) ?: break@bind
                    id = R.id.materialTextViewAddressTitle
                    val materialTextViewAddressTitle =
                        ViewBindings.findChildViewById<MaterialTextView>(inflate, id) ?: break@bind
                    id = R.id.materialTextViewCouponInfoDescriptionCurrent
                    val materialTextViewCouponInfoDescriptionCurrent =
                        ViewBindings.findChildViewById<MaterialTextView>(inflate, id) ?: break@bind
                    id = R.id.materialTextViewCouponInfoDescriptionNext
                    val materialTextViewCouponInfoDescriptionNext =
                        ViewBindings.findChildViewById<MaterialTextView>(inflate, id) ?: break@bind
                    id = R.id.materialTextViewDeliveryToVehicle
                    ViewBindings.findChildViewById<MaterialTextView>(inflate, id) ?: break@bind
                    id = R.id.materialTextViewDistance
                    val materialTextViewDistance =
                        ViewBindings.findChildViewById<MaterialTextView>(inflate, id) ?: break@bind
                    id = R.id.materialTextViewStoreInfo
                    val materialTextViewStoreInfo =
                        ViewBindings.findChildViewById<MaterialTextView>(inflate, id) ?: break@bind
                    id = R.id.materialTextViewStoreName
                    val materialTextViewStoreName =
                        ViewBindings.findChildViewById<MaterialTextView>(inflate, id) ?: break@bind
                    id = R.id.materialTextViewTimeSlothDay
                    val materialTextViewTimeSlothDay =
                        ViewBindings.findChildViewById<MaterialTextView>(inflate, id) ?: break@bind
                    id = R.id.recyclerViewTimeSlots
                    val recyclerViewTimeSlots =
                        ViewBindings.findChildViewById<RecyclerView>(inflate, id) ?: break@bind
                    return PickPointCouponViewHolder(
                        this@PickupStoreAdapter, SwitchRowBinding(
                            rootLayout, buttonPickUpStore, constraintLayoutCoupon,
                            rootLayout, frameLayoutStoreIcon, imageViewFavorite, imageViewStore,
                            materialCardViewDeliveryToVehicle, materialTextViewAddressTitle,
                            materialTextViewCouponInfoDescriptionCurrent,
                            materialTextViewCouponInfoDescriptionNext, materialTextViewDistance,
                            materialTextViewStoreInfo, materialTextViewStoreName,
                            materialTextViewTimeSlothDay, recyclerViewTimeSlots
                        )
                    )
                } while (false)
                // id still holds the last lookup attempted, so the message names the first missing
                // view. For example, if only imageViewStore is absent, the message names that id.
                throw NullPointerException(
                    "Missing required view with ID: " + inflate.resources.getResourceName(id)
                )
            }

            1 -> {
                // Follows the same lookup-then-throw pattern for the list card, with its own set
                // of required ids.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_view_pick_up_store, parent, false)
                // Each lookup records its id first, so a missing view can be reported by name
                var id = R.id.constraintLayoutStoreInfo
                bind@ do {
                    val constraintLayoutStoreInfo =
                        ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
                    id = R.id.frameLayoutStoreIcon
                    val frameLayoutStoreIcon =
                        ViewBindings.findChildViewById<FrameLayout>(view, id) ?: break@bind
                    id = R.id.imageViewChevronRightStoreDetail
                    ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@bind
                    id = R.id.imageViewDeliveryToVehicle
                    ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@bind
                    id = R.id.imageViewFavorite
                    val imageViewFavorite =
                        ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@bind
                    id = R.id.imageViewStore
                    val imageViewStore =
                        ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: break@bind
                    id = R.id.linearLayoutButtons
                    ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: break@bind
                    id = R.id.linearLayoutDeliveryInfo
                    ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
                    id = R.id.linearLayoutDeliveryToVehicle
                    ViewBindings.findChildViewById<LinearLayout>(view, id) ?: break@bind
                    id = R.id.materialCardViewDeliveryToVehicle
                    val materialCardViewDeliveryToVehicle =
                        ViewBindings.findChildViewById<MaterialCardView>(view, id) ?: break@bind
                    id = R.id.materialTextViewAddressTitle
                    val materialTextViewAddressTitle =
                        ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@bind
                    id = R.id.materialTextViewDeliveryToVehicle
                    ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@bind
                    id = R.id.materialTextViewDistance
                    val materialTextViewDistance =
                        ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@bind
                    id = R.id.materialTextViewStoreInfo
                    val materialTextViewStoreInfo =
                        ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@bind
                    id = R.id.materialTextViewStoreName
                    val materialTextViewStoreName =
                        ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@bind
                    id = R.id.materialTextViewTimeSlothDay
                    val materialTextViewTimeSlothDay =
                        ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: break@bind
                    id = R.id.recyclerViewTimeSlots
                    val recyclerViewTimeSlots =
                        ViewBindings.findChildViewById<RecyclerView>(view, id) ?: break@bind
                    // The root view is cast to ConstraintLayout, which throws ClassCastException
                    // if the layout's root has another type.
                    return HorizontalListViewHolder(
                        this, PickUpStoreCardBinding(
                            view as ConstraintLayout, constraintLayoutStoreInfo,
                            frameLayoutStoreIcon, imageViewFavorite, imageViewStore,
                            materialCardViewDeliveryToVehicle, materialTextViewAddressTitle,
                            materialTextViewDistance, materialTextViewStoreInfo,
                            materialTextViewStoreName, materialTextViewTimeSlothDay,
                            recyclerViewTimeSlots
                        )
                    )
                } while (false)
                // Reports the first missing view by its resource name, as in the map branch.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )
            }

            else -> {
                // Reached only for a view type other than 0 or 1, which getItemViewType here never
                // returns.
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

}
