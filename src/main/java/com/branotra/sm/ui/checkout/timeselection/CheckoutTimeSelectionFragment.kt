/*
 * Lets the user choose between instant delivery and a scheduled day and time slot during checkout,
 * then sends that choice and moves the checkout on to payment. The view model's timeSlots LiveData
 * decides whether the instant option is shown and clickable, and whether a day and slot are picked
 * automatically. Picks on the TimeSelectionView and several view-model LiveData call
 * selectInstantDelivery. That method checks the scheduled option and publishes a ScheduledDelivery
 * with the current slot's price and discount. When instantDeliveryLiveData becomes true, the UI
 * flips to instant. The send button reads both radios and the current day and slot, calls
 * scheduleDelivery, stores the returned checkout in the activity-scoped CheckoutViewModel and sets
 * its step to payment.
 */
package com.branotra.sm.ui.checkout.timeselection

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.branotra.sm.data.checkout.CheckoutScreenText
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.CartEventDeliverySelected
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.common.model.ClickAndCollectCustomTextModel
import com.branotra.sm.data.common.model.TimeSlotsResponse
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.ui.checkout.payment.ServicePriceDescriptionBottomSheetDialogFragment
import com.branotra.sm.ui.checkout.payment.otp.FunctionObserver
import com.branotra.sm.ui.common.ClickAndCollectAttributeView
import com.branotra.sm.ui.common.TimeSelectionView
import com.branotra.sm.util.ext.boldWeights
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.isKurban
import com.branotra.sm.util.ext.isLightStatusBar
import com.branotra.sm.util.ext.launchSafe
import com.branotra.sm.util.ext.locationInfo
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setStatusBarColor2
import com.branotra.sm.util.ext.setTextColorRes
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.util.formatCurrency
import com.branotra.sm.view.InformationView
import bindings.InstantDeliveryLayoutBinding
import bindings.FragmentCheckoutTimeSelectionBinding
import databinding.LayoutCheckoutTimeSelectionCartBinding
import databinding.LayoutCheckoutTimeSelectionScheduledDeliveryBinding
import databinding.LayoutErrorMessageBinding
import dagger.hilt.android.AndroidEntryPoint
import events.CartUiEvent
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.ui.checkout.CheckoutStep
import com.branotra.sm.util.ext.showAlertDialog
import navigation.CheckoutFragmentBackStackManager
import pickup.PickupStoreInfoBinding
import com.branotra.sm.R
import text.StoreTextProvider
import io.reactivex.Completable

@AndroidEntryPoint
class CheckoutTimeSelectionFragment : Hilt_CheckoutTimeSelectionFragment<FragmentCheckoutTimeSelectionBinding>(R.layout.fragment_checkout_time_selection) {

    @Inject
    lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var customTextsRepository: CustomTextsRepository

    /**
     * Fragment-scoped, so its timeSlots, selections and loading state are rebuilt with this
     * fragment; checkoutViewModel below is shared with the activity, so the checkoutInfo replaced
     * in sendTimeSelection stays visible to other fragments of the same activity.
     */
    val timeSelectionViewModel by viewModels<TimeSelectionViewModel>()
    val checkoutViewModel by activityViewModels<CheckoutViewModel>()

    /**
     * Runs at construction, so both flags already hold before any lifecycle callback of the base
     * fragment runs.
     */
    init {
        showBottomNavigation = false
        showCartIcon = false
    }

    /**
     * Prefers the server's weightThresholdInfoMessage from the current time slots; a null anywhere
     * in that chain, or an empty message, falls back to the bundled heavy-order text, and
     * boldWeights then styles whichever text was chosen.
     */
    fun buildWeightThresholdMessage(): SpannableString {
        val message = timeSelectionViewModel.timeSlots.value
            ?.instantDeliveryInfoMessages
            ?.weightThresholdInfoMessage

        val text = when {
            message.isNullOrEmpty() -> getString(R.string.info_text_heavy_order)
            else -> message
        }
        return boldWeights(text)
    }

