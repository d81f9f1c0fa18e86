/*
 * A custom ConstraintLayout card that shows the home screen's delivery address row, an
 * estimated-arrival row and a closest-time-slot row, all filled by callers pushing state into it.
 * Hosts first set configuration (company type, login flag, lifecycle owner, listeners, fallback
 * text) through the setters. They then call bindState for the address row, setEta for the arrival
 * row and setTimeSlot for the slot row. These methods all change visibility on the one shared
 * binding, so for views such as divider and closestTimeSlotConstraint the last call wins. Slot
 * rendering can fill a ViewFlipper whose flipping runs in a coroutine kept in timeSlotJob, and
 * taps are forwarded to the caller's lambdas.
 */
package com.branotra.sm.ui.home.fragment.region

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.company.RemoteConfig
import app.parsing2.LanguageManager
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.StringResources
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.eta.EtaResult
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.util.ext.isElektronik
import com.branotra.sm.util.ext.isHemen
import com.branotra.sm.util.ext.isPet
import com.branotra.sm.util.ext.isQrCompany
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setClickAction
import com.branotra.sm.util.ext.setRelativeDrawables
import com.branotra.sm.util.ext.setVisible
import databinding.LayoutRegionCardBinding
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RegionCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read by bindState, setTimeSlot, updateClickableState, updateDefaultDeliveryIcon and
     * onAttachedToWindow. A null value makes every company check false through orFalse and never
     * matches supportedCompanies.
     */
    var companyType: CompanyStore.CompanyType? = null
    /**
     * The JVM setter is renamed because the default setter would be setLoggedIn(Boolean), the same
     * signature as the explicit setLoggedIn function below.
     */
    @set:JvmName("assignLoggedIn") var loggedIn = false
    /**
     * Receives loggedIn as it is at click time, not as it was when the listener was registered.
     */
    var changeOptionListener: ((Boolean) -> Unit)? = null
    /**
     * Runs on taps of closestTimeSlotConstraint. setOnClickListener makes that view clickable, and
     * updateClickableState later overrides that flag.
     */
    private var closestTimeSlotListener: (() -> Unit)? = null
    /**
     * Renamed for the same JVM clash as loggedIn. When this is null, the safe calls skip every
     * launch, so no flipper or lifecycle coroutine starts.
     */
    @set:JvmName("assignParentLifecycleOwner") var parentLifecycleOwner: LifecycleOwner? = null
    /**
     * Written by setTimeSlot through setHasTimeSlotException and read only in
     * updateClickableState.
     */
    private var hasTimeSlotException = false
    /**
     * Non-null while a flipper coroutine is held. launchTimeSlotObserver launches only when this
     * is null, so showInstantDeliveryState cancels it and clears it before rebuilding the flipper.
     */
    @JvmField var timeSlotJob: Job? = null
    @JvmField var isReady: Boolean = false
    /**
     * Holds a single company type. It is tested with `in` in the when branches and with contains
     * in onAttachedToWindow.
     */
    private val supportedCompanies = listOf(CompanyStore.CompanyType.SANALMARKET)

    /**
     * INACTIVE is sticky. Once it is stored, setShowDistanceFromLocationInfo returns early on
     * every later call.
     */
    private var distanceInfoState = LocationVisibility.OPEN

    /**
     * Shown in townTextView by updateDefaultDeliveryIcon. During init it is still empty, so the
     * real text appears only after setRegionNotPreferredText and a later bindState fallback.
     */
    private var regionNotPreferredText = ""

    /**
     * True only when the flipper holds more than one child, which is also the only case in which
     * the flip observer is launched.
     */
    @JvmField var hasMultipleFlipperChildren = false

    /**
     * Property initializers run in declaration order before the init block below, so binding
     * already exists there. Inflating with `this` and true attaches the layout as this view's
     * children.
     */
    val binding = LayoutRegionCardBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        isReady = true
        /** set default texts for region card **/
        distanceInfoState = LocationVisibility.OPEN
        // With true, the icon selection is skipped. The call still sets the town text to
        // regionNotPreferredText (empty at this point) and hides the region text, divider and slot
        // row.
        updateDefaultDeliveryIcon(true)
        binding.closestTimeSlotConstraint.setOnClickListener {
            closestTimeSlotListener?.invoke()
        }
        binding.deliveryPreferenceConstraint.setClickAction {
            changeOptionListener?.invoke(loggedIn)
        }
        binding.textViewDistanceFromLocationInfo.setOnClickListener {
            changeOptionListener?.invoke(loggedIn)
        }
    }

    fun setCompany(
        companyType: CompanyStore.CompanyType?,
    ) {
        // Stores the value only; nothing is rebound until the next bindState, setTimeSlot or
        // attach.
        this.companyType = companyType
    }

    fun setLoggedIn(loggedIn: Boolean) {
        this.loggedIn = loggedIn

    }

    fun setParentLifecycleOwner(owner: LifecycleOwner?) {
        this.parentLifecycleOwner = owner
    }

    fun setChangeOptionState(listener: ((Boolean) -> Unit)?) {
        changeOptionListener = listener
    }

    fun setRegionNotPreferredText(text: String) {
        regionNotPreferredText = text
    }

    fun setClickClosestTimeSlot(listener: (() -> Unit)?) {
        closestTimeSlotListener = listener
    }

    /**
     * The early return checks the old state. Example: OPEN then CLOSE hides the text. INACTIVE
     * then stores INACTIVE, and a later OPEN is ignored, so the text stays GONE.
     */
    fun setShowDistanceFromLocationInfo(state: LocationVisibility) {
        if (distanceInfoState == LocationVisibility.INACTIVE) {
            return
        }
        distanceInfoState = state
        val visibility = when (state) {
            LocationVisibility.OPEN -> View.VISIBLE
            LocationVisibility.CLOSE, LocationVisibility.INACTIVE -> View.GONE
        }
        binding.textViewDistanceFromLocationInfo.visibility = visibility
    }

    fun setEmptyDeliveryAddress(emptyDeliveryAddress: Boolean) {
    }


    /**
     * Each branch sets the error bar, divider and slot row itself, so the result does not depend
     * on what an earlier call left visible. tvEta is only written when an ETA string is present.
     */
    fun setEta(etaResult: EtaResult) {
        when (etaResult) {
            is EtaResult.EtaReceived -> {
                binding.tvEta.text = etaResult.shownEta
                binding.textViewRegionCardErrorBar.visibility = View.GONE
                binding.divider.visibility = View.VISIBLE
                binding.closestTimeSlotConstraint.visibility = View.VISIBLE
            }

            is EtaResult.EtaQueued -> {
                // Example: with showDialog true and an empty shownEta, the divider and the slot
                // row are both hidden. With showDialog true and a non-empty ETA, the divider is
                // hidden but the row stays visible.
                val shown = etaResult.showDialog.not()
                binding.divider.visibility =
                    if (shown) View.VISIBLE else View.GONE
                binding.tvEta.text = etaResult.shownEta
                binding.textViewRegionCardErrorBar.visibility = View.GONE
                binding.divider.visibility = if (shown) View.VISIBLE else View.GONE
                binding.closestTimeSlotConstraint.visibility =
                    if (etaResult.showDialog && etaResult.shownEta.isEmpty()) View.GONE else View.VISIBLE
            }

            is EtaResult.EtaError -> {
                binding.divider.visibility = View.GONE
                binding.closestTimeSlotConstraint.visibility = View.GONE
                binding.textViewRegionCardErrorBar.apply {
                    // A null message clears the text and hides the bar, so no stale error remains.
                    text = etaResult.errorMessage ?: ""
                    visibility = if (etaResult.errorMessage == null) View.GONE else View.VISIBLE
                }
            }

            is EtaResult.EtaUnavailable -> {
                binding.divider.visibility = View.GONE
                binding.closestTimeSlotConstraint.visibility = View.GONE
                // tvEta keeps whatever text an earlier call set, but its row and the divider are
                // hidden.
                binding.textViewRegionCardErrorBar.visibility = View.GONE
            }
        }
    }

    /**
     * The icon changes only when showAddress is false. In that case the QR, Elektronik and pet
     * types get the truck icon while click-and-collect is disabled and the marker otherwise, and
     * all other types (including null) get the marker. The text and visibility resets below run in
     * both cases.
     */
    private fun updateDefaultDeliveryIcon(showAddress: Boolean) {
        binding.apply {
            if (showAddress.not()) {
                val isQrCompany = companyType?.isQrCompany.orFalse()
                val isElektronik = companyType?.isElektronik.orFalse()
                val isPet = companyType?.isPet.orFalse()

                if (isQrCompany || isElektronik || isPet) {
                    if (RemoteConfig.isClickAndCollectEnabled().not()) {
                        deliveryTypeImageView.setImageResource(DrawableIds.ic_cargo_truck)
                    }else{
                        deliveryTypeImageView.setImageResource(DrawableIds.ic_map_marker)
                    }
                } else {
                    deliveryTypeImageView.setImageResource(DrawableIds.ic_map_marker)
                }
            }
            townTextView.text = regionNotPreferredText
            regionTextView.visibility = View.GONE
            divider.visibility = View.GONE
            closestTimeSlotConstraint.visibility = View.GONE
        }
    }


    /**
     * Only hides the flipper and resets the flag. The children and timeSlotJob stay as they are
     * until showInstantDeliveryState rebuilds them.
     */
    private fun hideTimeSlotFlipper() {
        hasMultipleFlipperChildren = false
        binding.viewFlipperRegionCard.visibility = View.GONE
    }

    /**
     * Example: RegionStateDeliveryAddress with a RegionSwitchMaps index of 2, a shipment model and
     * no pick point goes to bindCargoDelivery. Any state other than the two address types falls
     * back to updateDefaultDeliveryIcon(false).
     */
    fun bindState(regionUiState: LocationState) {
        when (regionUiState) {
            is RegionStateDeliveryAddress -> {
                binding.etaConstraintLayout.visibility = View.GONE
                // A null companyType gives -1, which takes the else path.
                val index = companyType?.let { RegionSwitchMaps.indexOf(it) } ?: -1
                val isStoreMarket = index == 1 || index == 2 || index == 3
                if (isStoreMarket) {
                    val isCargo = regionUiState.deliveryModel?.isShipment.orFalse()
                    val autoPicker = regionUiState.serviceArea?.isPickPoint().orFalse()
                    // bindRegularDelivery itself redirects shipment models to bindCargoDelivery,
                    // so a shipment model ends in the cargo layout on every path.
                    if (isCargo && autoPicker.not()) bindCargoDelivery(regionUiState)
                    else bindRegularDelivery(regionUiState)
                } else {
                    bindRegularDelivery(regionUiState)
                }
                // Runs after either binder so that the pick point label decides, last, whether
                // regionTextView stays visible.
                showPickPointLabel(binding, regionUiState)
            }

            is LocationDeliveryAddress -> {
                hideTimeSlotFlipper()
                binding.apply {
                    etaConstraintLayout.visibility = View.VISIBLE
                    regionTextView.visibility = View.VISIBLE
                    deliveryTypeImageView.setImageResource(DrawableIds.ic_map_marker)
                    townTextView.text =
                        context.getString(StringResources.label_text_delivery_address)
                    // An empty region text falls back to the current-location string.
                    val regionText = regionUiState.regionText.ifEmpty {
                        context.getString(StringResources.current_location_text)
                    }
                    regionTextView.text = regionText
                    arrow3.visibility = View.GONE
                }
            }

            else -> {
                updateDefaultDeliveryIcon(false)
            }
        }
    }

    /**
     * For a pick point, the region text is hidden and the store pick label shown. Otherwise only
     * the label is hidden, and the region text keeps the visibility the binder gave it.
     */
    private fun showPickPointLabel(
        binding: LayoutRegionCardBinding,
        regionUiState: RegionStateDeliveryAddress
    ) {
        if (regionUiState.serviceArea?.isPickPoint().orFalse()) {
            binding.regionTextView.visibility = View.GONE
            binding.storePickTextView.visibility = View.VISIBLE
        } else binding.storePickTextView.visibility = View.GONE
    }

    private fun bindCargoDelivery(regionUiState: RegionStateDeliveryAddress) {
        binding.apply {
            deliveryTypeImageView.setImageResource(DrawableIds.ic_cargo_truck)
            townTextView.text = context.getString(StringResources.cargo_delivery_text)
            // The district row appears only when districtName is non-empty. Its text is still
            // written when empty, so no old district remains.
            regionTextView.visibility =
                if (regionUiState.districtName.isNotEmpty()) View.VISIBLE else View.GONE
            regionTextView.text = regionUiState.districtName
            divider.visibility = View.GONE
            closestTimeSlotConstraint.visibility = View.GONE
        }
    }

    /**
     * Shipment models are redirected before any view is touched, so cargo and regular layouts
     * never mix.
     */
    private fun bindRegularDelivery(regionUiState: RegionStateDeliveryAddress) {
        if (regionUiState.deliveryModel?.isShipment.orFalse()) {
            bindCargoDelivery(regionUiState)
            return
        }
        binding.apply {
            deliveryTypeImageView.setImageResource(regionUiState.deliveryTypeImageView)
            val townTitle =
                regionUiState.townName.ifEmpty { context.getString(StringResources.region_card_view_delivery_label) }
            townTextView.text = townTitle
            regionTextView.visibility =
                if (regionUiState.districtName.isNotEmpty()) View.VISIBLE else View.GONE
            regionTextView.text = regionUiState.districtName

            // Only the foundation case hides the divider and slot row. Otherwise they keep
            // whatever visibility earlier setEta or setTimeSlot calls gave them.
            val isFoundation = regionUiState.serviceArea?.isFoundation().orFalse()
            if (isFoundation) {
                divider.visibility = View.GONE
                closestTimeSlotConstraint.visibility = View.GONE
            }

        }
        showPickPointLabel(binding, regionUiState)
    }

    fun setAddressSelected(isSelected: Boolean) {

    }

    /**
     * Triple order: location info, time slots, service error. KURBAN and shipment models return
     * before the exception flag and the clickable state are updated, so the previous clickable
     * state stays.
     */
    fun setTimeSlot(timeSlot: Triple<LocationInfo?, TimeSlots?, ServiceException?>) {
        val deliveryModel = timeSlot.first?.storeDeliveryModel
        if (companyType == CompanyStore.CompanyType.KURBAN ||
            deliveryModel?.isShipment.orFalse()
        ) return

        val date = timeSlot.second?.firstAvailableDate
        val slot = timeSlot.second?.firstAvailableTimeSlot
        val isInstantDelivery = timeSlot.second?.isInstantDelivery.orFalse()
        val instantDeliveryStatus =
            timeSlot.second?.instantDeliveryStatus

        // Both the first date and the first slot must be present. A slot without a date counts as
        // no slot here.
        val hasOneTimeSlot = date != null && slot != null

        val isException = timeSlot.third != null
        // Recorded before any branch runs, so updateClickableState at the end sees this call's
        // result.
        setHasTimeSlotException(isException)

        // Hidden up front; only the "11002" error branch below shows it again.
        binding.textViewRegionCardErrorOutsideFlipper.visibility = View.GONE

        when (deliveryModel) {
            DeliveryModel.LAST_MILE -> {
                val timeSlots = timeSlot.second
                when (companyType) {
                    in supportedCompanies -> {
                        val index =
                            timeSlot.first?.serviceAreaObjectType?.let { RegionSwitchMaps.indexOf(it) }
                                ?: -1
                        // Only indices 1 and 2 count here, while the later check also accepts 3.
                        val isStoreMarket = index == 1 || index == 2
                        if (isStoreMarket) {
                            when {
                                // Passive, none or out-of-service instant delivery drops the
                                // flipper and shows the plain slot row.
                                instantDeliveryStatus?.isPassiveOrNoneOrOutOfServiceHours().orFalse() -> {
                                    hideTimeSlotFlipper()
                                    updateTimeSlotVisibility(hasOneTimeSlot, isInstantDelivery)
                                    setTimeSlotText(
                                        timeSlot = timeSlots,
                                        textView = binding.closestDeliveryTimeSlot as MaterialTextView,
                                        deliveryModel = DeliveryModel.LAST_MILE,
                                    )
                                }

                                // No complete slot gives the flipper two children: the instant
                                // item and the no-capacity text.
                                hasOneTimeSlot.not() -> {
                                    showInstantDeliveryState(
                                        timeSlots,
                                        TimeSlotState.DO_NOT_SHOW
                                    )
                                }

                                else -> {
                                    // A complete slot gives the flipper the instant item and the
                                    // slot item, so it has two children and flipping starts.
                                    showInstantDeliveryState(
                                        timeSlots,
                                        TimeSlotState.HAS_TIME_SLOT
                                    )

                                }
                            }
                        } else {
                            hideTimeSlotFlipper()
                            updateTimeSlotVisibility(hasOneTimeSlot, isInstantDelivery)
                            setTimeSlotText(
                                timeSlot = timeSlots,
                                textView = binding.closestDeliveryTimeSlot as MaterialTextView,
                                deliveryModel = DeliveryModel.LAST_MILE,
                            )
                        }

                    }

                    else -> {
                        hideTimeSlotFlipper()
                        updateTimeSlotVisibility(hasOneTimeSlot, isInstantDelivery)
                        setTimeSlotText(
                            timeSlot = timeSlots,
                            textView = binding.closestDeliveryTimeSlot as MaterialTextView,
                            deliveryModel = DeliveryModel.LAST_MILE,
                        )
                    }
                }
            }

            else -> {
                if (isException) {
                    val errorCode = timeSlot.third?.errorCode
                    val serviceErrorMessage = timeSlot.third?.message
                    binding.apply {
                        closestDeliveryTitle.visibility = View.GONE
                        closestDeliveryTimeSlot.visibility = View.GONE
                        closesTimeCargoTextView.visibility = View.GONE
                        viewFlipperRegionCard.visibility = View.GONE
                    }
                    // For this error code the service message is shown, with a null message
                    // keeping the old text, and the row stays visible. Any other code hides the
                    // whole row.
                    if (errorCode == "11002") {
                        binding.apply {
                            arrow3.visibility = View.GONE
                            textViewRegionCardErrorOutsideFlipper.visibility = View.VISIBLE
                            serviceErrorMessage?.let {
                                textViewRegionCardErrorOutsideFlipper.text = it
                            }
                            divider.visibility = View.VISIBLE
                            closestTimeSlotConstraint.visibility = View.VISIBLE
                        }
                    } else {
                        binding.apply {
                            textViewRegionCardErrorOutsideFlipper.visibility = View.GONE
                            divider.visibility = View.GONE
                            closestTimeSlotConstraint.visibility = View.GONE
                        }
                    }
                }
            }
        }

        // Without an exception, this overrides the divider and row visibility set above using the
        // service area index alone. Example: index 3 on LAST_MILE takes the plain path at 307, yet
        // the row is shown here. A null serviceAreaObjectType gives -1 and hides it.
        if (isException.not()) {
            val index = timeSlot.first?.serviceAreaObjectType?.let { RegionSwitchMaps.indexOf(it) }
                ?: -1
            val isStoreMarket = index == 1 || index == 2 || index == 3
            binding.apply {
                divider.setVisible(isStoreMarket)
                closestTimeSlotConstraint.setVisible(isStoreMarket)
            }
        }

        updateClickableState()
    }

    /**
     * Does not refresh the clickable state itself; that happens in the next setTimeSlot.
     */
    fun setHasTimeSlotException(value: Boolean) {
        hasTimeSlotException = value
    }

    /**
     * The row is tappable only for non-Hemen types with no slot exception. A null companyType
     * counts as non-Hemen.
     */
    private fun updateClickableState() {
        binding.closestTimeSlotConstraint.isClickable =
            companyType?.isHemen.orFalse().not() && hasTimeSlotException.not()
    }

    /**
     * Rebuilds the flipper on every call. Child counts are 2 for HAS_TIME_SLOT,
     * INSTANT_DELIVERY_WITH_SUBTEXT and DO_NOT_SHOW, and 1 for INSTANT_DELIVERY_NO_SUBTEXT, which
     * never starts flipping.
     */
    private fun showInstantDeliveryState(
        timeSlot: TimeSlots?,
        hasTimeSlotState: TimeSlotState,
    ) {
        binding.apply {
            closestDeliveryTitle.visibility = View.GONE
            closestDeliveryTimeSlot.visibility = View.GONE
            closesTimeCargoTextView.visibility = View.GONE
            viewFlipperRegionCard.visibility = View.VISIBLE
            // Clearing the job is required, because launchTimeSlotObserver launches nothing while
            // a job is held.
            timeSlotJob?.cancel()
            timeSlotJob = null

            // Detaches the items added by the previous call. ViewGroup.addView throws
            // IllegalStateException for a view that still has a parent.
            viewFlipperRegionCard.removeAllViews()
            viewFlipperRegionCard.addView(instantDeliveryFlipperItem)
            when (hasTimeSlotState) {
                TimeSlotState.HAS_TIME_SLOT -> {
                    viewFlipperRegionCard.addView(timeSlotFlipperItem)
                }

                TimeSlotState.INSTANT_DELIVERY_WITH_SUBTEXT -> {
                    viewFlipperRegionCard.addView(textViewRegionCardNoCapacity)
                }

                TimeSlotState.INSTANT_DELIVERY_NO_SUBTEXT -> {}

                TimeSlotState.DO_NOT_SHOW -> {
                    viewFlipperRegionCard.addView(textViewRegionCardNoCapacity)
                }
            }
            if (viewFlipperRegionCard.childCount > 1) {
                hasMultipleFlipperChildren = true
                launchTimeSlotObserver()
            } else hasMultipleFlipperChildren = false
        }

        //Set instant delivery text
        val duration = timeSlot?.instantDeliveryDurationInMinutes.orZero()
        binding.textViewRegionCardInstantDeliveryTimeSlot.apply {
            // Each branch resets the drawable, color, background and padding that the other sets,
            // so the view can switch between them repeatedly.
            if (duration > 0) {
                val text =
                    context.getString(StringResources.region_card_order_track_eta, duration)
                setRelativeDrawables(
                    this,
                    rightIconRes = DrawableIds.ic_instant_delivery
                )
                setText(text)
                val colorPrimary = context.getColor(ColorResources.system_color_success_600)
                setTextColor(colorPrimary)
                background = null
                setPadding(0, 0, 0, 0)
            } else {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                text = context.getString(StringResources.instant_delivery_high_density)
                setTextColor(context.getColor(ColorResources.info_700))
                setBackgroundResource(DrawableIds.background_alice_blue_radius_4dp)
                setPadding(
                    context.resources.getDimensionPixelSize(DimensionResources.spacing_tiny),
                    0,
                    context.resources.getDimensionPixelSize(DimensionResources.spacing_tiny),
                    0
                )
            }
        }

        // The standard-delivery line is filled through setTimeSlotText in LAST_MILE mode.
        binding.apply {
            if (hasTimeSlotState == TimeSlotState.INSTANT_DELIVERY_NO_SUBTEXT)
                setTimeSlotText(
                    textView = textViewRegionCardStandardDeliveryTimeSlot,
                    deliveryModel = DeliveryModel.LAST_MILE,
                    timeSlot = timeSlot
                )
            else setTimeSlotText(
                timeSlot = timeSlot,
                textView = binding.textViewRegionCardStandardDeliveryTimeSlot,
                deliveryModel = DeliveryModel.LAST_MILE,
            )
        }
    }

    /**
     * Writes "weekday + slot" text into the given view. The weekday comes from SimpleDateFormat
     * "EEEE" (full day name) in the app language's locale. When no branch matches, the existing
     * text is left unchanged.
     */
    @SuppressLint("SimpleDateFormat")
    private fun setTimeSlotText(
        deliveryModel: DeliveryModel?,
        timeSlot: TimeSlots?,
        textView: MaterialTextView,
    ) {
        val hasInstantDelivery = timeSlot?.isInstantDelivery.orFalse()
        val date = timeSlot?.firstAvailableDate
        val slot = timeSlot?.firstAvailableTimeSlot
        val hasOneTimeSlot = date != null && slot != null

        // Hidden on every call, so an error from an earlier setTimeSlot does not stay next to
        // fresh slot text.
        binding.textViewRegionCardErrorOutsideFlipper.visibility = View.GONE
        when (companyType) {
            in supportedCompanies -> {
                when {
                    // The supported types ignore instant delivery here and write text whenever a
                    // slot exists. A null date passes a null day into the format string.
                    slot == null -> {}
                    else -> {
                        val dayString = date?.let {
                            SimpleDateFormat("EEEE", Locale(LanguageManager.getLanguageCode())).format(it)
                        }
                        val timeSlotText = textView.context.getString(
                            StringResources.home_page_time_slot_text,
                            dayString,
                            slot.timeSlot
                        )
                        textView.text = timeSlotText
                    }
                }
            }

            else -> {
                when {
                    // The duration may be null here, since it is formatted without orZero.
                    hasInstantDelivery -> {
                        val duration = timeSlot?.instantDeliveryDurationInMinutes
                        val text =
                            textView.context.getString(StringResources.region_card_order_track_eta, duration)
                        textView.text = text
                    }

                    (deliveryModel == DeliveryModel.LAST_MILE || hasOneTimeSlot.not()) && slot != null -> {
                        val dayString = date?.let {
                            SimpleDateFormat("EEEE", Locale(LanguageManager.getLanguageCode())).format(it)
                        }
                        val timeSlotText = textView.context.getString(
                            StringResources.home_page_time_slot_text,
                            dayString,
                            slot.timeSlot
                        )
                        textView.text = timeSlotText
                    }
                }
            }
        }
    }

    /**
     * Example: an instant delivery with no slot still shows the title, slot text and arrow and
     * enables the row. The cargo text is always hidden.
     */
    private fun updateTimeSlotVisibility(hasOneTimeSlot: Boolean, isInstantDelivery: Boolean) {
        val visibility = hasOneTimeSlot || isInstantDelivery
        binding.closestDeliveryTitle.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.closestDeliveryTimeSlot.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.arrow3.visibility = if (visibility) View.VISIBLE else View.GONE
        binding.closestTimeSlotConstraint.isEnabled = visibility
        binding.closesTimeCargoTextView.visibility = View.GONE
    }

    /**
     * Runs at most one flip coroutine at a time. The coroutine is tied to the owner's
     * lifecycleScope, so it is cancelled when that owner is destroyed, and nothing runs without an
     * owner.
     */
    fun launchTimeSlotObserver() {
        if (timeSlotJob == null) {
            timeSlotJob = parentLifecycleOwner?.lifecycleScope?.launch {
                flipRegionCards(this@RegionCardView)
            }
        }
    }

    /**
     * Only supported company types start the collection, so companyType and parentLifecycleOwner
     * must be set before the view is attached. The job is not stored, so each attach starts
     * another collection that ends only with the owner's scope.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val isEnabled = supportedCompanies.contains(companyType)
        if (isEnabled) {
            parentLifecycleOwner?.lifecycleScope?.launch {
                collectParentLifecycleState()
            }
        }
    }

}
