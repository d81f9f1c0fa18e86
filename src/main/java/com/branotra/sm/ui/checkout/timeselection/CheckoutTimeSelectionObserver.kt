/*
 * Applies values published by the checkout time-selection screen to its fragment's views and view
 * models, dispatching on the index fixed at construction. Each index expects one payload type: 0 a
 * time label, 1 an instant-delivery date, 2 a failure, 3 the time slots, 4 click-and-collect text,
 * 5 the created cart, 6 user info, and anything else a gifted-hours list. All branches reach the
 * layout through fragment.binding cast to FragmentTimeSelectionBinding and share state through the
 * fragment's checkoutViewModel, timeSelectionViewModel and companyStore. Several branches read
 * checkoutViewModel.checkoutInfo, so their result depends on what branch 5 last stored there.
 */
package com.branotra.sm.ui.checkout.timeselection

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import binding.FragmentTimeSelectionBinding
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.checkout.exception.CheckoutTimeExpiredException
import com.branotra.sm.data.checkout.exception.ShortFallOrderException
import com.branotra.sm.data.common.model.ClickAndCollectCustomTextModel
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.common.model.TimeSlotsResponse.InstantDeliveryStatus
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.Line
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.ui.checkout.CheckoutStep
import com.branotra.sm.ui.common.unavailableitems.UnavailableItemsDialog
import com.branotra.sm.ui.common.unavailableitems.UnavailableLineItemTracer
import com.branotra.sm.ui.common.unavailableitems.UnavailableOrigin
import com.branotra.sm.ui.ordercapacity.DayAdapter
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.applyInterSemiBoldSpan
import com.branotra.sm.util.ext.boldMatch
import com.branotra.sm.util.ext.isMacroCenter
import com.branotra.sm.util.ext.isSanalMarket
import com.branotra.sm.util.ext.launchSafe
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.setColorSpan
import com.branotra.sm.util.ext.setMarginsWithDefaults
import io.reactivex.Completable
import java.util.Date
import java.util.TreeMap
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.StringResources

/**
 * One instance serves one index, so a single class can be passed as the callback for several
 * streams. Because it is itself a function type, it can be handed over wherever an (Any?) -> Unit
 * is expected.
 */