    /**
     * Publishes the scheduled choice: the time selection view is shown, the instant card and radio
     * are cleared, and the scheduled radio is checked. A ScheduledDelivery is then built from
     * whatever slot the view currently holds. Its first field is true only when a slot is present,
     * so the event is sent even with no slot chosen.
     */
    fun selectInstantDelivery() {
        binding.timeSelectionView.visibility = View.VISIBLE
        val instantDelivery = binding.layoutCheckoutTimeSelectionInstantDelivery
        (instantDelivery.card as MaterialCardView).isSelected = false
        (instantDelivery.radio as AppCompatRadioButton).isChecked = false
        (binding.layoutCheckoutTimeSelectionScheduledDelivery.choiceButton as AppCompatRadioButton).isChecked = true
        val timeSlot = binding.timeSelectionView.currentTimeSlot
        // The discount source depends on the type. For AMOUNT it is discountValue, for PERCENTAGE
        // it is shownDiscountAmount, and any other or missing type goes through orZero. Example: a
        // slot with deliveryPrice 10 and a PERCENTAGE discount whose shownDiscountAmount is 2
        // publishes ScheduledDelivery(true, 10, 2).
        val discountType = timeSlot?.discountResult?.discountType
        timeSelectionViewModel.scheduledDeliveryEvent.value = ScheduledDelivery(
            timeSlot != null,
            timeSlot?.deliveryPrice.orZero(),
            when (discountType) {
                "AMOUNT" -> timeSlot?.discountResult?.discountValue
                "PERCENTAGE" -> timeSlot?.discountResult?.shownDiscountAmount
                else -> null
            }.orZero(),
        )
    }

    /**
     * The send button: with instant delivery chosen, the delivery is scheduled as instant;
     * otherwise the chosen active slot is sent, and a missing or inactive slot gets a warning.
     * The returned checkout replaces the stored one and the checkout moves on to payment.
     */
    fun sendTimeSelection() {
        val isInstant = (binding.layoutCheckoutTimeSelectionInstantDelivery.radio as AppCompatRadioButton).isChecked
        val isScheduled = (binding.layoutCheckoutTimeSelectionScheduledDelivery.choiceButton as AppCompatRadioButton).isChecked
        val timeSlots = timeSelectionViewModel.timeSlots.value
        // When instant delivery is offered, one of the two options must be checked.
        if (timeSlots?.isInstantDelivery == true && !isInstant && !isScheduled) {
            requireActivity().showAlertDialog(
                message = getString(R.string.warning_unselect_time_slot_message),
                positiveText = getString(R.string.ok),
            )?.show()
            return
        }
        val date = binding.timeSelectionView.currentDay
        val slot = binding.timeSelectionView.currentTimeSlot
        // Only a scheduled send needs a slot. The slot must be active, a day must be chosen, and
        // the slot must carry a regionTimeSlotId, otherwise the select-time-slot alert is shown.
        // Example: with instant unchecked and an inactive slot chosen, nothing is sent. With
        // instant checked, the day and slot are not looked at.
        if (!isInstant && (slot?.active != true || date == null || slot.regionTimeSlotId == null)) {
            requireActivity().showAlertDialog(
                message = getString(R.string.select_time_slot),
                positiveText = getString(R.string.ok),
            )?.show()
            return
        }
        // The cart line id, or 0L when the checkout, cart or line is missing, identifies the
        // checkout sent to scheduleDelivery.
        val checkoutId = checkoutViewModel.checkoutInfo?.cartInfo?.line?.id ?: 0L
        val viewModel = timeSelectionViewModel
        // If scheduleDelivery throws, the remaining lines of the block do not run. The stored
        // checkout, the analytics event and the step then stay unchanged, and the failure is left
        // to defaultErrorHandler.
        viewModel.launchSafe(true, defaultErrorHandler) {
            // An instant send passes null for both the date and the region slot id. Both checkbox
            // states are sent in either mode, even when the checkboxes were hidden in
            // onViewCreated.
            val checkoutInfo = viewModel.checkoutRepository.scheduleDelivery(
                checkoutId,
                if (isInstant) null else date,
                if (isInstant) null else slot?.regionTimeSlotId,
                binding.dontRingTheBellCheckBox.isChecked,
                binding.contactlessDeliveryCheckBox.isChecked,
                isInstant,
            )
            // The returned checkout replaces the stored one before the step changes, so anything
            // that reacts to checkoutStep reads the updated checkout.
            checkoutViewModel.checkoutInfo = checkoutInfo
            val cartInfo = checkoutInfo.cartInfo
            // The analytics id comes from the returned checkout, not from the id that was sent; it
            // falls back to 0L the same way.
            analyticsWorker.trackEvent(
                getString(R.string.analytics_schedule_step),
                Bundle().apply { putLong("checkout_id", cartInfo?.line?.id ?: 0L) },
            )
            checkoutViewModel.checkoutStep.value = CheckoutStep.CheckoutPayment
        }
    }

