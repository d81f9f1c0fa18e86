/*
 * Shows one coupon's details in a bottom sheet that opens fully expanded. newInstance packs the
 * coupon and origin flags into the arguments. onCreate then stores the coupon in either newCoupon
 * or coupon, depending on the new-coupon flag. onViewCreated reads from whichever field is set to
 * fill each row, hiding rows whose value is null or empty. The pickup-store-inbox flag changes
 * texts, layout and analytics, and the map flag lets a map navigation event post a fragment
 * result. Clicks on the code box copy it and log analytics, while view-model navigation events
 * either finish the host activity or signal the map.
 */
package com.branotra.sm.ui.campaigns.coupon

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.location.LocationTracker
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.CouponDetailBinding
import app.ui.misc.TitleConfig
import javax.inject.Inject

/**
 * Bottom sheet whose content view is bound by hand in inflateBinding into a CouponDetailBinding,
 * with header style, analytics and alerts coming from the Hilt base class.
 */
@AndroidEntryPoint
class CouponDetailBottomSheetFragment : Hilt_CouponDetailBottomSheetFragment<CouponDetailBinding>(
    R.layout.fragment_bottom_sheet_cheque_detail
) {

    @Inject
    lateinit var locationTracker: LocationTracker

    @Inject
    lateinit var companyStore: CompanyStore

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Scoped to this fragment, so its navigation and toast events are observed only for this
     * sheet's view lifecycle.
     */
    val viewModel: CouponViewModel by viewModels()

    /**
     * Registered in a field initializer because registerForActivityResult must run before the
     * fragment reaches the created state.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    val permissionsLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { }

    /**
     * Only one of newCoupon and coupon is filled by onCreate, chosen by isNewCoupon; the other
     * stays null, so every row that reads only from coupon is hidden for new coupons.
     */
    var newCoupon: CouponViewModel.CouponEntityNew? = null
    var coupon: CouponViewModel.CouponEntity? = null
    var isNewCoupon: Boolean = false

    /**
     * True when opened from the pickup store inbox; this swaps the button and title texts, moves
     * the code box above the checkout info, shows the short description and selects the
     * branch/brand analytics.
     */
    var fromPickupStoreInbox: Boolean = false

    /**
     * Supplies the sheet's title text, text appearance and colour to the base class header.
     */
    override fun getHeaderStyle() = TitleConfig(
        titleRes = R.string.coupon_detail,
        titleAppearanceRes = R.style.TextAppearance_SanalMarket_Headline3,
        titleColorRes = R.color.basic_color_900,
    )

    // Binds every required child view; fails with the id of the first one that is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // id always holds the last id looked up, so when a lookup fails and the run block is left,
        // the exception below names exactly that view.
        var id = R.id.constraintLayoutCheckoutInfo
        run {
            val constraintLayoutCheckoutInfo =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.constraintLayoutCheckoutInfoAndCopyCouponParent
            val constraintLayoutCheckoutInfoAndCopyCouponParent =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = R.id.copyCouponFrameLayout
            val copyCouponFrameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.couponTitleTextView
            val couponTitleTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.frameLayoutGlobalCouponBadge
            val frameLayoutGlobalCouponBadge = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = R.id.giveOrderButton
            val giveOrderButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = R.id.linearLayoutCode
            // linearLayoutCode is only checked for presence and is not passed to the binding; the
            // same holds for textViewCopyCode below.
            ViewBindings.findChildViewById<LinearLayout>(view, id) ?: return@run
            id = R.id.termUsageTextView
            val termUsageTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.termUsageTitleTextView
            val termUsageTitleTextView = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewCode
            val textViewCode = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewCopyCode
            ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryMethodLabel
            val textViewDeliveryMethodLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDeliveryMethodValue
            val textViewDeliveryMethodValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewDiscountDescription
            val textViewDiscountDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewExpirationDateLabel
            val textViewExpirationDateLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewExpirationDateValue
            val textViewExpirationDateValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewGlobalCouponBadge
            val textViewGlobalCouponBadge = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = R.id.textViewMinAmountLabel
            val textViewMinAmountLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewMinAmountValue
            val textViewMinAmountValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewPaymentMethodLabel
            val textViewPaymentMethodLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewPaymentMethodValue
            val textViewPaymentMethodValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewValidCompaniesLabel
            val textViewValidCompaniesLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = R.id.textViewValidCompaniesValue
            val textViewValidCompaniesValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            // The root is cast to FrameLayout, so the layout's root view must be a FrameLayout.
            return CouponDetailBinding(
                view as FrameLayout,
                constraintLayoutCheckoutInfo,
                constraintLayoutCheckoutInfoAndCopyCouponParent,
                copyCouponFrameLayout,
                couponTitleTextView,
                frameLayoutGlobalCouponBadge,
                giveOrderButton,
                termUsageTextView,
                termUsageTitleTextView,
                textViewCode,
                textViewDeliveryMethodLabel,
                textViewDeliveryMethodValue,
                textViewDiscountDescription,
                textViewExpirationDateLabel,
                textViewExpirationDateValue,
                textViewGlobalCouponBadge,
                textViewMinAmountLabel,
                textViewMinAmountValue,
                textViewPaymentMethodLabel,
                textViewPaymentMethodValue,
                textViewValidCompaniesLabel,
                textViewValidCompaniesValue
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.run {
            isNewCoupon = getBoolean(ARG_IS_NEW_COUPON)
            // The service-selection flag is read here, but its value is not stored.
            getBoolean(ARG_FROM_SERVICE_SELECTION_FRAGMENT)
            fromPickupStoreInbox = getBoolean(ARG_FROM_PICKUP_STORE_INBOX_FRAGMENT)
            // Assigns a property declared further down; its initializer runs at construction, so
            // it is already false before this runs.
            fromPickupMap = getBoolean(ARG_FROM_PICKUP_STORE_MAP_FRAGMENT)
            // The flag must be read before the parcel, because it decides which type the parcel is
            // stored as.
            if (isNewCoupon) {
                newCoupon = getParcelable(ARG_COUPON)
            } else {
                coupon = getParcelable(ARG_COUPON)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is cast to BottomSheetDialog to reach its behavior, so the base class must
        // create a BottomSheetDialog.
        return super.onCreateDialog(savedInstanceState).apply {
            (this as BottomSheetDialog).apply {
                behavior.apply {
                    // With skipCollapsed, dismissing by drag goes straight from expanded to
                    // hidden; SAVE_HIDEABLE keeps the hideable setting across state restore, and
                    // STATE_EXPANDED opens the sheet at full height.
                    skipCollapsed = true
                    saveFlags = BottomSheetBehavior.SAVE_HIDEABLE
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to the sheet logs the screen view again.
        analyticsWorker.logScreenView(ScreenViewEvent.InboxChequesDetail)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // New coupons keep their terms under campaign, while old ones keep them under info.
        val details = if (isNewCoupon) {
            newCoupon?.campaign?.details
        } else {
            coupon?.info?.details
        }

        details?.let {
            // The trimmed terms are parsed as HTML with FROM_HTML_OPTION_USE_CSS_COLORS, so colour
            // values in inline style attributes are applied to the spans.
            binding.termUsageTextView.text =
                HtmlCompat.fromHtml(
                    Regex("<p[^>]*style=\"[^\"]*color:\\s*(#[0-9a-fA-F]{6})[^\"]*\"[^>]*>(.*?)</p>")
                        .replace(it.trim()) { matchResult ->
                            matchResult.value
                        }, HtmlCompat.FROM_HTML_OPTION_USE_CSS_COLORS
                )
        }

        val global = if (isNewCoupon) {
            newCoupon?.info?.isGlobal ?: false
        } else {
            coupon?.info?.isGlobal ?: false
        }

        val globalBadgeName = if (isNewCoupon) {
            newCoupon?.info?.globalBadgeName
        } else {
            coupon?.info?.globalBadgeName
        }

        // The badge frame follows isGlobal alone, and its text is replaced only when a name
        // exists; a global coupon with no name keeps the layout's default badge text.
        binding.frameLayoutGlobalCouponBadge.isVisible = global
        if (global && !globalBadgeName.isNullOrEmpty()) {
            binding.textViewGlobalCouponBadge.text = globalBadgeName
        }

        val minAmount = if (isNewCoupon) {
            newCoupon?.info?.cartMinimumRevenue
        } else {
            coupon?.info?.cartMinimumRevenue
        }
        val isCartMinimumRevenueEmpty = minAmount.isNullOrEmpty()

        // Only the label's visibility is toggled here; the value view keeps its layout visibility
        // and gets text only when minAmount is non-null.
        binding.textViewMinAmountLabel.isVisible = !isCartMinimumRevenueEmpty
        minAmount?.let { binding.textViewMinAmountValue.text = it }

        // Both expiry views are shown or hidden based on finishDateText, even in the pickup inbox
        // case, which displays a start–finish range instead. For example, with an empty
        // finishDateText, the range is hidden too.
        val isFinishDateEmpty = coupon?.info?.finishDateText.isNullOrEmpty()

        binding.textViewExpirationDateLabel.isVisible = !isFinishDateEmpty

        // For the pickup inbox, the text becomes "start - finish" from the month-name dates; a
        // null part is rendered as the text "null" by the string template.
        val expiryDate = if (fromPickupStoreInbox) {
            "${coupon?.info?.convertedStartDateWithMonthNames} - ${coupon?.info?.convertedFinishDateWithMonthNames}"
        } else {
            coupon?.info?.finishDateText
        }

        binding.textViewExpirationDateValue.apply {
            text = expiryDate
            isVisible = !isFinishDateEmpty
        }

        // Yemek companies list delivery providers, while other companies list delivery types, in
        // the same delivery-method row.
        val isYemek = CompanyTypes.isYemek(companyStore.company)
        val eligibleDeliveryProviders = if (isYemek) {
            coupon?.info?.eligibleDeliveryProviders
        } else {
            coupon?.info?.eligibleDeliveryTypes
        }
        val isEligibleDeliveryTypeEmpty = eligibleDeliveryProviders.isNullOrEmpty()

        binding.textViewDeliveryMethodLabel.isVisible = !isEligibleDeliveryTypeEmpty
        binding.textViewDeliveryMethodValue.apply {
            text = eligibleDeliveryProviders
            isVisible = !isEligibleDeliveryTypeEmpty
        }

        val isEligiblePaymentTypesEmpty = coupon?.info?.eligiblePaymentTypes.isNullOrEmpty()

        binding.textViewPaymentMethodLabel.isVisible = !isEligiblePaymentTypesEmpty
        binding.textViewPaymentMethodValue.apply {
            text = coupon?.info?.eligiblePaymentTypes
            isVisible = !isEligiblePaymentTypesEmpty
        }


        val isEligibleCompaniesEmpty = coupon?.info?.companies.isNullOrEmpty()

        binding.textViewValidCompaniesLabel.isVisible = !isEligibleCompaniesEmpty
        binding.textViewValidCompaniesValue.apply {
            // The companies value is put into a string template, so its toString form is shown;
            // the row is visible only when that value is non-empty.
            text = "${coupon?.info?.companies}"
            isVisible = !isEligibleCompaniesEmpty
        }

        val code = if (isNewCoupon) {
            newCoupon?.campaign?.code
        } else {
            coupon?.info?.code
        }

        // Without a code, the whole copy box is hidden, so its click listener cannot fire; for new
        // coupons, the code comes from campaign.
        if (!code.isNullOrEmpty()) {
            binding.copyCouponFrameLayout.isVisible = true
            binding.textViewCode.text = code
        } else {
            binding.copyCouponFrameLayout.isVisible = false
        }

        binding.couponTitleTextView.text = if (isNewCoupon) {
            newCoupon?.info?.name
        } else {
            coupon?.info?.name
        }

        // New coupons derive the company type through a method, while old ones carry it as a
        // field; when it is null the button keeps its layout colours.
        val companyType = if (isNewCoupon) {
            newCoupon?.info?.getCompanyType()
        } else {
            coupon?.info?.companyType
        }

        companyType?.let { applyCompanyTheme(it) }

        // The description row is shown only here and only for a non-empty short description; in
        // every other case it keeps its layout visibility.
        if (fromPickupStoreInbox) {
            coupon?.info?.shortDescription?.let {
                if (it.isNotEmpty()) {
                    binding.textViewDiscountDescription.isVisible = true
                    binding.textViewDiscountDescription.text = it
                }
            }
            binding.giveOrderButton.text = getString(R.string.choose_store)
            binding.termUsageTitleTextView.text = getString(R.string.coupon_use_conditions_title)

            // Both top anchors are cleared before one is set because a view's top can hold only
            // one vertical anchor. The checkout info now sits below the code box, which is pinned
            // to the top of their shared parent.
            binding.constraintLayoutCheckoutInfo.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topToBottom = binding.copyCouponFrameLayout.id
            }

            binding.copyCouponFrameLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToTop = ConstraintLayout.LayoutParams.UNSET
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                topToTop = binding.constraintLayoutCheckoutInfoAndCopyCouponParent.id
            }

        }

        binding.copyCouponFrameLayout.setOnClickListener {
            // A null code copies an empty string, and the clip label is empty.
            AppUtils.copyToClipboard(requireContext(), "", code.orEmpty())
            // Pickup inbox coupons that are not new log branch and brand tags; every other case
            // logs campaign name and code. Branch and brand values are read from tags on the clicked view.
            if (fromPickupStoreInbox && !isNewCoupon) {
                analyticsWorker.logEvent(
                    ScreenViewEvent.InboxChequesDetailCopyCode,
                    params = mapOf(
                        "branch_name" to it.getTag(R.id.textViewName),
                        "brand_name" to it.getTag(R.id.textViewStoreName),
                        "screen_name" to ScreenViewEvent.InboxChequesDetail
                    )
                )
            } else {
                analyticsWorker.logEvent(
                    ScreenViewEvent.InboxChequesDetailCopyCode,
                    params = mapOf(
                        "campaign_name" to binding.couponTitleTextView.text?.toString(),
                        "coupon_code" to code
                    )
                )
            }
        }

        // This button only logs analytics. The pickup inbox logs a choose-store event with branch
        // and brand tags, while other cases log a button click named by the tag stored under the
        // button's own id.
        binding.giveOrderButton.setOnClickListener {
            if (fromPickupStoreInbox) {
                analyticsWorker.logEvent(
                    ScreenViewEvent.InboxChequesDetailChooseStore,
                    params = mapOf(
                        "branch_name" to it.getTag(R.id.textViewName),
                        "brand_name" to it.getTag(R.id.textViewStoreName),
                        "screen_name" to ScreenViewEvent.InboxChequesDetail
                    )
                )
            } else {
                analyticsWorker.logEvent(
                    ScreenViewEvent.ButtonClick,
                    params = mapOf("button_name" to it.getTag(R.id.giveOrderButton))
                )
            }
        }

        with(viewModel) {
            // Events that are not a CouponDetailDestination become null and are ignored by
            // navigate.
            navigationEvents.observe(viewLifecycleOwner) { navigate(it as? CouponDetailDestination) }
            // Toast messages are routed through the base class observe helper to
            // onToastEventChanged.
            observe(toastEvents, this@CouponDetailBottomSheetFragment::onToastEventChanged)
        }
    }

    /**
     * Set from the arguments in onCreate; only a true value lets NavigateToMap post a result.
     */
    private var fromPickupMap = false
    /**
     * Four destinations close the host activity, the two product-list destinations do nothing, and
     * the map destination only posts a result to the parent fragment manager, using
     * MAP_BOTTOM_SHEET_RESULT_KEY as both the request key and the bundle key with value true.
     */
    private fun navigate(destination: CouponDetailDestination?) {
        when (destination) {
            is CouponDetailDestination.NavigateSelectShopping -> {
                requireActivity().finish()
            }

            is CouponDetailDestination.NavigateSelectCategory -> {
                requireActivity().finish()
            }

            is CouponDetailDestination.NavigateToProductListYemek -> Unit

            is CouponDetailDestination.NavigateSelectService -> {
                requireActivity().finish()
            }

            is CouponDetailDestination.NavigateToBestDeals -> {
                requireActivity().finish()
            }

            is CouponDetailDestination.NavigateToProductListMarket -> Unit

            is CouponDetailDestination.NavigateToMap -> {
                if (fromPickupMap) {
                    parentFragmentManager.setFragmentResult((MAP_BOTTOM_SHEET_RESULT_KEY), bundleOf(MAP_BOTTOM_SHEET_RESULT_KEY to true))
                }
            }

            null -> Unit
        }
    }

    /** A toast event carries the message to show; it is shown as the sheet's alert. */
    private fun onToastEventChanged(message: Any) {
        // Any message object is shown through its toString text.
        showAlert(message.toString())
    }

    private fun applyCompanyTheme(companyType: CompanyStore.CompanyType) {
        binding.giveOrderButton.apply {
            // Each theme colour is turned into a ULong, wrapped as a Compose Color and converted
            // with toArgb, because View colour setters take an ARGB Int; the primary colour fills
            // the background and the white colour is used for the text.
            setBackgroundColor(Color(companyType.getComposeThemeColor().primary.toULong()).toArgb())
            setTextColor(Color(companyType.getComposeThemeColor().colorWhite.toULong()).toArgb())
        }
    }

    companion object {
        private const val ARG_COUPON = "arg_coupon"
        private const val ARG_IS_NEW_COUPON = "arg_is_new"

        /**
         * ARG_COUPON holds coupon when it is non-null and otherwise couponNew. ARG_IS_NEW_COUPON
         * is true whenever couponNew is non-null, and onCreate uses it to choose the target field.
         * The nullable Boolean flags are stored as given, and Bundle.getBoolean reads a null value
         * back as false.
         */
        fun newInstance(
            coupon: CouponViewModel.CouponEntity?,
            couponNew: CouponViewModel.CouponEntityNew?,
            fromServiceSelectionFragment: Boolean?,
            fromPickupStoreInboxFragment: Boolean?,
            fromPickupStoreMap: Boolean = false,
        ) = CouponDetailBottomSheetFragment().apply {
            arguments = bundleOf(
                ARG_COUPON to (coupon ?: couponNew),
                ARG_IS_NEW_COUPON to (couponNew != null),
                ARG_FROM_SERVICE_SELECTION_FRAGMENT to fromServiceSelectionFragment,
                ARG_FROM_PICKUP_STORE_INBOX_FRAGMENT to fromPickupStoreInboxFragment,
                ARG_FROM_PICKUP_STORE_MAP_FRAGMENT to fromPickupStoreMap
            )
        }

        /**
         * These keys are public, so other screens can read or build the same argument flags;
         * MAP_BOTTOM_SHEET_RESULT_KEY is the fragment result key the map screen listens on.
         */
        const val ARG_FROM_SERVICE_SELECTION_FRAGMENT = "ARG_FROM_SERVICE_SELECTION_FRAGMENT"
        const val ARG_FROM_PICKUP_STORE_INBOX_FRAGMENT = "ARG_FROM_PICKUP_STORE_INBOX_FRAGMENT"
        const val ARG_FROM_PICKUP_STORE_MAP_FRAGMENT = "ARG_FROM_PICKUP_STORE_MAP_FRAGMENT"
        const val MAP_BOTTOM_SHEET_RESULT_KEY = "MAP_BOTTOM_SHEET_RESULT_KEY"
    }
}