class CheckoutTimeSelectionObserver(
    val fragment: CheckoutTimeSelectionFragment,
    val index: Int,
) : (Any?) -> Unit {
    /**
     * The cast in each branch assumes the payload type for that index; a value of another type
     * throws ClassCastException. The casts without a question mark also throw when the value is
     * null.
     */
    override fun invoke(value: Any?) {
        when (index) {
            0 -> {
                var text = value as String?
                val textView =
                    (fragment.binding as FragmentTimeSelectionBinding).scheduledDeliveryView.timeText
                // A null or empty label is replaced by the closest label followed by the first
                // available slot of the stored schedule, for example "<closest_label> <day and
                // slot text>". Any other text is shown exactly as received.
                if (text.isNullOrEmpty()) {
                    val closestLabel = fragment.getString(StringResources.closest_label)
                    val firstAvailableTimeSlotText = fragment.checkoutViewModel
                        .checkoutInfo
                        ?.scheduleInfo
                        ?.getFirstAvailableTimeSlot()
                        ?.getDayTimeSlotText()
                    text = "$closestLabel $firstAvailableTimeSlotText"
                }
                textView.text = text
            }
            1 -> {
                // A null date is ignored. Any non-null date selects instant delivery on the
                // fragment, and the date's value is not used.
                val selectedInstantDeliveryTime = value as Date?
                selectedInstantDeliveryTime?.let {
                    fragment.selectInstantDelivery()
                }
            }
            2 -> {
                val failure = value as Throwable?
                when (failure) {
                    is ServiceException -> {
                        // The service message is shown when present, falling back to the general
                        // error text when it is null.
                        fragment.showAlert(failure.message ?: fragment.getString(StringResources.error_message_general))
                    }
                    is ShortFallOrderException -> {
                        // Shortfall items come first, followed by unavailable items, and a null
                        // list counts as empty, so the dialog receives one combined array.
                        val unavailableItems = (failure.shortfallItems.orEmpty()
                            + failure.unavailableItems.orEmpty())

                        val data = Bundle().apply {
                            putParcelableArray(
                                "ARG_UNAVAILABLE_ITEMS",
                                unavailableItems.toTypedArray()
                            )
                            // The amount left for checkout is always 0 here, and the origin tells
                            // the dialog that it was opened from checkout.
                            putInt("ARG_PRICE_LEFT_FOR_CHECKOUT", 0)
                            putSerializable(
                                "ARG_SOURCE_FRAGMENT",
                                UnavailableOrigin.CHECKOUT
                            )
                        }

                        val dialog = UnavailableItemsDialog().apply {
                            arguments = data
                            // Each removal the user makes in the dialog is forwarded, with the
                            // product name and cart line, to the checkout view model.
                            tracer = object : UnavailableLineItemTracer {
                                override fun logRemoveItemFromUnavailableItemsAttention(
                                    productName: String,
                                    line: Line
                                ) {
                                    fragment.checkoutViewModel.removeLineItemFromCheckoutUnavailableItemsPopup(
                                        productName,
                                        line
                                    )
                                }
                            }
                        }
                        // Using the child fragment manager ties the dialog to this fragment's
                        // lifecycle and not to the activity's.
                        dialog.show(fragment.childFragmentManager, dialog.tag)
                    }
                    is CheckoutTimeExpiredException -> {
                        // An expired checkout time sends the user back to the cart page and shows
                        // no alert.
                        fragment.checkoutViewModel.navigateToCartPage.call()
                    }
                    else -> {
                        // Any other failure, including a null value, shows only the general error
                        // text.
                        fragment.showAlert(fragment.getString(StringResources.error_message_general))
                    }
                }
            }
            3 -> {
                // The slot payload drives the whole screen. It sets the scheduled label, the time
                // picker, the instant-delivery card for the current status, the scheduled-delivery
                // card, the pick-up store card, and finally starts loading gifted hours.
                val timeSlots = value as TimeSlots
                val textView =
                    (fragment.binding as FragmentTimeSelectionBinding).scheduledDeliveryView.timeText
                // This replaces any label set by branch 0 with the first available slot, and it
                // becomes null when no slot is available.
                textView.text = timeSlots
                    .getFirstAvailableTimeSlot()
                    ?.getDayTimeSlotText()

                // When the map is null the time picker is not fed here. Auto-selection of a day
                // and slot is turned off only while instant delivery is ACTIVE.
                timeSlots.getDateTimeSlotMap()?.let { map ->
                    with(fragment.binding as FragmentTimeSelectionBinding) {
                        with(timeSelectionView) {
                            setShouldAutoSelectTimeSlotAndDay(timeSlots.getInstantDeliveryStatus() != InstantDeliveryStatus.ACTIVE)
                            setTimeSlots(map, null)
                        }
                    }
                }

                with((fragment.binding as FragmentTimeSelectionBinding).instantDeliveryView) {
                    when (timeSlots.getInstantDeliveryStatus()) {
                        InstantDeliveryStatus.ACTIVE -> {
                            (fragment.binding as FragmentTimeSelectionBinding).timeSelectionView.apply {
                                setShouldAutoSelectTimeSlotAndDay(false)
                                // For ACTIVE the picker is fed a second time with auto-select off.
                                // A null map becomes an empty LinkedHashMap, so the picker always
                                // receives a map.
                                setTimeSlots(timeSlots.getDateTimeSlotMap() ?: LinkedHashMap(), null)
                            }

                            instantDeliveryCard.isVisible = true
                            instantDeliveryCompany.text = fragment.timeSelectionViewModel.getInstantDeliveryStatusDetail()

                            // A fee of exactly 0 shows the free-delivery text, styled semi-bold
                            // and coloured success_700 over its full length from 0 to length. Any
                            // other fee is formatted with the TL label, placed into the
                            // instant_delivery_price string, and only the matching price part is
                            // bolded.
                            val price: Spanned = if (timeSlots.getInstantDeliveryFee() == 0) {
                                val freeDeliveryText = fragment.getString(StringResources.checkout_free_delivery)
                                val builder = SpannableStringBuilder(freeDeliveryText)
                                builder.applyInterSemiBoldSpan(fragment.requireContext(), 0, freeDeliveryText.length)
                                builder.setColorSpan(
                                    fragment.requireContext().getColor(ColorResources.success_700),
                                    0,
                                    freeDeliveryText.length
                                )
                                builder
                            } else {
                                val priceText = AppUtils.formatPriceWithLabel(
                                    timeSlots.getInstantDeliveryFee(),
                                    "TL",
                                )
                                fragment.getString(StringResources.instant_delivery_price, priceText)
                                    .boldMatch(priceText)
                            }

                            instantDeliveryPrice.text = price
                            // The weight-threshold message is always built, but its container is
                            // shown only when the company is SanalMarket.
                            weightThresholdMessage.text = CheckoutTimeSelectionFragment.buildWeightThresholdMessage(fragment)
                            weightThresholdContainer.isVisible =
                                fragment.companyStore.getCompany().isSanalMarket()
                            deliveryInfo.isVisible = false
                            deliveryTitleContainer.isVisible = true
                            instantDeliveryStatus.isVisible = false
                            (fragment.binding as FragmentTimeSelectionBinding).timeSelectionView.isVisible = true
                            // The van image depends on the company, and any company not listed
                            // falls back to the plain SanalMarket van.
                            instantDeliveryImage.apply {
                                setImageResource(
                                    when (fragment.companyStore.getCompany()) {
                                        CompanyStore.CompanyType.SANALMARKET -> DrawableIds.img_sanalmarket_instant_delivery_van_with_minutes

                                        CompanyStore.CompanyType.MION -> DrawableIds.img_macrocenter_instant_delivery_van

                                        CompanyStore.CompanyType.MACROCENTER -> DrawableIds.img_empty_motorcycle

                                        else -> DrawableIds.img_sanalmarket_instant_delivery_van
                                    }
                                )
                            }
                        }
                        // PASSIVE, described by the label as out of service area, greys the card.
                        // It hides the selection box and image, shows a status badge with white
                        // text, and indents the info text by spacing_small on the left.
                        InstantDeliveryStatus.PASSIVE -> {
                            instantDeliveryCard.isVisible = true
                            deliveryInfo.isVisible = true
                            deliveryTitleContainer.isVisible = false
                            instantDeliveryImage.isVisible = false
                            instantDeliveryCardContainer.background = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                DrawableIds.background_basic_color_300_radius_6dp
                            )
                            instantDeliveryTextView.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    ColorResources.basic_color_800
                                )
                            )
                            instantDeliverySelectionBox.isVisible = false
                            instantDeliveryStatus.isVisible = true
                            instantDeliveryStatus.text = fragment.getString(StringResources.instant_delivery_out_of_service_area_label)
                            instantDeliveryStatus.background = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                DrawableIds.background_basic_500_radius_4dp
                            )
                            instantDeliveryStatus.setTextColor(
                                ContextCompat.getColor(
                                    fragment.requireContext(),
                                    ColorResources.basic_color_white
                                )
                            )
                            instantDeliveryInfo.setMarginsWithDefaults(left = instantDeliveryInfo.resources.getDimensionPixelSize(DimensionResources.spacing_small))
                            instantDeliveryInfo.text =
                                fragment.timeSelectionViewModel.getInstantDeliveryStatusDetail()

                            // Moves the instant delivery card and the view below it out of the linear container
                            // and places them under the time selection view.
                            val timeSelectionBinding = fragment.binding as FragmentTimeSelectionBinding
                            val linearContainer = timeSelectionBinding.linearContainer
                            val contentLayout = timeSelectionBinding.contentLayout
                            val instantDeliveryCardView = timeSelectionBinding.instantDeliveryView.instantDeliveryCard
                            // A view can have only one parent, so each view must be removed from
                            // the linear container before it is added to the content layout.
                            linearContainer.removeView(instantDeliveryCardView)
                            contentLayout.addView(instantDeliveryCardView)
                            // Only the bottom padding changes, and the other three sides keep
                            // their current values.
                            val bottomPadding = fragment.resources.getDimensionPixelSize(DimensionResources.spacing_small)
                            contentLayout.setPadding(
                                contentLayout.paddingLeft,
                                contentLayout.paddingTop,
                                contentLayout.paddingRight,
                                bottomPadding
                            )
                            val clickAndClickView = timeSelectionBinding.clickAndClickView
                            linearContainer.removeView(clickAndClickView)
                            contentLayout.addView(clickAndClickView)
                            val constraintSet = ConstraintSet()
                            // Cloning copies the current constraints of every child of the content
                            // layout, including the views just added, so that applyTo changes only
                            // the connections set below.
                            constraintSet.clone(contentLayout)
                            val timeSelectionView = timeSelectionBinding.timeSelectionView
                            // The resulting vertical order is the time selection view, then the
                            // instant-delivery card, then the click-and-collect view. The top
                            // margin of the time selection view is set to 0.
                            constraintSet.connect(
                                instantDeliveryCardView.id, ConstraintSet.TOP,
                                timeSelectionView.id, ConstraintSet.BOTTOM
                            )
                            constraintSet.connect(
                                clickAndClickView.id, ConstraintSet.TOP,
                                instantDeliveryCardView.id, ConstraintSet.BOTTOM
                            )
                            constraintSet.setMargin(
                                timeSelectionView.id, ConstraintSet.TOP,
                                0
                            )
                            constraintSet.applyTo(contentLayout)
                        }
                        // Out of service hours shows the info text and a fixed status label. It
                        // hides the image and selection box and makes the card not clickable.
                        InstantDeliveryStatus.OUT_OF_SERVICE_HOURS -> {
                            instantDeliveryCard.isVisible = true
                            deliveryInfo.isVisible = true
                            instantDeliveryInfo.text = fragment.timeSelectionViewModel.getInstantDeliveryStatusDetail()
                            deliveryTitleContainer.isVisible = false
                            instantDeliveryStatus.isVisible = true
                            instantDeliveryStatus.text = fragment.getString(StringResources.instant_delivery_out_of_service_hours)
                            instantDeliveryImage.isVisible = false
                            instantDeliverySelectionBox.isVisible = false
                            instantDeliveryCard.isClickable = false
                        }
                        // Temporary closure has the same layout as out of service hours, but it
                        // does not set the status text, so the badge keeps whatever text it
                        // already had.
                        InstantDeliveryStatus.TEMPORARY_CLOSED -> {
                            instantDeliveryCard.isVisible = true
                            deliveryInfo.isVisible = true
                            instantDeliveryInfo.text = fragment.timeSelectionViewModel.getInstantDeliveryStatusDetail()
                            deliveryTitleContainer.isVisible = false
                            instantDeliveryStatus.isVisible = true
                            instantDeliveryImage.isVisible = false
                            instantDeliverySelectionBox.isVisible = false
                            instantDeliveryCard.isClickable = false
                        }
                        // NONE only hides the card and leaves its children as they are.
                        InstantDeliveryStatus.NONE -> {
                            instantDeliveryCard.isVisible = false
                        }
                        // An exceeded cart weight limit keeps the card visible but not clickable,
                        // with the selection box disabled. It shows the disabled van image on a
                        // light background, and the weight message is visible only for
                        // SanalMarket.
                        InstantDeliveryStatus.CART_WEIGHT_LIMIT_EXCEEDED -> {
                            instantDeliveryCard.isVisible = true
                            instantDeliveryCard.isClickable = false
                            instantDeliverySelectionBox.isEnabled = false
                            weightThresholdMessage.text = CheckoutTimeSelectionFragment.buildWeightThresholdMessage(fragment)
                            weightThresholdContainer.isVisible =
                                fragment.companyStore.getCompany().isSanalMarket()
                            weightThresholdContainer.setMarginsWithDefaults(
                                top = fragment.resources.getDimensionPixelSize(DimensionResources.spacing_smaller)
                            )
                            // The same slightly_small padding is applied to all four sides of the
                            // weight-threshold container.
                            val padding = fragment.resources.getDimensionPixelSize(DimensionResources.spacing_slightly_small)
                            weightThresholdContainer.setPadding(padding, padding, padding, padding)
                            deliveryInfo.isVisible = false
                            deliveryTitleContainer.isVisible = false
                            instantDeliveryStatus.isVisible = false
                            (fragment.binding as FragmentTimeSelectionBinding).timeSelectionView.isVisible = true
                            instantDeliveryImage.setImageResource(DrawableIds.img_sanalmarket_instant_delivery_van_with_minutes_disabled)
                            instantDeliveryCardContainer.background = ContextCompat.getDrawable(
                                fragment.requireContext(),
                                DrawableIds.background_basic_color_100_rounded_4dp
                            )
                        }
                    }
                }

                with((fragment.binding as FragmentTimeSelectionBinding).scheduledDeliveryView) {
                    // The scheduled card is shown only when the slot map is non-null and has at
                    // least one day.
                    scheduleDeliveryCard.isVisible =
                        !timeSlots.getDateTimeSlotMap().isNullOrEmpty()

                    with(deliveryDaysList) {
                        // Copying through a TreeMap sorts the days by the natural order of their
                        // keys, and LinkedHashMap then keeps that sorted order for the adapter.
                        // For example, keys given as {Wed, Mon} are ordered Mon then Wed by their
                        // natural ordering.
                        val deliveryTimeSlots = timeSlots.getDateTimeSlotMap() ?: emptyMap()
                        adapter = DayAdapter(
                            dateTimeSlotMap = LinkedHashMap(TreeMap(deliveryTimeSlots))
                        )
                    }

                    // The default is the van image. Only the pick-point case swaps it for the
                    // store image before a drawable is chosen.
                    vanImage.isVisible = true
                    pickUpStoreImage.isVisible = false
                    val drawableId =
                        when (fragment.checkoutViewModel
                            .checkoutInfo
                            ?.cartInfo
                            ?.line
                            ?.serviceAreaObjectType) {
                            // For a pick point the title changes and the store image is shown. The
                            // `!!` means a null company throws here instead of reaching the else
                            // fallback.
                            ServiceArea.PICK_POINT -> {
                                selectedDeliveryTitle.text =
                                    fragment.getString(StringResources.pick_point_preference_title)

                                vanImage.isVisible = false
                                pickUpStoreImage.isVisible = true

                                when (fragment.companyStore.getCompany()!!) {
                                    CompanyStore.CompanyType.SANALMARKET -> DrawableIds.ic_pick_up_store
                                    CompanyStore.CompanyType.MACROCENTER -> DrawableIds.ic_pick_up_store_mc
                                    CompanyStore.CompanyType.MION -> DrawableIds.ic_pick_up_store_mion
                                    CompanyStore.CompanyType.PET -> DrawableIds.ic_pick_up_store_petimo
                                    else -> DrawableIds.ic_pick_up_store
                                }
                            }
                            ServiceArea.DISTRICT -> {
                                // For a district no drawable is chosen, so neither image is
                                // changed and the van keeps its layout drawable.
                                null
                            }
                            else -> {
                                // Any other service area, including a null one when the checkout
                                // info is missing, gets the company's scheduled van image, and
                                // unlisted companies fall back to the SanalMarket van.
                                when (fragment.companyStore.getCompany()) {
                                    CompanyStore.CompanyType.SANALMARKET -> {
                                        DrawableIds.img_sanalmarket_scheduled_delivery_van
                                    }
                                    CompanyStore.CompanyType.MACROCENTER -> {
                                        DrawableIds.img_macrocenter_scheduled_delivery_van
                                    }
                                    CompanyStore.CompanyType.EKSTRA -> {
                                        DrawableIds.img_ekstra_scheduled_delivery_van
                                    }
                                    CompanyStore.CompanyType.TAZEDIREKT -> {
                                        DrawableIds.img_tazedirekt_scheduled_delivery_van
                                    }
                                    else -> DrawableIds.img_sanalmarket_scheduled_delivery_van
                                }
                            }
                        }

                    if (drawableId != null) {
                        val drawable = ContextCompat.getDrawable(
                            fragment.requireContext(),
                            drawableId
                        )

                        // The drawable goes to whichever image the service-area branch just made
                        // visible.
                        if (pickUpStoreImage.isVisible) {
                            pickUpStoreImage.setImageDrawable(drawable)
                        } else {
                            vanImage.setImageDrawable(drawable)
                        }
                    }

                    val serviceArea = fragment.checkoutViewModel
                        .checkoutInfo
                        ?.cartInfo
                        ?.line
                        ?.serviceAreaObjectType
                    // The store card is filled only for pick points. It shows the address name of
                    // the selected delivery address, which is null when no location info exists.
                    if (serviceArea == ServiceArea.PICK_POINT) {
                        (fragment.binding as FragmentTimeSelectionBinding).storeView.storeCard.isVisible =
                            true
                        (fragment.binding as FragmentTimeSelectionBinding)
                            .storeView.storeAddressText
                            .text = locationInfoOf(fragment.timeSelectionViewModel)
                            ?.selectedDeliveryAddressInfo
                            ?.addressName
                        // Only MacroCenter overrides the store description, so other companies
                        // keep the description the layout already has.
                        if (fragment.companyStore.getCompany().isMacroCenter()) {
                            (fragment.binding as FragmentTimeSelectionBinding)
                                .storeView.storeDescriptionText
                                .text =
                                fragment.requireContext().getString(StringResources.scheduled_delivery_from_store_description_macrocenter)
                        }
                        (fragment.binding as FragmentTimeSelectionBinding)
                            .storeView
                            .pickUpStoreCardImage
                            .setImageResource(
                                when (fragment.companyStore.getCompany()!!) {
                                    CompanyStore.CompanyType.SANALMARKET -> DrawableIds.ic_pick_up_store
                                    CompanyStore.CompanyType.MACROCENTER -> DrawableIds.ic_pick_up_store_mc
                                    CompanyStore.CompanyType.MION -> DrawableIds.ic_pick_up_store_mion
                                    CompanyStore.CompanyType.PET -> DrawableIds.ic_pick_up_store_petimo
                                    else -> DrawableIds.ic_pick_up_store
                                }
                            )
                    }

                    // When instant delivery is not ACTIVE the fragment's selectInstantDelivery is
                    // called. For ACTIVE this step is skipped, and the picker is left without
                    // auto-selection.
                    if (timeSlots.getInstantDeliveryStatus() != InstantDeliveryStatus.ACTIVE) {
                        fragment.selectInstantDelivery()
                    }

                    val timeSelectionViewModel = fragment.timeSelectionViewModel
                    // Gifted hours are loaded on every slot update, and launchSafe runs the load
                    // within the view model's scope.
                    timeSelectionViewModel.launchSafe {
                        timeSelectionViewModel.loadGiftedHours()
                    }
                }
            }
            4 -> {
                // A null model leaves the click-and-collect views unchanged.
                val clickAndCollectModel = value as ClickAndCollectCustomTextModel?
                clickAndCollectModel?.let {
                    fragment.bindClickAndCollect(
                        clickAndCollectCustomTextModel = it,
                    )
                }
            }
            5 -> {
                val createCartResponse = value as CheckoutInfo
                // The response is stored before anything else, so the line id read next and every
                // later read of checkoutInfo see this cart. The id falls back to 0 when the cart
                // has no line.
                fragment.checkoutViewModel.checkoutInfo = createCartResponse
                val analyticsTracker = fragment.analyticsWorker
                val eventName = fragment.getString(StringResources.analytics_schedule_step)
                val caId: Long = fragment.checkoutViewModel
                    .checkoutInfo
                    ?.cartInfo
                    ?.line
                    ?.id ?: 0L
                val cartInfo = createCartResponse.cartInfo
                // Completable.fromAction defers the tracking call until the Completable is
                // subscribed, and the tracker's track method receives it unexecuted.
                analyticsTracker.track(
                    Completable.fromAction {
                        analyticsTracker.trackCheckoutStep(eventName, caId, cartInfo)
                    }
                )
                // Setting the step last moves checkout to payment only after the cart is stored
                // and the tracking call has been handed over.
                fragment.checkoutViewModel.checkoutStep.value = CheckoutStep.CheckoutPayment
            }
            6 -> {
                val userInfo = value as UserInfo
                val user = userInfo.user
                // The bottom layout is made visible only when all three hold: the user is
                // subscribed, the cart line's service area is DISTRICT, and the company is
                // SanalMarket. Otherwise it is left in its current state, never hidden here.
                if (user?.isSubscribedToMoneyGold == true) {
                    if (fragment.checkoutViewModel.checkoutInfo
                            ?.cartInfo
                            ?.line?.serviceAreaObjectType == ServiceArea.DISTRICT &&
                        fragment.companyStore.getCompany() == CompanyStore.CompanyType.SANALMARKET
                    ) {
                        (fragment.binding as FragmentTimeSelectionBinding).bottomLayout.isVisible =
                            true
                    }
                }
            }
            else -> {
                // This cast checks only that the value is a List, because the String element type
                // is erased at runtime.
                val giftedHours: List<String> = value as List<String>
                // The title comes from the checkout custom text for the timeslot coupon and falls
                // back to the local gifted-hours title string.
                val giftedHoursTitle = fragment.checkoutViewModel.getCustomText(
                    key = CheckoutScreenText.TimeslotCoupon,
                    defaultValue = fragment.getString(StringResources.timeslot_gifted_hours_title)
                )
                with(fragment.binding as FragmentTimeSelectionBinding) {
                    timeSelectionView.setGiftedHours(giftedHoursTitle, giftedHours)
                }
            }
        }
    }
}