    /**
     * Shows the click-and-collect view only when the model has a time-slot text; with a null text
     * the view is hidden. The redirect callback tracks a screen view and pushes the pickup store
     * map.
     */
    fun bindClickAndCollect(model: ClickAndCollectCustomTextModel) {
        // Pick points and foundations are treated as company stores
        val isCompanyStore =
            timeSelectionViewModel.locationInfo?.serviceAreaObjectType == ServiceArea.PICK_POINT ||
                timeSelectionViewModel.locationInfo?.serviceAreaObjectType == ServiceArea.FOUNDATION
        // Only ACTIVE counts as on; any other status, or no time slots loaded yet, passes false.
        val isStoreInstantDeliveryOn = timeSelectionViewModel.timeSlots.value
            ?.instantDeliveryStatus == TimeSlotsResponse.InstantDeliveryStatus.ACTIVE
        val timeSlotClickAndCollectText = model.timeSlotClickAndCollectText

        when {
            timeSlotClickAndCollectText != null -> {
                ClickAndCollectAttributeView.updateCompanyView(
                    binding.clickAndCollectView,
                    companyStore,
                    isCompanyStore,
                    isStoreInstantDeliveryOn,
                    timeSlotClickAndCollectText,
                    model.redirectBoldClickAndCollectText,
                    {
                        // The screen view is tracked before the pickup store map is pushed; no map
                        // fragment for the map type means nothing is pushed.
                        analyticsWorker.trackScreenView(ScreenViewEvent.CheckoutSchedule)
                        mapTypeStore.newFragmentByMapType(MapFragmentType.PickupStoreMap(null))
                            ?.let { checkoutFragmentBackStackManager.push(it) }
                        // Ends the callback with Unit, so the lambda's result is neither the push
                        // result nor the null that an absent map fragment would give.
                        Unit
                    },
                )
            }

            else -> binding.clickAndCollectView.visibility = View.GONE
        }
    }

