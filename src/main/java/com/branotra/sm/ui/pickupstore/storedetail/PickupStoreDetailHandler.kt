/*
 * Acts as the callback StoreDetailFragment hands to its observers, with kind choosing what each
 * emitted value does. Kind 0 resets the system bars, then either reloads through the store detail
 * view model or, inside CheckoutActivity, posts a cart update and closes the activity. Kind 1
 * renders a PickUpStoreDetailUiModel into the store detail binding, showing or hiding each section
 * according to whether its data is present, and sends a favourite-store analytics event. Kind 2
 * restarts the home activity in a cleared task, and any other kind shows the Throwable's message
 * in a dialog whose callback hides loading through PickupStoreDetailAction kind 0.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import android.content.Intent
import android.view.View
import com.branotra.sm.R
import com.branotra.sm.analytics.FavouriteStoreViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.CartUpdateEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.home.activity.HomeActivityIntents
import com.branotra.sm.ui.home.activity.HomeDestination
import com.branotra.sm.ui.pickupstore.PickupStoreViewModel
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.RevertedBars
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.setVisibleOrGone
import databinding.StoreDetailBinding
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import app.pickupstore.highlight.FeaturedHighlightAdapter
import java.util.TreeMap
import app.listeners.DeliveryDayUiModel
import app.listeners.TimeSlotDayAdapter
import io.reactivex.Completable

/**
 * Handles events observed by [fragment]; [kind] selects which one.
 */
