/*
 * A home-screen card that shows the delivery address or current location, the nearest delivery
 * slot, an instant-delivery ETA and a distance hint. Callers push state in through
 * renderDeliveryAddress, setTimeSlot, setEta and setShowDistanceFromLocationInfo. setTimeSlot
 * chooses between a static closest-delivery row and a rotating ViewFlipper built by showEtaState,
 * and both paths fill the slot label through showTimeSlotText. Flipping runs in a coroutine on
 * parentLifecycleOwner's lifecycleScope, tracked by collectJob and flipperActive. company picks
 * the branch taken, so it and parentLifecycleOwner should be set before state is rendered.
 */
package com.branotra.sm.ui.homenew.region

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.eta.EtaResult
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.util.ext.hide
import com.branotra.sm.util.ext.isTrue
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.show
import databinding.LayoutRegionCardBinding
import localization.LocaleHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

class RegionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Used both as the index of the start drawable in compoundDrawablesRelative and as a zero
         * padding and zero drawable resource id in showEtaState.
         */
        const val defaultValue = 0
    }

    /**
     * Holds the constructor context for string lookups in renderDeliveryAddress; it shadows the
     * View's own context property inside this class.
     */
    private val context: Context = context
    /**
     * Called with CHANGE_DELIVERY_ADDRESS when the option container is tapped and with
     * SHOW_DISTANCE when the distance hint is tapped; taps do nothing while it is null.
     */
    var changeOptionState: ((event: RegionOptionEvent) -> Unit)? = null
    var clickClosestTimeSlot: (() -> Unit)? = null
    /**
     * Supplies the scope for the flipping coroutine; while it is null, launchCollector launches
     * nothing and collectJob stays null.
     */
    var parentLifecycleOwner: LifecycleOwner? = null
    /**
     * Compared against companyTypes to pick slot and flipper branches, and against KURBAN to keep
     * the closest-slot row hidden.
     */
    var company: CompanyStore.CompanyType? = null
    var emptyDeliveryAddress: Boolean = false
    var addressSelected: Boolean = false
    var loggedIn: Boolean = false
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this card; it is
     * declared before the init block because that block reads it.
     */
    private val binding: LayoutRegionCardBinding =
        LayoutRegionCardBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * True while the flipper holds more than one child, so onAttachedToWindow knows whether
     * flipping should be restarted.
     */
    private var flipperActive: Boolean = false
    /**
     * Non-null once a flipping coroutine has been launched; launchCollector refuses to start a
     * second one until showEtaState cancels and clears it.
     */
    private var collectJob: Job? = null

    private var isDefaultState = true
    /**
     * Only SANALMARKET is listed; membership sends setTimeSlot, showTimeSlotText and
     * onAttachedToWindow into their flipper-aware branches.
     */
    private val companyTypes = listOf(
        CompanyStore.CompanyType.SANALMARKET
    )

    init {
        // The card starts in the choose-preference state until a render call replaces it.
        showChoosePreference()

        binding.closestTimeSlotConstraint.setOnClickListener {
            clickClosestTimeSlot?.invoke()
        }

        binding.deliveryOptionContainer.setOnClickListener {
            changeOptionState?.invoke(RegionOptionEvent.CHANGE_DELIVERY_ADDRESS)
        }

        binding.textViewDistanceFromLocationInfo.setOnClickListener {
            changeOptionState?.invoke(RegionOptionEvent.SHOW_DISTANCE)
        }
    }

    /**
     * Only hides the flipper and clears the flag; a running flipping coroutine keeps its job,
     * since only showEtaState cancels it.
     */
    fun hideViewFlipper() {
        flipperActive = false
        binding.viewFlipperRegionCard.hide()
    }

    fun renderDeliveryAddress(deliveryAddressRenderState: DeliveryAddressRenderState) {
        when (deliveryAddressRenderState) {
            is SelectedAddressState -> {
                binding.etaConstraintLayout.hide()
                binding.imageViewRegionCardIcon.setImageResource(deliveryAddressRenderState.iconRes)
                // An empty title falls back to the generic delivery label.
                binding.textViewRegionCardTitle.text = deliveryAddressRenderState.title.ifEmpty { context.getString(R.string.region_card_view_delivery_label) }
                binding.regionTextView.isVisible = deliveryAddressRenderState.region.isNotEmpty()
                binding.regionTextView.text = deliveryAddressRenderState.region
                // For KURBAN the divider and closest-slot row stay hidden even when the state asks
                // for them.
                binding.divider.isVisible = deliveryAddressRenderState.showClosestTimeSlot && company != CompanyStore.CompanyType.KURBAN
                binding.closestTimeSlotConstraint.isVisible = deliveryAddressRenderState.showClosestTimeSlot && company != CompanyStore.CompanyType.KURBAN
            }

            is CurrentLocationState -> {
                hideViewFlipper()
                binding.etaConstraintLayout.show()
                binding.regionTextView.show()
                binding.imageViewRegionCardIcon.setImageResource(R.drawable.ic_map_marker)
                binding.textViewRegionCardTitle.text = context.getString(R.string.label_text_delivery_address)
                binding.regionTextView.text =
                    deliveryAddressRenderState.address.ifEmpty { context.getString(R.string.current_location_text) }
                // The arrow is hidden because the current-location card does not lead into the
                // slot picker.
                binding.arrow3.hide()
            }

            EmptyAddressState -> {
                // An empty address resets the card to the same look it has after init.
                showChoosePreference()
            }
        }
    }

    /**
     * Touches only icon, title, region text, divider and slot row; the ETA layout and flipper keep
     * whatever state they had.
     */
    fun showChoosePreference() {
        binding.imageViewRegionCardIcon.setImageResource(R.drawable.ic_map_marker)
        binding.textViewRegionCardTitle.setText(R.string.choose_delivery_preference_text)
        binding.regionTextView.isVisible = false
        binding.divider.isVisible = false
        binding.closestTimeSlotConstraint.isVisible = false
    }

    /**
     * Writes a slot label into view or shows the no-capacity warning. For SANALMARKET a known slot
     * always wins; for other companies instant delivery wins. Example: another company, not
     * instant, LAST_MILE, Monday 10:00-12:00 available, so the text becomes the weekday plus the
     * slot.
     */
    private fun showTimeSlotText(
        view: MaterialTextView, deliveryModel: DeliveryModel?, slots: TimeSlots?
    ) {
        val isInstantDelivery = slots?.isInstantDelivery().isTrue()
        val date = slots?.getFirstAvailableDate()
        val timeSlot = slots?.getFirstAvailableTimeSlot()
        val hasAvailableDeliverySlot = date != null && timeSlot != null

        // Cleared first so every call starts without the warning; only the branches below show it
        // again.
        binding.textViewRegionCardNoCapacityOutsideFlipper.hide() // no capacity warning

        if (company in companyTypes) {
            when {
                timeSlot != null -> {
                    val day = date?.let {
                        // Pattern EEEE gives the full weekday name in the app's language; when
                        // date is null, day is null and is passed to the format string as is.
                        SimpleDateFormat("EEEE", Locale(LocaleHelper.getLanguage())).format(it).toString()
                    }
                    view.text = view.context.getString(
                        R.string.home_page_time_slot_text, day, timeSlot.timeSlot
                    )
                }

                // With no slot and no instant delivery, the view text is left unchanged and only
                // the warning appears, unless the model is SHIPMENT.
                deliveryModel != DeliveryModel.SHIPMENT && !isInstantDelivery -> {
                    binding.textViewRegionCardNoCapacityOutsideFlipper.show()
                }
            }
        } else {
            when {
                isInstantDelivery -> {
                    val deliveryDurationInMinutes = slots?.getInstantDeliveryDurationInMinutes()
                    view.text = view.context.getString(
                        R.string.region_card_view_instant_delivery_text, deliveryDurationInMinutes
                    )
                }

                // A non-LAST_MILE model with a free date and slot leaves the text untouched; in
                // the calls shown this is reached only from the SHIPMENT branch of setTimeSlot.
                deliveryModel != DeliveryModel.LAST_MILE && hasAvailableDeliverySlot -> {
                    // not displaying anything here
                }

                timeSlot != null -> {
                    val day = date?.let {
                        SimpleDateFormat("EEEE", Locale(LocaleHelper.getLanguage())).format(it).toString()
                    }
                    view.text = view.context.getString(
                        R.string.home_page_time_slot_text, day, timeSlot.timeSlot
                    )
                }

                else -> {
                    // No slot and no instant delivery: shipment shows nothing here, because its
                    // cargo text stands in for it.
                    if (deliveryModel != DeliveryModel.SHIPMENT) {
                        binding.textViewRegionCardNoCapacityOutsideFlipper.show()
                    }
                }
            }
        }
    }

    /**
     * Starts at most one coroutine. It starts flipping, suspends until cancelled, then stops
     * flipping in finally, so cancelling the job by showEtaState, or by the lifecycle scope
     * ending, always halts the flipper.
     */
    private fun launchCollector() {
        if (collectJob == null) {
            collectJob = parentLifecycleOwner?.lifecycleScope?.launch {
                // flips through the flipper items until the job is cancelled
                binding.viewFlipperRegionCard.startFlipping()
                try {
                    awaitCancellation()
                } finally {
                    binding.viewFlipperRegionCard.stopFlipping()
                }
            }
        }
    }

    /**
     * Rebuilds the flipper on every call: an optional first item chosen by the mode, then always
     * the instant-delivery item. HAS_TIME_SLOT or NO_CAPACITY gives two children and starts
     * flipping; DO_NOT_SHOW gives one child and leaves it still.
     */
    private fun showEtaState(mTimeSlots: TimeSlots?, closestDeliveryViewMode: ClosestSlotDisplayMode) {
        binding.closestDeliveryTitle.hide()
        binding.closestDeliveryTimeSlot.hide()
        binding.closesTimeCargoTextView.hide()
        binding.viewFlipperRegionCard.show()

        // The old job is cancelled before the children change, so its finally block stops the
        // current flipping first.
        collectJob?.cancel()
        collectJob = null
        // The same binding views are re-added each time, and adding a view that still has a parent
        // throws, so the children are cleared first.
        binding.viewFlipperRegionCard.removeAllViews()
        when (closestDeliveryViewMode) {
            ClosestSlotDisplayMode.HAS_TIME_SLOT -> binding.viewFlipperRegionCard.addView(binding.timeSlotFlipperItem)
            ClosestSlotDisplayMode.NO_CAPACITY -> binding.viewFlipperRegionCard.addView(binding.textViewRegionCardNoCapacity)
            ClosestSlotDisplayMode.DO_NOT_SHOW -> {}
        }
        binding.viewFlipperRegionCard.addView(binding.instantDeliveryFlipperItem)
        if (binding.viewFlipperRegionCard.childCount > 1) {
            flipperActive = true
            launchCollector()
        } else {
            flipperActive = false
        }
        // Example: 25 minutes gives the green ETA label with the instant icon; null or 0 gives the
        // high-density text on a tinted background with side padding.
        val durationMin = mTimeSlots?.getInstantDeliveryDurationInMinutes().orZero()
        val etaText = binding.textViewRegionCardInstantDelivery
        if (durationMin > 0) {
            val label =
                etaText.context.getString(R.string.order_track_eta, durationMin)

            val drawable = ContextCompat.getDrawable(etaText.context, R.drawable.ic_instant_delivery)

            // Only the start drawable is replaced; top, end and bottom are kept, and the current
            // start drawable is kept if the icon cannot be loaded.
            etaText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                drawable ?: etaText.compoundDrawablesRelative[defaultValue],
                etaText.compoundDrawablesRelative[1],
                etaText.compoundDrawablesRelative[2],
                etaText.compoundDrawablesRelative[3]
            )

            etaText.text = label
            etaText.setTextColor(etaText.context.getColor(R.color.system_color_success_600))
            etaText.background = null
            etaText.setPadding(defaultValue, defaultValue, defaultValue, defaultValue)
        } else {
            // Resource id 0 in all four positions removes every compound drawable set by the other
            // branch.
            etaText.setCompoundDrawablesWithIntrinsicBounds(defaultValue, defaultValue, defaultValue, defaultValue)
            etaText.text =
                etaText.context.getString(R.string.instant_delivery_high_density)
            etaText.setTextColor(etaText.context.getColor(R.color.brand_color_info_500_v2))
            etaText.setBackgroundResource(R.drawable.background_alice_blue_radius_4dp)

            etaText.setPadding(
                etaText.context.resources.getDimensionPixelSize(R.dimen.spacing_tiny),
                defaultValue,
                etaText.context.resources.getDimensionPixelSize(R.dimen.spacing_tiny),
                defaultValue
            )
        }

        with(binding.textViewRegionCardStandardDeliveryTimeSlot) {
            // The standard-delivery item inside the flipper is always filled in LAST_MILE mode.
            showTimeSlotText(this, DeliveryModel.LAST_MILE, mTimeSlots)
        }
    }

    /**
     * Shows title, slot text and arrow, and enables the tap target, when either a slot or instant
     * delivery exists. Example: no slot but instant delivery, so everything is shown and the row
     * is tappable.
     */
    private fun setClosestDeliveryVisibility(hasAvailableDeliverySlot: Boolean, isInstantDelivery: Boolean) {
        val shouldShowSlotInArea = hasAvailableDeliverySlot || isInstantDelivery
        binding.closestDeliveryTitle.isVisible = shouldShowSlotInArea
        binding.closestDeliveryTimeSlot.isVisible = shouldShowSlotInArea
        binding.arrow3.isVisible = shouldShowSlotInArea
        binding.closestTimeSlotConstraint.isEnabled = shouldShowSlotInArea

        binding.closesTimeCargoTextView.hide()
    }

    /**
     * Retries flipping after the card is attached, for SANALMARKET only. launchCollector does
     * nothing while collectJob is set, so a coroutine starts only if none was launched before,
     * such as when parentLifecycleOwner was still null.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (company in companyTypes) {
            parentLifecycleOwner?.lifecycleScope?.launch {
                if (flipperActive) {
                    launchCollector()
                }
            }
        }
    }

    fun setEta(etaResult: EtaResult) {
        when (etaResult) {
            is EtaResult.EtaReceived -> {
                // A received ETA clears any error bar and shows the divider and slot row.
                binding.textViewRegionCardEta.text = etaResult.shownEta
                binding.textViewRegionCardErrorBar.hide()

                binding.divider.show()
                binding.closestTimeSlotConstraint.show()
            }

            is EtaResult.EtaQueued -> {
                binding.divider.isVisible = !etaResult.showDialog
                binding.textViewRegionCardEta.text = etaResult.shownEta
                binding.textViewRegionCardErrorBar.hide()

                binding.divider.isVisible = !etaResult.showDialog
                // A queued ETA hides the divider and slot row while its dialog is to be shown.
                binding.closestTimeSlotConstraint.isVisible = !etaResult.showDialog
            }

            is EtaResult.EtaError -> {
                binding.divider.hide()
                binding.closestTimeSlotConstraint.hide()

                binding.textViewRegionCardErrorBar.text = etaResult.errorMessage.orEmpty()
                // The error bar is shown only when a message exists; a null message leaves it
                // hidden and empty.
                binding.textViewRegionCardErrorBar.isVisible = etaResult.errorMessage != null
            }

            is EtaResult.EtaUnavailable -> {
                binding.divider.hide()
                binding.closestTimeSlotConstraint.hide()
            }
        }
    }

    /**
     * INACTIVE is final: once it is stored, every later call returns early. Example: INACTIVE,
     * then OPEN leaves the hint hidden.
     */
    private var distanceState: DistanceState = DistanceState.OPEN
    fun setShowDistanceFromLocationInfo(state: DistanceState) {
        if (distanceState == DistanceState.INACTIVE) return

        distanceState = state
        when (state) {
            DistanceState.OPEN -> {
                binding.textViewDistanceFromLocationInfo.isVisible = true
            }

            DistanceState.CLOSED -> {
                binding.textViewDistanceFromLocationInfo.isVisible = false
            }

            DistanceState.INACTIVE -> {
                binding.textViewDistanceFromLocationInfo.isVisible = false
            }
        }
    }

    /**
     * Branches on the store's delivery model. Example: SANALMARKET, LAST_MILE, active area,
     * instant status not passive and a free slot, so the flipper is built in HAS_TIME_SLOT mode.
     */
    fun setTimeSlot(pair: Pair<LocationInfo?, TimeSlots?>) {
        val deliveryModel = pair.first?.storeDeliveryModel
        val date = pair.second?.getFirstAvailableDate()
        val timeSlot = pair.second?.getFirstAvailableTimeSlot()
        val isInstantDelivery = pair.second?.isInstantDelivery().isTrue()
        val instantDeliveryStatus = pair.second?.getInstantDeliveryStatus()
        val hasAvailableDeliverySlot = date != null && timeSlot != null

        binding.textViewRegionCardNoCapacityOutsideFlipper.hide() // no capacity warning

        when (deliveryModel) {
            DeliveryModel.LAST_MILE -> {
                val areaType = pair.first?.serviceAreaObjectType
                if (company in companyTypes) {
                    when {
                        // Areas other than active or complementary fall back to the static
                        // closest-delivery row.
                        areaType != ServiceArea.ACTIVE_SERVICE_AREA && areaType != ServiceArea.COMPLEMENTARY_AREA -> {
                            hideViewFlipper()
                            setClosestDeliveryVisibility(hasAvailableDeliverySlot, isInstantDelivery)
                            showTimeSlotText(
                                binding.closestDeliveryTimeSlot, DeliveryModel.LAST_MILE, pair.second
                            )
                        }

                        instantDeliveryStatus?.isPassiveOrNone().isTrue() -> {
                            hideViewFlipper()
                            setClosestDeliveryVisibility(hasAvailableDeliverySlot, isInstantDelivery)
                            showTimeSlotText(
                                binding.closestDeliveryTimeSlot, DeliveryModel.LAST_MILE, pair.second
                            )
                        }

                        !hasAvailableDeliverySlot -> {
                            // Without a free slot the flipper holds only the instant item, so it
                            // does not flip.
                            showEtaState(pair.second, ClosestSlotDisplayMode.DO_NOT_SHOW)
                        }

                        else -> {
                            showEtaState(pair.second, ClosestSlotDisplayMode.HAS_TIME_SLOT)
                        }
                    }
                } else {
                    hideViewFlipper()
                    setClosestDeliveryVisibility(hasAvailableDeliverySlot, isInstantDelivery)
                    showTimeSlotText(
                        binding.closestDeliveryTimeSlot, DeliveryModel.LAST_MILE, pair.second
                    )
                }
            }

            DeliveryModel.SHIPMENT -> {
                hideViewFlipper()
                with(binding) {
                    closestDeliveryTitle.hide() // hide closest delivery title
                    closestDeliveryTimeSlot.hide() // hide time slot text
                    arrow3.hide() // hide arrow icon
                    closestTimeSlotConstraint.isEnabled = false
                    closesTimeCargoTextView.show()
                    // The slot text view was hidden above, so this call matters mainly for showing
                    // or hiding the no-capacity warning.
                    showTimeSlotText(closestDeliveryTimeSlot, deliveryModel, pair.second)
                }
            }

            else -> {
                // Any other model, including null location info, gets the flipper with the
                // no-capacity item first.
                showEtaState(pair.second, ClosestSlotDisplayMode.NO_CAPACITY)
            }
        }
    }

}