    /**
     * Builds the binding by hand. Each required child is looked up by id in a fixed order, and id
     * is reassigned before every lookup. The first lookup that returns null skips all the nested
     * blocks and reaches the throw below, which then names that missing view. Included layouts are
     * bound through their own binding classes once found.
     */
    override fun inflateBinding(view: View): ViewBinding {
        var id = R.id.cl_root
        val clRoot = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (clRoot != null) {
            id = R.id.clickAndCollectView
            val clickAndCollectView = ViewBindings.findChildViewById<ClickAndCollectAttributeView>(view, id)
            if (clickAndCollectView != null) {
                id = R.id.contactlessDeliveryCheckBox
                val contactlessDeliveryCheckBox = ViewBindings.findChildViewById<MaterialCheckBox>(view, id)
                if (contactlessDeliveryCheckBox != null) {
                    id = R.id.contactlessDeliveryCheckBoxText
                    val contactlessDeliveryCheckBoxText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (contactlessDeliveryCheckBoxText != null) {
                        id = R.id.divider4
                        val divider4 = ViewBindings.findChildViewById<View>(view, id)
                        if (divider4 != null) {
                            id = R.id.dontRingTheBellCheckBox
                            val dontRingTheBellCheckBox = ViewBindings.findChildViewById<MaterialCheckBox>(view, id)
                            if (dontRingTheBellCheckBox != null) {
                                id = R.id.dontRingTheBellCheckBoxText
                                val dontRingTheBellCheckBoxText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (dontRingTheBellCheckBoxText != null) {
                                    id = R.id.includePickupStoreInfo
                                    val includePickupStoreInfoView = ViewBindings.findChildViewById<View>(view, id)
                                    if (includePickupStoreInfoView != null) {
                                        val includePickupStoreInfo = PickupStoreInfoBinding.bind(includePickupStoreInfoView)
                                        id = R.id.layoutCheckoutTimeSelectionCart
                                        val cartView = ViewBindings.findChildViewById<View>(view, id)
                                        if (cartView != null) {
                                            val cart = LayoutCheckoutTimeSelectionCartBinding.bind(cartView)
                                            id = R.id.layoutCheckoutTimeSelectionInstantDelivery
                                            val instantDeliveryView = ViewBindings.findChildViewById<View>(view, id)
                                            if (instantDeliveryView != null) {
                                                val instantDelivery = InstantDeliveryLayoutBinding.bind(instantDeliveryView)
                                                id = R.id.layoutCheckoutTimeSelectionScheduledDelivery
                                                val scheduledDeliveryView = ViewBindings.findChildViewById<View>(view, id)
                                                if (scheduledDeliveryView != null) {
                                                    val scheduledDelivery =
                                                        LayoutCheckoutTimeSelectionScheduledDeliveryBinding.bind(scheduledDeliveryView)
                                                    id = R.id.layoutErrorMessage
                                                    val errorMessageView = ViewBindings.findChildViewById<View>(view, id)
                                                    if (errorMessageView != null) {
                                                        val errorMessage = LayoutErrorMessageBinding.bind(errorMessageView)
                                                        id = R.id.linearLayoutDeliveryChoices
                                                        val linearLayoutDeliveryChoices =
                                                            ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                                                        if (linearLayoutDeliveryChoices != null) {
                                                            id = R.id.moneyGoldConstraint
                                                            val moneyGoldConstraint =
                                                                ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                                            if (moneyGoldConstraint != null) {
                                                                id = R.id.moneyGoldImageView
                                                                // moneyGoldImageView and quickOrderNotesLinearLayout
                                                                // must exist for the binding to be built, but
                                                                // neither is passed to the binding constructor.
                                                                if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
                                                                    id = R.id.quickOrderNotesLinearLayout
                                                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                                                        // The root must be a LinearLayout; any other root
                                                                        // type fails here with a ClassCastException rather
                                                                        // than the missing-view exception.
                                                                        val root = view as LinearLayout
                                                                        id = R.id.timeSelectionView
                                                                        val timeSelectionView =
                                                                            ViewBindings.findChildViewById<TimeSelectionView>(view, id)
                                                                        if (timeSelectionView != null) {
                                                                            return FragmentCheckoutTimeSelectionBinding(
                                                                                root,
                                                                                clRoot,
                                                                                clickAndCollectView,
                                                                                contactlessDeliveryCheckBox,
                                                                                contactlessDeliveryCheckBoxText,
                                                                                divider4,
                                                                                dontRingTheBellCheckBox,
                                                                                dontRingTheBellCheckBoxText,
                                                                                includePickupStoreInfo,
                                                                                cart,
                                                                                instantDelivery,
                                                                                scheduledDelivery,
                                                                                errorMessage,
                                                                                linearLayoutDeliveryChoices,
                                                                                moneyGoldConstraint,
                                                                                timeSelectionView,
                                                                            )
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds the id of that lookup, so the
        // message gives its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Each time the keyboard is hidden, the schedule screen view is tracked again, after the base
     * class has hidden it.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.trackScreenView(ScreenViewEvent.CheckoutSchedule)
    }

    override fun onResume() {
        super.onResume()
        val viewModel = timeSelectionViewModel
        // Runs on every resume, so the loader runs again each time the screen returns to the
        // foreground. It is passed false where sendTimeSelection passes true.
        viewModel.launchSafe(false, defaultErrorHandler) { StatePackItemsLoader(viewModel)() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Raised once per view creation, before the screen view is tracked and the toolbar is set.
        timeSelectionViewModel.handleEvent(CartUiEvent.LoadServiceInfoDialogEvent)
        analyticsWorker.trackScreenView(ScreenViewEvent.CheckoutSchedule)
        setToolbarSubtitle(null)
        setToolbarTitle(R.string.time_selection_title)

        // A local copy is captured by the observer lambda and used for the rest of this method.
        val checkoutViewModel = checkoutViewModel
        checkoutViewModel.customTexts.observe(
            viewLifecycleOwner,
            FunctionObserver({
                // An empty default means that a missing TimeslotErrorMessage text hides the text
                // input, because blank text sets it to GONE.
                val errorMessage = checkoutViewModel.getCustomText(CheckoutScreenText.TimeslotErrorMessage, "")
                val textLayout = binding.textLayout
                textLayout.title.text = errorMessage
                textLayout.textInput.visibility = if (errorMessage.isNotBlank()) View.VISIBLE else View.GONE
            }, 4)
        )

        // For this company type, all four delivery-preference controls are hidden. Their unchecked
        // or default states are still read and sent by sendTimeSelection.
        if (companyStore.company.isKurban()) {
            binding.dontRingTheBellCheckBox.visibility = View.GONE
            binding.dontRingTheBellCheckBoxText.visibility = View.GONE
            binding.contactlessDeliveryCheckBox.visibility = View.GONE
            binding.contactlessDeliveryCheckBoxText.visibility = View.GONE
        }
        binding.layoutCheckoutTimeSelectionCart.apply {
            // Starts collapsed with no animation; the expand arrow is then set by the expansion
            // listener registered further down.
            cartInfoLayout.setExpanded(false, false)
            // One company type gets its own pay label; every other type uses the generic pay
            // string, both resolved through companyLanguageHelper.
            sendCartButton.setText(when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(R.string.button_label_pay_macrocenter)
                else -> companyLanguageHelper.resolveString(R.string.button_label_pay)
            })
        }
        binding.layoutCheckoutTimeSelectionCart.sendCartButton.setOnClickListener { sendTimeSelection() }
        binding.layoutCheckoutTimeSelectionCart.expandTouchArea.setOnClickListener {
            // Each tap flips the cart summary between expanded and collapsed, with animation.
            val cartInfoLayout = binding.layoutCheckoutTimeSelectionCart.cartInfoLayout
            cartInfoLayout.setExpanded(!cartInfoLayout.isExpanded, true)
        }
        (binding.layoutCheckoutTimeSelectionInstantDelivery.cardContainer as MaterialCardView)
            .setOnClickListener {
                // Instant delivery can be chosen only while it is ACTIVE; the choice is published and
                // the instantDeliveryLiveData observer renders it.
                if (timeSelectionViewModel.timeSlots.value?.instantDeliveryStatus == TimeSlotsResponse.InstantDeliveryStatus.ACTIVE) {
                    timeSelectionViewModel.instantDeliveryLiveData.value = true
                }
            }
        (binding.layoutCheckoutTimeSelectionScheduledDelivery.cardContainer as MaterialCardView)
            .setOnClickListener { selectInstantDelivery() }

        // The price rows are filled only when a cart is stored; otherwise they keep the layout's
        // own values.
        val cartInfo = checkoutViewModel.checkoutInfo?.cartInfo
        if (cartInfo != null) {
            binding.layoutCheckoutTimeSelectionCart.productPriceText.text =
                getString(R.string.price_with_tl, cartInfo.productPrice.formatCurrency())
            val shownServiceFee = cartInfo.servicePrice
            // The fee group is shown only for a strictly positive servicePrice. Example: a
            // servicePrice of 0 hides the group, and no title text or click listener is set.
            val shouldShowServiceFee = shownServiceFee > 0
            val price = getString(R.string.price_with_tl, shownServiceFee.formatCurrency())
            val cartBinding = binding.layoutCheckoutTimeSelectionCart
            cartBinding.serviceFeeGroup.setVisible(shouldShowServiceFee)

            if (shouldShowServiceFee) {
                cartBinding.servicePriceAmount.text = price
                // The title starts as the layout's text and is replaced once the lookup finishes.
                // Cancellation is rethrown so that runCatching does not swallow the coroutine
                // being stopped.
                lifecycleScope.launch {
                    // A repository failure or a missing text falls back to the bundled string.
                    val customText =
                        runCatching { customTextsRepository.getCustomText(CustomText.ServicePriceTitle)?.value }
                            .onFailure { if (it is CancellationException) throw it }.getOrNull()
                    cartBinding.servicePriceTitle.text = customText ?: getString(R.string.checkout_service_price)
                }
                cartBinding.servicePriceTitle.setOnClickListener {
                    // The shared isShowing flag is set before the sheet is shown, so further taps
                    // while it is true open no second sheet.
                    if (!ServicePriceDescriptionBottomSheetDialogFragment.isShowing) {
                        ServicePriceDescriptionBottomSheetDialogFragment.isShowing = true
                        ServicePriceDescriptionBottomSheetDialogFragment()
                            .show(childFragmentManager, "ServicePriceDescriptionBottomSheet")
                    }
                }
            }
        }

        binding.layoutCheckoutTimeSelectionCart.apply {
            // The arrow points up once collapsed (state 0) and down once expanded (state 3).
            cartInfoLayout.setOnExpansionUpdateListener { _, state ->
                when (state) {
                    0 -> expandArrow.setImageResource(R.drawable.ic_expand_arrow_up)
                    3 -> expandArrow.setImageResource(R.drawable.ic_expand_arrow_down)
                }
            }
        }

        // Missing cart data counts as zero discount for both parts.
        val shownProductDiscount = checkoutViewModel.checkoutInfo?.cartInfo?.shownProductDiscount ?: 0
        val shownLineDiscount = checkoutViewModel.checkoutInfo?.cartInfo?.shownLineDiscount ?: 0
        // Example: a product discount of 5 and a line discount of 3 give 8. The title and text are
        // shown, and the text reads "-", then 8 formatted by formatCurrency, then " TL". A total
        // of 0 or less hides both.
        val totalDiscount = shownLineDiscount + shownProductDiscount
        binding.layoutCheckoutTimeSelectionCart.apply {
            val shouldShowDiscount = totalDiscount > 0
            discountTitle.visibility = if (shouldShowDiscount) View.VISIBLE else View.GONE
            discountText.visibility = if (shouldShowDiscount) View.VISIBLE else View.GONE
            // The text is set even when the discount rows are hidden.
            discountText.text = "-" + totalDiscount.formatCurrency() + " TL"
        }

        val fragmentActivity = activity
        // Skipped when the fragment has no activity; otherwise the status bar takes the theme's
        // colorActionBar and keeps the activity's light-status-bar setting.
        if (fragmentActivity != null) {
            fragmentActivity.setStatusBarColor2(
                color = getThemeAttrValue(R.attr.colorActionBar, fragmentActivity),
                lightStatusBars = fragmentActivity.isLightStatusBar,
            )
        }

        (binding.layoutCheckoutTimeSelectionInstantDelivery.titleText as AppCompatTextView).setTextColorRes(R.color.basic_700)
        (binding.layoutCheckoutTimeSelectionInstantDelivery.radio as AppCompatRadioButton).visibility = View.VISIBLE
        // Starting layout of the scheduled card: its radio is visible, while the info view, both
        // separators and the day list stay hidden regardless of the slots that arrive.
        binding.layoutCheckoutTimeSelectionScheduledDelivery.apply {
            (choiceButton as AppCompatRadioButton).visibility = View.VISIBLE
            (selectRightTimeInfo as InformationView).visibility = View.GONE
            separatorBottom.visibility = View.GONE
            separatorTop.visibility = View.GONE
            (deliveryDaysList as RecyclerView).visibility = View.GONE
        }

        val viewModel = timeSelectionViewModel
        viewModel.instantDeliveryLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver({ value ->
                // Instant delivery chosen: its card and radio are selected, the scheduled choice and
                // the day list are cleared.
                if (value == true) {
                    // The scheduled radio is unchecked here. sendTimeSelection therefore takes the
                    // instant path and skips the slot check.
                    val instantDelivery = binding.layoutCheckoutTimeSelectionInstantDelivery
                    (instantDelivery.card as MaterialCardView).isSelected = true
                    (instantDelivery.radio as AppCompatRadioButton).isChecked = true
                    (binding.layoutCheckoutTimeSelectionScheduledDelivery.choiceButton as AppCompatRadioButton).isChecked = false
                    binding.timeSelectionView.clearSelection()
                    binding.timeSelectionView.visibility = View.GONE
                }
            }, 4)
        )
        // Re-renders the whole choice block on every new time-slot value. It runs when the value
        // is first delivered and again on each later change.
        viewModel.timeSlots.observe(
            viewLifecycleOwner,
            FunctionObserver({ value ->
                val timeSlots = value as com.branotra.sm.data.common.model.TimeSlots
                val status = timeSlots.instantDeliveryStatus
                // Days without a date are dropped; auto-selection is on only when instant delivery
                // is not ACTIVE, so nothing is picked for the user while it can be chosen.
                val dateSlots = LinkedHashMap<java.util.Date, List<com.branotra.sm.data.common.model.TimeSlotInterval>>()
                // The LinkedHashMap keeps the incoming day order. A null day is dropped and a null
                // slot list becomes empty. Example: {d1: [a], null: [b], d2: null} becomes {d1:
                // [a], d2: []}.
                timeSlots.dateTimeSlotMap?.forEach { (date, slots) -> if (date != null) dateSlots[date] = slots.orEmpty() }
                binding.timeSelectionView.shouldAutoSelectTimeSlotAndDay = status != TimeSlotsResponse.InstantDeliveryStatus.ACTIVE
                binding.timeSelectionView.setTimeSlots(dateSlots, null)
                // NONE hides the instant card. Any other non-ACTIVE status shows it, but it is not
                // clickable. Only ACTIVE makes it clickable.
                binding.layoutCheckoutTimeSelectionInstantDelivery.root.visibility =
                    if (status == TimeSlotsResponse.InstantDeliveryStatus.NONE) View.GONE else View.VISIBLE
                (binding.layoutCheckoutTimeSelectionInstantDelivery.card as MaterialCardView).isClickable =
                    status == TimeSlotsResponse.InstantDeliveryStatus.ACTIVE
                // Whenever instant delivery cannot be chosen, the scheduled option is checked and
                // published, even if no slot is selected yet.
                if (status != TimeSlotsResponse.InstantDeliveryStatus.ACTIVE) selectInstantDelivery()
            }, 4)
        )
        viewModel.error.observe(
            viewLifecycleOwner,
            FunctionObserver({ value ->
                // A null or blank message is no error.
                val message = value as String?
                if (!message.isNullOrBlank()) showAlert(message)
            }, 4)
        )
        // Only a true value binds click-and-collect, and only when its custom text has already
        // loaded; a false value leaves the view as it was.
        viewModel.loading2.observe(
            viewLifecycleOwner,
            FunctionObserver({ value ->
                if (value as Boolean) {
                    val customText = viewModel.clickAndCollectCustomText.value
                    if (customText != null) {
                        bindClickAndCollect(customText)
                    }
                }
            }, 4)
        )
        viewModel.dateSelection.observe(
            viewLifecycleOwner,
            FunctionObserver({ value ->
                // A null date is ignored, and only a non-null one publishes the scheduled choice.
                if (value != null) selectInstantDelivery()
            }, 4)
        )
        checkoutViewModel.invoiceAddresses.observe(
            viewLifecycleOwner,
            FunctionObserver({ _ ->
                // The invoice addresses are read by the payment step; here a change only re-publishes
                // the current scheduled choice so the payment step gets both together (GUESS).
                if (binding.timeSelectionView.currentTimeSlot != null) selectInstantDelivery()
            }, 4)
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // Mirrors btnEnabled onto the send button while the view is started; the first state
            // (before any slot is chosen) leaves the button as it is.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                timeSelectionViewModel.state.collect { s ->
                    if (s is TimeSelectionState && s !== TimeSelectionState) {
                        binding.layoutCheckoutTimeSelectionCart.sendCartButton.isEnabled = s.btnEnabled
                    }
                }
            }
        }

        // A non-null selected slot in the view model publishes the scheduled choice, just as a
        // pick on the view does.
        timeSelectionViewModel.selectedSlot.observe(
            viewLifecycleOwner,
            FunctionObserver({ value -> if (value != null) selectInstantDelivery() }, 4)
        )

        binding.timeSelectionView.apply {
            hoursLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver({ value ->
                    // A chosen hour publishes the scheduled choice with that slot's pricing.
                    if (value != null) selectInstantDelivery()
                }, 4)
            )
            currentDayLiveData.observe(
                viewLifecycleOwner,
                FunctionObserver({ value ->
                    // A null day is ignored; a chosen day publishes the scheduled choice.
                    if (value != null) selectInstantDelivery()
                }, 4)
            )
        }
        // Every observer above is registered before the stored schedule info is handed to
        // applyTimeSlotsResponse.
        timeSelectionViewModel.applyTimeSlotsResponse(checkoutViewModel.checkoutInfo?.scheduleInfo)
        val instantDeliveryStatus = checkoutViewModel.checkoutInfo?.scheduleInfo?.instantDeliveryStatus
        val analytics = analyticsWorker
        // Read after that call, so the analytics event sees any time slots the call stored; before
        // that the value may be null.
        val dateTimeSlotMap = timeSelectionViewModel.timeSlots.value?.dateTimeSlotMap
        val cartLines = checkoutViewModel.checkoutInfo?.cartInfo?.itemInfos
        // True for any status that is neither passive nor none, false for those two, and null when
        // the checkout has no schedule info.
        val isDeliveryInstant = instantDeliveryStatus?.let { !it.isPassiveOrNone() }
        val deliveryAddressInfo = timeSelectionViewModel.locationInfo?.selectedDeliveryAddressInfo
        val lineId = checkoutViewModel.checkoutInfo?.cartInfo?.line?.id
        // Built from values captured now, so the event reflects the screen's initial data, not any
        // later pick.
        val deliverySelected = CartEventDeliverySelected(
            analytics,
            dateTimeSlotMap,
            cartLines,
            isDeliveryInstant,
            deliveryAddressInfo,
            lineId
        )
        // Completable.fromAction defers running the event until the Completable is subscribed;
        // subscribing is left to analytics.execute.
        analytics.execute(Completable.fromAction(deliverySelected))
    }
}