class PickupStoreDetailHandler(val fragment: StoreDetailFragment, val kind: Int) : (Any?) -> Any? {
    /**
     * The value is ignored by kinds 0 and 2; kind 1 expects a PickUpStoreDetailUiModel, and every
     * other kind expects a Throwable.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The bar style is applied before either branch, so it is reset whether the screen
                // reloads or finishes.
                fragment.systemBarsManager.applyBarsStyle(RevertedBars(true))
                if (fragment.activity !is CheckoutActivity) {
                    val viewModel = fragment.storeDetailViewModel()
                    // Outside checkout, the reload goes through launchRequest with view model
                    // action kind 0 and a reload request that has no extra argument.
                    launchRequest(
                        viewModel,
                        false,
                        StoreDetailViewModelAction(viewModel, 0),
                        StoreDetailReloadRequest(viewModel, null),
                        1
                    )
                } else {
                    // Inside checkout, the cart update is posted before the activity finishes.
                    AppEventBus.post(CartUpdateEvent)
                    fragment.requireActivity().finish()
                }
            }

            1 -> {
                val model = value as PickUpStoreDetailUiModel
                (fragment.requireBinding() as StoreDetailBinding).layoutContent.visibility = View.VISIBLE
                val storeCard = model.storeCard
                if (storeCard != null) {
                    val binding = fragment.requireBinding() as StoreDetailBinding
                    val goLocation = binding.btnGoLocation
                    val storeDistance = binding.tvStoreDistance
                    binding.tvStoreName.text = storeCard.name
                    storeDistance.text = storeCard.distance
                    val distance = storeCard.distance
                    // The distance view is hidden when the distance is null or empty; a value such
                    // as "1.2 km" stays visible.
                    storeDistance.setVisibleOrGone(distance != null && distance.length > 0)
                    binding.tvStoreAddress.text = storeCard.location
                    val storeType = storeCard.storeType
                    val latitude = storeCard.latitude
                    val longitude = storeCard.longitude
                    // The map preview is added only when both coordinates exist, with a single
                    // pin; if the map factory returns null, the container is left unchanged.
                    if (latitude != null && longitude != null) {
                        val pins = arrayListOf(PickupStoreViewModel.PickupStorePin(storeType, latitude, longitude))
                        val mapFragment = fragment.mapTypeStore.newFragmentByMapType(
                            MapFragmentType.PickupStorePreviewMap(pins, false)
                        )
                        if (mapFragment != null) {
                            fragment.childFragmentManager.beginTransaction()
                                .replace(R.id.mapPreviewFragmentContainerStoreDetails, mapFragment).commit()
                        }
                    }
                    // Both click listeners share the same store card; kind 0 serves the location
                    // button and kind 1 the info layout.
                    goLocation.setOnClickListener(StoreCardClickListener(fragment, storeCard, 0))
                    binding.layoutStoreInfo.setOnClickListener(StoreCardClickListener(fragment, storeCard, 1))
                    val languageHelper = fragment.companyLanguageHelper
                    goLocation.text = when (languageHelper.companyStore().company) {
                        // Only the MACROCENTER company type gets its own navigation label; every
                        // other type uses the default string.
                        CompanyStore.CompanyType.MACROCENTER -> languageHelper.localizedString(R.string.pick_up_store_navigation_button_mc)
                        else -> languageHelper.localizedString(R.string.pick_up_store_navigation_button)
                    }
                }
                val dateTimeSlotMap = model.dateTimeSlotMap
                val firstAvailableTimeSlotText = model.firstAvailableTimeSlotText
                // A null or empty slot map hides both the title and the card.
                if (!dateTimeSlotMap.isNullOrEmpty()) {
                    val timeSlotCard = (fragment.requireBinding() as StoreDetailBinding).closestTimeSlotCard
                    val cardBinding = timeSlotCard.binding
                    var timeSlotAdapter = timeSlotCard.timeSlotAdapter
                    // The list is set up only once per card
                    if (timeSlotAdapter == null) {
                        // The adapter is stored on the card, so later renders reuse it and do not
                        // add a second spacing decoration.
                        timeSlotAdapter = TimeSlotDayAdapter(androidx.compose.foundation.contextmenu.e(timeSlotCard, 18))
                        timeSlotCard.timeSlotAdapter = timeSlotAdapter
                        val recyclerView = cardBinding.rvTimeSlots
                        val spacing = recyclerView.resources.getDimensionPixelSize(R.dimen.spacing_smaller)
                        recyclerView.addItemDecoration(SpacingDecoration(spacing, SpacingStyle.ONLY_VERTICAL_SPACE))
                        recyclerView.adapter = timeSlotAdapter
                    }
                    // Days sorted by date; the first one is marked
                    val days = LinkedHashMap(TreeMap(dateTimeSlotMap)).toList()
                        .mapIndexed { index, (date, slots) -> DeliveryDayUiModel(date, index == 0, slots) }
                    timeSlotCard.days = days
                    // The days are kept on the card and handed to the adapter as the same list.
                    timeSlotAdapter.submitList(days)
                    cardBinding.tvFirstAvailableTimeSlot.text = firstAvailableTimeSlotText
                    (fragment.requireBinding() as StoreDetailBinding).tvClosestTimeSlotTitle.visibility = View.VISIBLE
                    (fragment.requireBinding() as StoreDetailBinding).closestTimeSlotCard.visibility = View.VISIBLE
                } else {
                    (fragment.requireBinding() as StoreDetailBinding).tvClosestTimeSlotTitle.visibility = View.GONE
                    (fragment.requireBinding() as StoreDetailBinding).closestTimeSlotCard.visibility = View.GONE
                }
                val warehouseAttributes = model.warehouseAttributes
                if (!warehouseAttributes.isNullOrEmpty()) {
                    val highlightsCard = (fragment.requireBinding() as StoreDetailBinding).featuredHighlightsCard
                    var featuredHighLightsAdapter = highlightsCard.featuredHighLightsAdapter
                    // The list is set up only once per card
                    if (featuredHighLightsAdapter == null) {
                        featuredHighLightsAdapter = FeaturedHighlightAdapter(FeaturedHighlightAdapter.DIFF_CALLBACK)
                        highlightsCard.featuredHighLightsAdapter = featuredHighLightsAdapter
                        val spacing = highlightsCard.resources.getDimensionPixelSize(R.dimen.spacing_smaller)
                        val decoration = SpacingDecoration(spacing, SpacingStyle.HORIZONTAL_SPACE_WITH_START_END_MARGIN)
                        val cardBinding = highlightsCard.binding
                        cardBinding.rvFeaturedHighlights.addItemDecoration(decoration)
                        cardBinding.rvFeaturedHighlights.adapter = featuredHighLightsAdapter
                    }
                    // On later renders submitList updates the adapter that already exists.
                    featuredHighLightsAdapter.submitList(warehouseAttributes)
                    (fragment.requireBinding() as StoreDetailBinding).tvFeaturedHighlightsTitle.visibility = View.VISIBLE
                    (fragment.requireBinding() as StoreDetailBinding).featuredHighlightsCard.visibility = View.VISIBLE
                } else {
                    (fragment.requireBinding() as StoreDetailBinding).tvFeaturedHighlightsTitle.visibility = View.GONE
                    (fragment.requireBinding() as StoreDetailBinding).featuredHighlightsCard.visibility = View.GONE
                }
                val timeSlots = model.timeSlots
                if (!timeSlots.isNullOrEmpty()) {
                    // Unlike the two cards above, this list gets a new adapter on every render;
                    // its items are replaced and the whole list is redrawn.
                    val pickupStoreDetailAdapter = PickupStoreDetailAdapter()
                    (fragment.requireBinding() as StoreDetailBinding).rvStoreTimeSlots.adapter = pickupStoreDetailAdapter
                    val items = pickupStoreDetailAdapter.items
                    items.clear()
                    items.addAll(timeSlots)
                    pickupStoreDetailAdapter.notifyDataSetChanged()
                    (fragment.requireBinding() as StoreDetailBinding).tvStoreTimeSlotsTitle.visibility = View.VISIBLE
                    (fragment.requireBinding() as StoreDetailBinding).dividerStoreTimeSlots.visibility = View.VISIBLE
                } else {
                    (fragment.requireBinding() as StoreDetailBinding).tvStoreTimeSlotsTitle.visibility = View.GONE
                    (fragment.requireBinding() as StoreDetailBinding).dividerStoreTimeSlots.visibility = View.GONE
                }
                val card = model.storeCard
                val pickPointId = card?.pickPointId
                val storeId = card?.storeId
                val storeName = card?.name
                // A company store is sent with the event only when the screen was opened from
                // HOME, otherwise null.
                val companyStore = if (fragment.storeDetailViewModel().origin == HomeDestination.HOME) fragment.currentCompanyStore() else null
                // The analytics event is sent only when pick point id, store id and name are all
                // present.
                if (pickPointId != null && storeId != null && storeName != null) {
                    val eventTracker = fragment.analyticsTracker()
                    // The store counts as a favourite when its pick point id is in the view
                    // model's favourite id collection.
                    val isFavourite = pickPointId in fragment.pickupStoreViewModel().favouriteStoreIds
                    val event = FavouriteStoreViewEvent(eventTracker, storeId, storeName, isFavourite, companyStore)
                    // The event is wrapped in a Completable, and the tracker decides when it runs.
                    eventTracker.track(Completable.fromAction(event))
                }
            }

            2 -> {
                val context = fragment.requireContext()
                val intent = HomeActivityIntents.newIntent(context, null, 6)
                // The two flags make the home activity the root of a fresh task, with earlier
                // activities cleared.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                fragment.startActivity(intent)
            }

            else -> {
                val throwable = value as Throwable
                val context = fragment.requireContext()
                // The dialog shows the Throwable's message, which may be null, and its callback
                // hides the loading indicator.
                DialogUtils.showMessageDialogWithCallback(context, throwable.message, PickupStoreDetailAction(fragment, 0))
            }
        }
        // Every kind returns Unit, so the result carries no data.
        return Unit
    }
}
