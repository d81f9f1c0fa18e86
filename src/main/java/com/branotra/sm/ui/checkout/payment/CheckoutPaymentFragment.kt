/*
 * Drives the payment step of checkout. It binds its layout by hand and fills the address,
 * delivery, banner, order summary and agreement sections from the checkout info. It then turns the
 * user's payment and discount choices into a pay call on CheckoutPaymentViewModel. onViewCreated
 * copies the line id and checkoutInfo from the activity-scoped CheckoutViewModel into the
 * fragment's own view model, registers the LiveData observers and lifecycle-bound flow collectors,
 * then calls setupUi and starts the loads, so that order must hold. The wallet, loan and
 * other-payment cards select a PaymentMethod, while choices made elsewhere arrive as
 * PaymentSelectedEvent on AppEventBus and go through handlePaymentResult. submitPayment reads the
 * form's switches, note and selected discount and dispatches first on the selected method and then
 * on paymentType.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.util.ext.currentLocationInfo
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.asFlow
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.support.MultiViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.PaymentSelectedEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.checkout.model.CheckoutDiscountsRequest
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.checkout.model.MoneyPointBalance
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.checkout.GarantiPayPaymentRequest
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.cart.BagTypeInfoWrapper
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.model.response.cart.ScheduleType
import com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.AlertManager
import com.branotra.sm.ui.checkout.payment.otp.FunctionObserver
import androidx.core.widget.doAfterTextChanged
import com.branotra.sm.data.customtexts.model.CustomText
import com.branotra.sm.ui.checkout.CheckoutViewModel
import com.branotra.sm.ui.checkout.payment.loan.LoanPaymentView
import com.branotra.sm.ui.checkout.payment.views.CheckoutAddressClickListener
import com.branotra.sm.ui.checkout.payment.views.CheckoutAddressView
import com.branotra.sm.ui.checkout.payment.views.CheckoutDeliveryMethodView
import com.branotra.sm.ui.checkout.payment.views.CheckoutOtherPaymentView
import com.branotra.sm.ui.checkout.payment.views.CheckoutSelectTimeView
import com.branotra.sm.ui.checkout.payment.wallet.ActivateWalletAgreementDialogFragment
import com.branotra.sm.ui.checkout.payment.wallet.CheckoutWalletView
import com.branotra.sm.util.banneradapter.BannerPagerAdapter
import com.branotra.sm.util.banneradapter.BannerAutoScrollBinder
import com.branotra.sm.util.banneradapter.BannerItem
import com.branotra.sm.util.ext.applySpans
import com.branotra.sm.util.ext.applyStrikeThrough
import com.branotra.sm.util.ext.colorize
import com.branotra.sm.util.ext.defaultErrorHandler
import com.branotra.sm.util.ext.disableEnableControls
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.isBagInfoHidden
import com.branotra.sm.util.ext.isDeliveryFeeHidden
import com.branotra.sm.util.ext.isFoodCompany
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.launchWithLoading
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.locationInfo
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.resolveAttrColor
import com.branotra.sm.util.ext.setHtmlText
import com.branotra.sm.util.ext.setStatusBarColors
import com.branotra.sm.util.ext.setVisibleOrGone
import com.branotra.sm.util.ext.createLoadingDialog
import com.branotra.sm.util.ext.statusBarColor
import com.branotra.sm.util.ext.toBooleanFlag
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.formatCurrency
import com.branotra.sm.view.OrderNoteButton
import com.tapadoo.alerter.Alert
import dagger.hilt.android.AndroidEntryPoint
import com.branotra.sm.ui.checkout.CheckoutStep
import payment.masterpass.AtDoorPaymentOption
import payment.masterpass.CreditCardPaymentOption
import payment.masterpass.GarantiPayPaymentOption
import payment.masterpass.MasterPass
import app.company.RemoteConfig
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mapper.prepareAlert
import discount.Discount
import navigation.CheckoutFragmentBackStackManager
import app.binding2.ChecksOrPointsBinding
import databinding.LayoutProtectEnvironmentBinding
import app.binding2.CheckoutPaymentBinding
import app.binding2.CardFormBinding
import app.binding2.ErrorViewBinding
import app.binding2.NoteFieldBinding
import app.payment.ListingState
import app.payment.Cleared
import app.payment.PaymentChoiceState
import app.payment.AppliedState
import text.StoreTextProvider
import language.AppLanguage
import app.parsing2.LanguageManager
import app.logging2.AppLogger
import javax.inject.Inject
import androidx.appcompat.R as AppCompatR
import io.reactivex.Completable

/**
 * Implements CheckoutAddressClickListener so the address view's section taps reach this fragment.
 * SetTextI18n is suppressed because summary texts are built by joining a minus sign, prices and
 * resource strings.
 */
@SuppressLint("SetTextI18n")
@AndroidEntryPoint
class CheckoutPaymentFragment :
    Hilt_CheckoutPaymentFragment<CheckoutPaymentBinding>(R.layout.fragment_checkout_payment),
    CheckoutAddressClickListener {

    /**
     * Static helpers that need no fragment instance; JvmStatic lets Java callers reach them
     * directly on the class.
     */
    companion object {
        @JvmStatic
        fun formatPrice(price: Int): String {
            // Every comma in the formatted amount becomes a period, matched case-sensitively; a
            // formatted "1,250" would come out as "1.250". The rest of formatCurrency's output is
            // kept as it is.
            return price.formatCurrency().replace(",", ".", false)
        }

        @JvmStatic
        fun dismissAlerts() {
            // Nothing happens when this static reference is null or when its get() yields no
            // ViewGroup.
            val reference = com.tapadoo.alerter.f.c_3 ?: return
            val group = reference.get() as ViewGroup? ?: return
            val childCount = group.childCount
            // Only children that are Alert views and are still attached to a window, shown by a
            // non-null windowToken, are faded; other children are left alone.
            for (i in 0..childCount) {
                val alert = if (group.getChildAt(i) is Alert) group.getChildAt(i) as Alert else null
                if (alert != null && alert.windowToken != null) {
                    // The fade goes to full transparency and RemoveViewRunnable is the end action,
                    // so an alert leaves the group only after it has faded out.
                    ViewCompat.animate(alert).alpha(0.0f).withEndAction(com.tapadoo.alerter.RemoveViewRunnable(alert, 2))
                }
            }
        }

        @JvmStatic
        fun setCardEnabled(view: MaterialCardView, enabled: Boolean) {
            // Child controls are toggled first, then the card's own clicks. A disabled card is
            // drawn at half opacity, and enabling it restores full opacity.
            view.disableEnableControls(enabled)
            view.isClickable = enabled
            view.alpha = if (!enabled) 0.5f else 1.0f
        }
    }

    /**
     * Nullable, so every use goes through a null-checked call; with no repository the service
     * price title falls back to the default string.
     */
    @Inject
    @JvmField
    var customTextsRepository: CustomTextsRepository? = null

    /**
     * Handed to BannerPagerAdapter when setupUi builds the payment page banners.
     */
    @Inject
    lateinit var mapTypeStore: MapTypeStore

    /**
     * Passed to UserInfo.isLoggedIn in updatePaymentMethod; the wallet and loan cards are hidden
     * when that check fails.
     */
    @Inject
    @JvmField
    var userInfo: UserInfo? = null

    @JvmField
    var selectedPosition = 0

    /**
     * Holds the protect-environment checkbox state read once in setupUi; submitPayment reads the
     * checkbox itself rather than this field.
     */
    @JvmField
    var isProtectEnvironmentChecked = false

    @Inject
    lateinit var checkoutFragmentBackStackManager: CheckoutFragmentBackStackManager

    @Inject
    @JvmField
    var navigator: DeepLinkHandler? = null

    @Inject
    @JvmField
    var deepLinkManager: DeepLinkHandler? = null

    /**
     * Its msisdn becomes the payment view model's session token when a successful
     * MasterpassOtpSuccessfulEvent for a payment arrives, just before the payment is submitted
     * again.
     */
    @Inject
    @JvmField
    var masterPassManager: MasterPassManager? = null

    /**
     * Supplies the company-specific button and label texts in setupUi, switching on its own
     * companyStore's company.
     */
    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * Scoped to this fragment, so the selected method, discounts and payment option live only as
     * long as the fragment does; onViewCreated seeds it from checkoutViewModel.
     */
    val paymentViewModel: CheckoutPaymentViewModel by viewModels()

    /**
     * Scoped to the activity and shared with the other checkout steps. Its checkoutInfo,
     * additionMode and isQuickPaymentMethod decide most of what setupUi shows.
     */
    val checkoutViewModel: CheckoutViewModel by activityViewModels()

    @JvmField
    var initialized = true

    /** Top-of-window alerts (discount applied / removed) on this fragment's activity. */
    val alertManager: AlertManager
        get() = AlertManager(requireActivity())

    /**
     * A missing id throws NullPointerException naming the resource, so a layout that drifts from
     * the expected ids fails at binding time instead of on a later access. The type argument is
     * not checked until the caller uses the view as that type.
     */
    private fun <T : View> requireChildView(parent: View, id: Int): T {
        return ViewBindings.findChildViewById<T>(parent, id)
            ?: throw NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id)
            )
    }

    /**
     * The dialog asks whether to keep a discount or the current payment. The labels and actions of
     * its two choices depend on whether the model names a discount type. With one, declining pays
     * with that discount type and clears the selected discount. Without one, accepting sends the
     * user to pick another payment type, and declining applies the pending result.
     */
    fun showDiscountDecisionDialog(model: CheckoutDiscountDecisionModel, result: PaymentChoiceState?) {
        var paymentTypeLabel: String? = null
        // Inflated with no parent and not attached, since the view becomes the content of the
        // dialog built just below.
        val view = layoutInflater.inflate(R.layout.layout_discount_decision_dialog, null, false)
        // This lookup and the next keep no result; they only make the dialog fail at once when
        // these views are missing from the layout.
        requireChildView<ShapeableImageView>(view, R.id.iconInfoDiscountDecision)
        requireChildView<LinearLayout>(view, R.id.linearLayoutCreditCardRefundInfo)
        val textViewInfo = requireChildView<TextView>(view, R.id.textViewDiscountDecisionInfo)
        val textViewMessage = requireChildView<MaterialTextView>(view, R.id.textViewDiscountDecisionMessage)
        val textViewTitle = requireChildView<MaterialTextView>(view, R.id.textViewDiscountDecisionTitle)
        val textViewWithDiscount = requireChildView<MaterialTextView>(view, R.id.textViewWithDiscount)
        val textViewWithoutDiscount = requireChildView<MaterialTextView>(view, R.id.textViewWithoutDiscount)
        // The layout's root must be a ConstraintLayout, because createLoadingDialog takes it as
        // the dialog content.
        val layout = view as ConstraintLayout
        // Without a dialog the method returns before any text, listener or analytics is set.
        val dialog = createLoadingDialog(layout) ?: return
        textViewTitle.text = model.title
        val viewModel = paymentViewModel
        val info = viewModel.checkoutInfo
        // The shown event is tracked only when the view model has checkout info; the store id and
        // name may be null and are passed as they are.
        if (info != null) {
            val analytics = viewModel.analyticsTracker
            val storeId = viewModel.currentLocationInfo()?.selectedDeliveryAddressInfo?.storeId
            val storeName = viewModel.currentLocationInfo()?.selectedDeliveryAddressInfo?.storeInfo?.name
            analytics.trackDiscountDecisionShown(info, storeId, storeName, null)
        }
        if (model.selectedDecisionDiscountType != null) {
            // A blank line above and below pads the choice; tapping it only closes the dialog and
            // keeps the discount.
            textViewWithDiscount.text = "\n" + model.withDiscountText + "\n"
            textViewWithDiscount.setOnClickListener { dialog.dismiss() }
        } else {
            val color = requireContext().getColor(R.color.brand_color_error_600)
            val link = getString(R.string.change_your_payment_type)
            // The choice's text gains the link line. colorize is given both the full text and the
            // link, so that the link part takes the error colour.
            textViewWithDiscount.text = colorize(color, model.withDiscountText + "\n\n" + link, link)
            textViewWithDiscount.setOnClickListener {
                // All three actionable handlers track the decision with a null second argument
                // before they act.
                paymentViewModel.trackDiscountDecision(model, null)
                dialog.dismiss()
                // Passing true also fires the other-payment view's type picker callback after the
                // other card's radio is checked.
                selectOtherPayment(true)
            }
        }
        val selectedDecisionDiscountType = model.selectedDecisionDiscountType
        if (selectedDecisionDiscountType != null) {
            val color = requireContext().getColor(R.color.basic_color_800)
            // The link names the model's discount type, formatted into the pay-with string
            // resource.
            val link = textViewWithoutDiscount.context.getString(
                R.string.order_detail_pay_with_dynamic_name,
                selectedDecisionDiscountType.title
            )
            textViewWithoutDiscount.text = colorize(color, model.withoutDiscountText + "\n\n" + link, link)
            textViewWithoutDiscount.setOnClickListener {
                paymentViewModel.trackDiscountDecision(model, null)
                dialog.dismiss()
                // Null hides the selected-discount rows and clears the list selection through
                // updateSelectedDiscount.
                updateSelectedDiscount(null)
            }
        } else {
            val color = requireContext().getColor(R.color.basic_color_800)
            val selectedDecisionPaymentType = model.selectedDecisionPaymentType
            if (selectedDecisionPaymentType != null) {
                // The label stays null when the model names no payment type.
                paymentTypeLabel = selectedDecisionPaymentType.getOrderDetailLabel(requireContext())
            }
            textViewWithoutDiscount.text =
                colorize(color, model.withoutDiscountText + "\n\n" + paymentTypeLabel, paymentTypeLabel.orEmpty())
            textViewWithoutDiscount.setOnClickListener {
                paymentViewModel.trackDiscountDecision(model, null)
                dialog.dismiss()
                // With a null result the dialog just closes and no payment choice is applied.
                result?.let { handlePaymentResult(it) }
            }
        }
        // The required payment types text is read as HTML.
        textViewMessage.text = model.requiredPaymentTypesText.fromHtml()
        textViewInfo.text = model.info
        dialog.show()
    }

    /**
     * Keeps the discount list's selection and the summary's selected-discount rows in step. A null
     * discount clears both, and the list update does nothing while discountListState is still
     * null.
     */
    fun updateSelectedDiscount(discount: Discount?) {
        val viewModel = paymentViewModel
        val id = discount?.id
        // This runs before the type check, so a discount without a type still moves the list
        // selection to its id even though its summary rows are hidden below.
        viewModel.discountListState.update { it?.copy(selectedId = id) }
        // The chosen colour is used for both the title and the amount; any type other than the two
        // listed takes the success colour.
        val colorRes = when (discount?.discountType) {
            null -> {
                setSelectedDiscountVisible(false)
                return
            }
            DiscountType.MONEY_POINT_MP -> R.color.brand_color_money_700
            DiscountType.PERSONNEL_BOND -> R.color.brand_color_info_600
            else -> R.color.system_color_success_600
        }
        setSelectedDiscountVisible(true)
        val summary = binding.couponSection
        summary.textView20.text = discount.title
        summary.textView20.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        summary.textView21.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        // The amount is shown negative: a minus sign followed by formatPriceWithLabel's text for
        // discountAmount with the "TL" label.
        summary.textView21.text = "-" + AppUtils.formatPriceWithLabel(discount.discountAmount, "TL")
    }

    /**
     * Gathers what the order needs from the form and the view model and starts at most one pay
     * call, chosen first by the selected method and then by paymentType. The add_payment_info
     * event is tracked on every call before anything is checked, so it is sent even when no
     * payment starts.
     */
    fun submitPayment() {
        val viewModel = paymentViewModel
        val step = getString(R.string.analytics_payment_step)
        val analytics = viewModel.analyticsTracker
        val lineId = viewModel.lineId
        val paymentTypeValue = viewModel.paymentType.value
        val cartInfo = viewModel.checkoutInfo?.cartInfo
        analytics.trackEvent("add_payment_info", analytics.manager.checkoutBundle(step, lineId, paymentTypeValue, cartInfo))

        // The note comes from the order note field, whose input view must be an EditText.
        val note = (binding.couponList.inputView as EditText).text.toString()
        val contactless = binding.addressView.leaveToDoorSwitchView.isChecked
        // The doorbell is rung only when none of the address view's switches is on.
        val ringDoorbell = !binding.addressView.isAnySwitchChecked()
        val saveGreen = binding.paymentSelector.checkBoxProtectEnvironment.isChecked
        // Set from the delivery method in setupUi; it keeps the view model's own value when the
        // cart has no delivery method.
        val provider = paymentViewModel.deliveryProviderType
        val selectedDiscount = viewModel.selectedDiscountLiveData

        // Maps the selected discount to the balance code sent with the payment; with no discount,
        // or a type not listed, the code is null. A money point discount uses the balance's own
        // code and falls back to the type name when the balance or its code is missing.
        val code: String? = when ((selectedDiscount.value as Discount?)?.discountType) {
            DiscountType.MONEY_POINT_MP ->
                (viewModel.moneyPointBalance.value as MoneyPointBalance?)?.balanceInfo?.code ?: "MONEY_POINT_MP"
            DiscountType.PERSONNEL_BOND -> "PERSONNEL_BOND"
            DiscountType.CUSTOMER_BOND -> "CUSTOMER_BOND"
            DiscountType.VOUCHER -> "VOUCHER"
            DiscountType.COUPON, DiscountType.CHECKOUT_COUPON_DISCOUNT -> "COUPON"
            DiscountType.CARD_REWARD -> "CARD_REWARD"
            DiscountType.INSTANT_DISCOUNT -> "INSTANT_DISCOUNT"
            else -> null
        }
        var balanceName = ""
        // The value that goes with that code: a formatted amount for money point and bond
        // discounts, the description for vouchers, the id as text for coupons and instant
        // discounts. For card rewards it is the formatted amount, while balanceName takes the
        // description.
        var balanceValue: String? = when ((selectedDiscount.value as Discount?)?.discountType) {
            DiscountType.MONEY_POINT_MP, DiscountType.PERSONNEL_BOND, DiscountType.CUSTOMER_BOND -> {
                val current = selectedDiscount.value as Discount?
                if (current != null) viewModel.formatAmount(current.discountAmount) else null
            }
            DiscountType.VOUCHER -> (selectedDiscount.value as Discount?)?.description
            DiscountType.COUPON, DiscountType.CHECKOUT_COUPON_DISCOUNT, DiscountType.INSTANT_DISCOUNT ->
                (selectedDiscount.value as Discount?)?.id.toString()
            DiscountType.CARD_REWARD -> {
                balanceName = (selectedDiscount.value as Discount?)?.description.toString()
                val current = selectedDiscount.value as Discount?
                if (current != null) viewModel.formatAmount(current.discountAmount) else null
            }
            else -> viewModel.payableAmount.value.toString()
        }
        // Without a code the balance value is dropped as well, so a discount code and its value
        // are sent together or not at all.
        if (code == null) {
            balanceValue = null
        }

        // Wallet and loan methods are handled before paymentType is read, and each returns, so
        // only one request starts.
        val method = viewModel.selectedPaymentMethod
        if (method == WalletPaymentMethod) {
            val bagType = viewModel.getSelectedBagType()
            // Wallet failures go straight to postError instead of through a PaymentErrorHandler.
            viewModel.launchWithLoading(
                onError = { viewModel.postError(it) },
                block = {
                    viewModel.payWithWalletBalance(
                        code, balanceValue, bagType, saveGreen, provider, note, ringDoorbell, contactless, balanceName
                    )
                }
            )
            return
        }
        if (method == LoanPaymentMethod) {
            val bagType = viewModel.getSelectedBagType()
            // Both branches make the same payWithLoan call; only the PaymentErrorHandler kind
            // differs, depending on whether the user already has a loan account.
            if (viewModel.hasLoanAccount) {
                viewModel.launchWithLoading(
                    onError = PaymentErrorHandler(viewModel, 2),
                    block = {
                        viewModel.payWithLoan(code, balanceValue, bagType, note, ringDoorbell, contactless, saveGreen, provider)
                    }
                )
                return
            }
            viewModel.launchWithLoading(
                onError = PaymentErrorHandler(viewModel, 3),
                block = {
                    viewModel.payWithLoan(code, balanceValue, bagType, note, ringDoorbell, contactless, saveGreen, provider)
                }
            )
            return
        }
        // Any other method falls through to the chosen payment type; types not listed, such as
        // NONE, start nothing.
        when (viewModel.paymentType) {
            PaymentType.CASH_ON_DELIVERY,
            PaymentType.MULTINET_ON_DELIVERY,
            PaymentType.MULTINET_QR_ON_DELIVERY,
            PaymentType.SODEXO_ON_DELIVERY,
            PaymentType.TICKET_ON_DELIVERY,
            PaymentType.METROPOL_ON_DELIVERY,
            PaymentType.PAYE_ON_DELIVERY,
            PaymentType.SETCARD_ON_DELIVERY -> {
                // At-door payments call payOnDelivery directly, without launchWithLoading or a
                // PaymentErrorHandler, and pass the type's name as the payment type string.
                viewModel.payOnDelivery(
                    code, balanceValue, viewModel.paymentType.name, viewModel.getSelectedBagType(), note,
                    ringDoorbell, contactless, saveGreen, provider
                )
            }
            PaymentType.CREDIT_CARD_ON_DELIVERY -> {
                viewModel.payOnDelivery(
                    code, balanceValue, "CREDIT_CARD_ON_DELIVERY", viewModel.getSelectedBagType(), note,
                    ringDoorbell, contactless, saveGreen, provider
                )
            }
            PaymentType.GARANTI_PAY -> {
                val bagType = viewModel.getSelectedBagType()
                // The request's first argument is null and its payment type is the literal string
                // GARANTI_PAY.
                val request = GarantiPayPaymentRequest(
                    null, code, balanceValue, "GARANTI_PAY", bagType, note, ringDoorbell, contactless, saveGreen,
                    provider
                )
                viewModel.launchWithLoading(
                    onError = PaymentErrorHandler(viewModel, 17),
                    block = { viewModel.payWithGarantiPay(request) }
                )
            }
            PaymentType.MASTERPASS -> {
                val bagType = viewModel.getSelectedBagType()
                // The card counts only when the LiveData holds a SelectedMasterPassCard with an
                // entity. Otherwise nothing is launched and no message is shown.
                val card = (viewModel.selectedCardLiveData.value as? card.SelectedMasterPassCard)?.entity
                if (card != null) {
                    viewModel.launchWithLoading(
                        onError = PaymentErrorHandler(viewModel, 7),
                        block = {
                            viewModel.payWithMasterPassCard(
                                code, balanceValue, card, bagType, saveGreen, provider, note, ringDoorbell,
                                contactless, balanceName
                            )
                        }
                    )
                }
            }
            PaymentType.CREDIT_CARD -> {
                val bagType = viewModel.getSelectedBagType()
                val option = viewModel.paymentOptionLiveData.value
                // The request from the selected option is filled with this submit's values before
                // launching. The cast requires that a CREDIT_CARD type is always paired with a
                // CreditCardPaymentOption. Without an option, nothing is launched.
                if (option != null) {
                    val request = (option as CreditCardPaymentOption).request
                    request.balanceName = balanceName
                    request.balanceType = code
                    request.balanceValue = balanceValue
                    request.bagType = bagType
                    request.note = note
                    request.ringDoorbell = ringDoorbell
                    request.contactless = contactless
                    request.saveGreen = saveGreen
                    request.deliveryProvider = provider
                    viewModel.launchWithLoading(
                        onError = PaymentErrorHandler(viewModel, 4),
                        block = { viewModel.payWithCreditCard(request) }
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Chooses how the address is shown from the line's service area, and whether the delivery time
     * and method views appear. A null service area changes neither, but the time details below are
     * still filled from the line.
     */
    fun updateAddressSection() {
        val serviceArea = checkoutViewModel.checkoutInfo?.cartInfo?.line?.serviceAreaObjectType
        when (serviceArea) {
            null -> {}
            ServiceArea.PICK_POINT -> {
                // Pick points have no delivery slot to choose, so the delivery views are hidden
                // before the pick point address is set.
                setDeliveryViewsVisible(false)
                binding.addressView.setPickPointAddress(
                    checkoutViewModel.checkoutInfo?.cartInfo?.line,
                    companyStore.company,
                    checkoutViewModel.additionMode
                )
                // In addition mode the pick point address is not tappable; otherwise a tap runs
                // action handler 3.
                if (!checkoutViewModel.additionMode) {
                    binding.addressView.setOnClickListener { CheckoutActionHandler(this, 3)() }
                }
            }
            ServiceArea.DISTRICT -> {
                val deliveryModel = checkoutViewModel.checkoutInfo?.cartInfo?.line?.deliveryModel
                // A district line delivered by shipment shows a shipment address instead of the
                // district one and has no delivery views.
                if (deliveryModel == DeliveryModel.SHIPMENT) {
                    setDeliveryViewsVisible(false)
                    // The LOTTERY type shows its address name and invoice address details and
                    // passes whether an invoice address is required.
                    if (companyStore.company == CompanyStore.CompanyType.LOTTERY) {
                        val name = checkoutViewModel.checkoutInfo?.cartInfo?.line?.lotteryAddressName?.name
                        val invoiceAddressDetails = checkoutViewModel.checkoutInfo?.cartInfo?.line?.invoiceAddressDetails
                        binding.addressView.setShipmentAddressLottery(
                            name,
                            invoiceAddressDetails,
                            checkoutViewModel.checkoutInfo?.invoiceAddressRequired
                        )
                    } else {
                        binding.addressView.setShipmentAddress(checkoutViewModel.checkoutInfo?.cartInfo?.line)
                    }
                } else {
                    setDeliveryViewsVisible(true)
                    binding.addressView.setDistrictAddress(
                        checkoutViewModel.checkoutInfo?.cartInfo?.line,
                        checkoutViewModel.additionMode
                    )
                }
            }
            ServiceArea.FOUNDATION -> {
                val line = checkoutViewModel.checkoutInfo?.cartInfo?.line
                setDeliveryViewsVisible(false)
                binding.addressView.setFoundationIcon(line?.foundationIcon?.iconUrl)
                binding.addressView.setFoundationAddress(line)
            }
            ServiceArea.POLYGON -> {
                // Polygon lines show the delivery views for every company type except HEMEN.
                setDeliveryViewsVisible(companyStore.company != CompanyStore.CompanyType.HEMEN)
                binding.addressView.setDistrictAddress(
                    checkoutViewModel.checkoutInfo?.cartInfo?.line,
                    checkoutViewModel.additionMode
                )
            }
            ServiceArea.HEXAPOLYGON -> {
                setDeliveryViewsVisible(false)
                binding.addressView.setDistrictAddress(
                    checkoutViewModel.checkoutInfo?.cartInfo?.line,
                    checkoutViewModel.additionMode
                )
            }
        }
        // Runs for every service area, including null.
        binding.timeSelectView.setTimeDetails(checkoutViewModel.checkoutInfo?.cartInfo?.line)
    }

    /**
     * Written for setupUi (named nowhere else; GUESS): the banner pager shows only when the
     * checkout has slider banners; a null position means no page has been selected yet.
     */
    fun onPageChanged(position: Int?) {
        // Only non-null banners count: a list of banner, null, banner gives a count of 2, so
        // position 2 would be ignored while 0 and 1 are applied. With no list the pager is hidden.
        val count = checkoutViewModel.checkoutInfo?.bannersMap?.paymentPageSliderBanner?.filterNotNull()?.size ?: 0
        binding.pager.visibility = if (count > 0) View.VISIBLE else View.GONE
        if (position != null && position in 0 until count) {
            binding.pager.currentItem = position
        }
    }

    /**
     * true shows the time selector and hides the delivery method view. false hides the time
     * selector and, for every type except YEMEK, the delivery method view; YEMEK hides the
     * address, service price and first card sections instead.
     */
    fun setDeliveryViewsVisible(visible: Boolean) {
        if (visible) {
            binding.deliveryMethodView.visibility = View.GONE
            binding.timeSelectView.visibility = View.VISIBLE
            return
        }
        // For YEMEK, deliveryMethodView's visibility is left unchanged here.
        if (companyStore.company == CompanyStore.CompanyType.YEMEK) {
            setPaymentSectionsVisible(false)
            binding.timeSelectView.visibility = View.GONE
            return
        }
        binding.deliveryMethodView.visibility = View.GONE
        binding.timeSelectView.visibility = View.GONE
    }

    /**
     * Builds the whole screen once from checkoutViewModel.checkoutInfo: the discount list,
     * listeners, banners, address and delivery sections, order summary rows, agreement texts and
     * company-specific labels. It relies on onViewCreated having copied checkoutInfo into
     * paymentViewModel first, since several steps read it there or start view model loads. Its
     * last steps, the delivery method card and setupQuickCheckout, can still hide or change
     * sections set earlier.
     */
    fun setupUi() {
        // The compose discount list is only for regular checkouts; the discountListState collector
        // in onViewCreated applies the same test before it hides an empty list.
        val showDiscountList = !checkoutViewModel.isQuickPaymentMethod && !checkoutViewModel.additionMode
        binding.composeView.visibility = if (showDiscountList) View.VISIBLE else View.GONE
        if (showDiscountList) {
            val languageHelper = companyLanguageHelper
            val applyText = when (languageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> languageHelper.getString(R.string.apply_macrocenter)
                else -> languageHelper.getString(R.string.apply)
            }
            val composeView = binding.composeView
            // The composition is disposed when the view tree's lifecycle is destroyed, so it does
            // not outlive this fragment's view.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                // The checkout discounts as one horizontal row of cards; the selected one is outlined
                // in the brand colour and tapping a card or its button applies that discount.
                val uiState by paymentViewModel.discountListState.collectAsState()
                // While the state is null nothing is drawn; the row appears once discountListState
                // holds a value.
                uiState?.let { state ->
                    LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        items(state.checkoutDiscountsList) { model ->
                            val selected = model.id != null && model.id == state.selectedId
                            OutlinedCard(
                                onClick = { paymentViewModel.applyDiscount(model) },
                                border = BorderStroke(if (selected) 2.dp else 1.dp, if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline),
                            ) {
                                Column(Modifier.padding(12.dp)) {
                                    Text(model.name.orEmpty())
                                    model.discountAmount?.let { Text(AppUtils.formatPriceWithLabel(it, "TL")) }
                                    OutlinedButton(onClick = { paymentViewModel.applyDiscount(model) }) { Text(applyText) }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The delivery fee row needs a regular, non-quick checkout and a company whose delivery
        // fee is shown and that is not a food company.
        binding.deliveryLayout.visibility =
            if (!checkoutViewModel.additionMode && !checkoutViewModel.isQuickPaymentMethod &&
                !companyStore.company.isDeliveryFeeHidden() && !companyStore.company.isFoodCompany()
            ) View.VISIBLE else View.GONE
        val deselect = requireContext().getString(R.string.deselect)
        val length = deselect.length
        // The whole deselect label is underlined before it is set on the remove text.
        val deselectText = SpannableString(deselect)
        deselectText.setSpan(UnderlineSpan(), 0, length, 0)
        binding.couponSection.textView19.text = deselectText
        // Sets the pager's visibility from the banner count before the adapter exists; no page is
        // selected yet.
        onPageChanged(null)
        val activity = activity
        if (activity != null) {
            // The activity is null when the fragment is detached, and the status bar colours are
            // then left unchanged.
            activity.setStatusBarColors(resolveAttrColor(R.attr.colorActionBar, activity), statusBarColor(activity))
        }
        // The listeners below are small objects that carry this fragment and an integer. Instances
        // of one class differ only in that integer, so each number must match the action intended
        // for that control.
        binding.couponSection.button.setOnClickListener(CheckoutPaymentClickListener(this, 6))
        binding.walletRadio.setOnCheckedChangeListener(CheckoutPaymentCheckedListener(this, 4))
        binding.cashRadio.setOnCheckedChangeListener(CheckoutPaymentCheckedListener(this, 5))
        binding.cardRadio.setOnCheckedChangeListener(CheckoutPaymentCheckedListener(this, 6))
        binding.otherLayout.setOnClickListener(CheckoutPaymentClickListener(this, 10))
        binding.walletLayout.setOnClickListener(CheckoutPaymentClickListener(this, 11))
        binding.loanLayout.setOnClickListener(CheckoutPaymentClickListener(this, 12))
        binding.walletView.setOnClickActivateWallet(CheckoutActionHandler(this, 9))
        binding.walletView.setOnClickMasterPassAllow(CheckoutActionHandler(this, 10))
        binding.walletView.setOnClickAddNewCreditCard(CheckoutActionHandler(this, 11))
        binding.walletView.setOnClickChangeCard(CheckoutActionHandler(this, 6))
        binding.walletView.setOnClickWalletInfo(CheckoutActionHandler(this, 7))
        binding.walletView.setOnCheckedWalletAmount(CheckoutPaymentUiAction(this, 19))
        binding.submitButton.setOnClickListener(CheckoutPaymentClickListener(this, 7))
        val changeAddressListener = CheckoutPaymentClickListener(this, 8)
        // One listener instance serves both the button and the text link, so both run the same
        // action.
        binding.addressView.buttonChangeAddress.setOnClickListener(changeAddressListener)
        binding.addressView.textViewChangeAddress.setOnClickListener(changeAddressListener)
        // Registered on the parent fragment manager by the androidx extension, unlike
        // showActivateWalletAgreement's listener, which uses the child manager.
        setFragmentResultListener("SHOW_ACTIVATE_WALLET_DIALOG_REQUEST_KEY") { _, _ -> showActivateWalletAgreement() }
        binding.loanPaymentView.onClickUserNotRegister = CheckoutActionHandler(this, 8)
        binding.loanPaymentView.onSelectLoanPaymentOption = CheckoutPaymentUiAction(this, 20)
        binding.couponSection.linearLayout.setOnClickListener(CheckoutPaymentClickListener(this, 9))

        val sliderBanners: List<Banner?>? = checkoutViewModel.checkoutInfo?.bannersMap?.paymentPageSliderBanner
        // Null entries are dropped before the pager items are made.
        val banners = (sliderBanners ?: emptyList()).filterNotNull()
        val bannerItems = banners.map { BannerItem(it) }
        val location = BannerLocation.PAYMENT_PAGE_SLIDER
        // The project's banner pager (as on the pick-up store screen): BannerPagerAdapter with the
        // BannerAutoScrollBinder driving auto-scroll; flags 0 keep the location, no looping.
        val adapter = BannerPagerAdapter(this, mapTypeStore, location, 0)
        val pager = binding.pager
        val autoScroller = BannerAutoScrollBinder(viewLifecycleOwner, pager, adapter, null, true)
        // GUESS (the j_2 hub has no body here): each banner page shown sends its impression.
        autoScroller.pendingAction = { banner: Any?, position: Any? ->
            analyticsWorker.sendBannerImpression(banner as Banner, position as Int, location.value)
            Unit
        }
        binding.pager.adapter = adapter
        adapter.submitList(bannerItems)
        autoScroller.bind(bannerItems)

        // Only the first top banner is used: it shows the first card, loads its image (an empty
        // URL when it has none) and records an impression at position 0.
        val topBanner = checkoutViewModel.checkoutInfo?.bannersMap?.paymentChoiceTopBanner?.firstOrNull()
        if (topBanner != null) {
            binding.firstCard.visibility = View.VISIBLE
            binding.closeIcon.loadImage(topBanner.imageUrl ?: "")
            analyticsWorker.sendBannerImpression(topBanner, 0, BannerLocation.PAYMENT_CHOICE_TOP.value)
        }
        val company = companyStore.company
        // YEMEK hides the digital code row, but both rows still get their click listeners.
        if (company == CompanyStore.CompanyType.YEMEK) {
            (binding.summary.groupDigitalCode as Group).visibility = View.GONE
        }
        (binding.summary.constraintLayoutDigitalCode as ConstraintLayout)
            .setOnClickListener(CheckoutPaymentClickListener(this, 13))
        (binding.summary.constraintLayoutPoints as ConstraintLayout)
            .setOnClickListener(CheckoutPaymentClickListener(this, 14))
        // The address view's sections (their invoice address rows) hand their taps to this screen.
        binding.addressView.setOnClickListener(this)
        // Also recomputes the payable amount, which the payableAmount observers act on.
        updateProductPrice()

        // The schedule type chooses the address setup. For types other than SHIPMENT and INSTANT,
        // setDeliveryViewsVisible(true) runs after updateAddressSection and overrides the
        // visibility it chose, except for YEMEK.
        when (checkoutViewModel.checkoutInfo?.cartInfo?.line?.scheduleType) {
            ScheduleType.SHIPMENT -> {
                if (companyStore.company == CompanyStore.CompanyType.LOTTERY) {
                    val name = checkoutViewModel.checkoutInfo?.cartInfo?.line?.lotteryAddressName?.name
                    val invoiceAddressDetails = checkoutViewModel.checkoutInfo?.cartInfo?.line?.invoiceAddressDetails
                    binding.addressView.setShipmentAddressLottery(
                        name,
                        invoiceAddressDetails,
                        checkoutViewModel.checkoutInfo?.invoiceAddressRequired
                    )
                } else {
                    binding.addressView.setShipmentAddress(checkoutViewModel.checkoutInfo?.cartInfo?.line)
                }
                // Runs after the address is set, so shipment lines never show delivery views; for
                // YEMEK this also hides the payment sections.
                setDeliveryViewsVisible(false)
            }
            ScheduleType.INSTANT -> updateAddressSection()
            else -> {
                updateAddressSection()
                if (companyStore.company != CompanyStore.CompanyType.YEMEK) {
                    setDeliveryViewsVisible(true)
                    if (companyStore.company == CompanyStore.CompanyType.HEMEN) {
                        val viewModel = paymentViewModel
                        // GUESS (no body anywhere): the instant company's delivery time is the checkout ETA,
                        // shown through the orderPreparationTime observer.
                        viewModel.launchWithLoading(block = { viewModel.orderPreparationTime.value = viewModel.getCheckoutEtaUseCase.execute() })
                    } else {
                        // Companies other than HEMEN show the instant delivery duration from the
                        // checkout view model.
                        binding.timeSelectView.setInstantTime(checkoutViewModel.deliveryDurationMins)
                    }
                }
            }
        }
        binding.otherPaymentView.onClickSelectPaymentType = CheckoutActionHandler(this, 5)
        binding.addressView.doNotRingTheBellSwitchView.setOnCheckedChangeListener(CheckoutPaymentCheckedListener(this, 0))
        binding.addressView.doNotRingTheBellTdSwitchView.setOnCheckedChangeListener(CheckoutPaymentCheckedListener(this, 1))
        binding.addressView.leaveToDoorSwitchView.setOnCheckedChangeListener(CheckoutPaymentCheckedListener(this, 2))
        // The count is the number of item entries in the cart, not a sum of quantities.
        binding.couponSection.textView2.text = getString(
            R.string.plastic_bag_count,
            checkoutViewModel.checkoutInfo?.cartInfo?.itemInfos?.size
        )
        binding.couponSection.card2.setOnClickListener(CheckoutPaymentClickListener(this, 4))
        binding.couponSection.textView19.setOnClickListener(CheckoutPaymentClickListener(this, 5))

        // The change-address button shows only outside addition mode, for companies other than
        // YEMEK and LOTTERY, and for lines that are not pick points; a regular district line shows
        // it and a pick point line hides it.
        val hideChangeAddress =
            if (!checkoutViewModel.additionMode && companyStore.company != CompanyStore.CompanyType.YEMEK &&
                companyStore.company != CompanyStore.CompanyType.LOTTERY
            ) {
                checkoutViewModel.checkoutInfo?.cartInfo?.line?.serviceAreaObjectType == ServiceArea.PICK_POINT
            } else {
                true
            }
        binding.addressView.buttonChangeAddress.visibility = if (!hideChangeAddress) View.VISIBLE else View.GONE
        // With bag choice on and bag info present the bag card is shown here.
        // updatePlasticBagInfo, called again below, may still hide it through a posted update.
        if (RemoteConfig.isBagChoiceEnabled()) {
            val bagInfoWrapper = checkoutViewModel.checkoutInfo?.cartInfo?.bagInfoWrapper
            if (bagInfoWrapper != null) {
                binding.couponSection.card2.visibility = View.VISIBLE
                // GUESS (no body anywhere): fills the bag card from the cart's bag info.
                lifecycleScope.launch { updatePlasticBagInfo() }
            }
        }
        (binding.couponList.counterView as MaterialTextView).text =
            getString(R.string.order_note_text_counter, 0)
        // The counter follows the note's length.
        (binding.couponList.inputView as EditText).doAfterTextChanged { text ->
            (binding.couponList.counterView as MaterialTextView).text =
                getString(R.string.order_note_text_counter, text?.length ?: 0)
        }
        (binding.couponList.buttonView as OrderNoteButton).setOnClickListener(CheckoutPaymentClickListener(this, 3))
        // Copied once here from the checkbox's current state.
        isProtectEnvironmentChecked = binding.paymentSelector.checkBoxProtectEnvironment.isChecked
        val protectEnvironmentCard: View = binding.paymentSelector.root as MaterialCardView
        // The protect-environment card shows only for YEMEK and is hidden for every other company
        // type.
        protectEnvironmentCard.visibility = when (companyStore.company) {
            CompanyStore.CompanyType.YEMEK -> View.VISIBLE
            else -> View.GONE
        }
        // The order note section needs the remote flag to read as true and a company other than
        // KURBAN or LOTTERY. A missing key counts as false.
        val noOrderNoteCompanies = setOf(CompanyStore.CompanyType.KURBAN, CompanyStore.CompanyType.LOTTERY)
        val orderNoteFlag = RemoteConfig.configMap["isOrderNoteEnabled"]
        val orderNoteVisible = orderNoteFlag?.toBooleanFlag().orFalse() &&
            !noOrderNoteCompanies.contains(companyStore.company)
        (binding.couponList.layoutView as ConstraintLayout).visibility =
            if (orderNoteVisible) View.VISIBLE else View.GONE
        // YEMEK hides the pre-information and distance sales texts and their checkboxes.
        if (companyStore.company == CompanyStore.CompanyType.YEMEK) {
            binding.couponSection.textView17.visibility = View.GONE
            binding.couponSection.checkBox4.visibility = View.GONE
            binding.couponSection.textView8.visibility = View.GONE
            binding.couponSection.checkBox1.visibility = View.GONE
        }
        // The insurance agreement text, its checkbox and the disclosure text show only when the
        // view model finds an insurance product.
        val hasInsurance = paymentViewModel.hasInsuranceProduct()
        val summary = binding.couponSection
        summary.textView12.visibility = if (hasInsurance) View.VISIBLE else View.GONE
        summary.checkBox2.visibility = if (hasInsurance) View.VISIBLE else View.GONE
        summary.textView13.visibility = if (hasInsurance) View.VISIBLE else View.GONE
        // Reads visibilities set just above, so it must stay after the YEMEK and insurance steps;
        // the spacer shows when either of the two checkboxes is visible.
        val showAgreementSpacer = binding.couponSection.checkBox1.visibility == View.VISIBLE ||
            binding.couponSection.checkBox2.visibility == View.VISIBLE
        binding.couponSection.space.visibility = if (showAgreementSpacer) View.VISIBLE else View.GONE
        updatePlasticBagInfo()

        // A missing cart or price counts as 0. A price of 0 hides the service fee group and skips
        // its texts, while any positive price shows its formatted amount.
        val servicePrice = checkoutViewModel.checkoutInfo?.cartInfo?.servicePrice ?: 0
        val hasServiceFee = servicePrice > 0
        val serviceSummary = binding.couponSection
        serviceSummary.group9.setVisibleOrGone(hasServiceFee)
        if (hasServiceFee) {
            serviceSummary.textView22.text = AppUtils.formatPriceWithLabel(servicePrice, "TL")
            // The service price title from custom texts, else the default string (as LoadServicePriceTitleCoroutine).
            lifecycleScope.launch {
                // A failing repository call, a null repository and a null text all fall back to
                // the default service price string.
                serviceSummary.textView23.text = runCatching {
                    customTextsRepository?.getCustomText(CustomText.ServicePriceTitle)?.value
                }.getOrNull() ?: getString(R.string.checkout_service_price)
            }
            serviceSummary.textView23.setOnClickListener(CheckoutPaymentClickListener(this, 0))
        }

        // The text is set plain first and then replaced by the styled span below.
        val distantSales = getString(R.string.distant_sales_agreement)
        val distantSalesText = getString(R.string.distant_sales_agreement_read, distantSales)
        binding.couponSection.textView8.text = distantSalesText
        val languageCode = LanguageManager.currentLanguage()
        val english = AppLanguage.ENGLISH
        // In English the agreement name starts after a 27 character prefix
        val distantSalesStart = if (languageCode == english.code) 27 else 0
        // Outside English the styled range starts at 0 and covers distantSales.length characters.
        // The formatted text must be at least that start plus that length long, or setSpan throws.
        val distantSalesSpan = SpannableString(distantSalesText)
        // The same range gets black colour, underline and bold. Each span is exclusive at both
        // ends, so text typed next to it would not take the style.
        distantSalesSpan.setSpan(
            ForegroundColorSpan(Color.BLACK), distantSalesStart, distantSales.length + distantSalesStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        distantSalesSpan.setSpan(
            UnderlineSpan(), distantSalesStart, distantSales.length + distantSalesStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        distantSalesSpan.setSpan(
            StyleSpan(Typeface.BOLD), distantSalesStart, distantSales.length + distantSalesStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.couponSection.textView8.text = distantSalesSpan
        binding.couponSection.textView8.setOnClickListener(CheckoutPaymentClickListener(this, 16))

        val preInfo = getString(R.string.pre_info_agreement)
        val preInfoText = getString(R.string.pre_info_agreement_read, preInfo)
        binding.couponSection.textView17.text = preInfoText
        // Uses the same language test and offset as the distance sales text, here for the
        // pre-information agreement.
        val preInfoStart = if (LanguageManager.currentLanguage() == english.code) 27 else 0
        val preInfoSpan = SpannableString(preInfoText)
        preInfoSpan.setSpan(
            ForegroundColorSpan(Color.BLACK), preInfoStart, preInfo.length + preInfoStart,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        preInfoSpan.setSpan(
            UnderlineSpan(), preInfoStart, preInfo.length + preInfoStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        preInfoSpan.setSpan(
            StyleSpan(Typeface.BOLD), preInfoStart, preInfo.length + preInfoStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.couponSection.textView17.text = preInfoSpan
        binding.couponSection.textView17.setOnClickListener(CheckoutPaymentClickListener(this, 15))

        val productCard = getString(R.string.insurance_product_card)
        val informationText = getString(R.string.insurance_information_text)
        val insuranceSales = getString(R.string.insurance_distance_sales_agreement)
        val insuranceText = getString(R.string.insurance_agreement_full, productCard, informationText, insuranceSales)
        val insuranceSpan = SpannableString(insuranceText)
        // Each agreement name is found by its first occurrence in the full text. A name that is
        // not found gets no style and no click, so a translation that changes a name only loses
        // that link.
        val productCardStart = insuranceText.indexOf(productCard)
        if (productCardStart >= 0) {
            insuranceSpan.setSpan(
                StyleSpan(Typeface.BOLD), productCardStart, productCard.length + productCardStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Tapping the product card name loads the insurance agreement through the view model.
            insuranceSpan.setSpan(
                agreementClickSpan { paymentViewModel.loadInsuranceAgreement() }, productCardStart, productCard.length + productCardStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val informationStart = insuranceText.indexOf(informationText)
        if (informationStart >= 0) {
            insuranceSpan.setSpan(
                StyleSpan(Typeface.BOLD), informationStart, informationText.length + informationStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            insuranceSpan.setSpan(
                agreementClickSpan { FetchInsuranceDisclosureAgreement(paymentViewModel).run() }, informationStart, informationText.length + informationStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        val insuranceSalesStart = insuranceText.indexOf(insuranceSales)
        if (insuranceSalesStart >= 0) {
            insuranceSpan.setSpan(
                StyleSpan(Typeface.BOLD), insuranceSalesStart, insuranceSales.length + insuranceSalesStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            insuranceSpan.setSpan(
                agreementClickSpan { FetchInsuranceAgreement(paymentViewModel).run() }, insuranceSalesStart, insuranceSales.length + insuranceSalesStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.couponSection.textView12.text = insuranceSpan
        // LinkMovementMethod is needed for taps on the ClickableSpans to reach their onClick.
        binding.couponSection.textView12.movementMethod = LinkMovementMethod.getInstance()

        val personalData = getString(R.string.insurance_personal_data_text)
        val disclosureText = getString(R.string.insurance_disclosure_info, personalData)
        val disclosureSpan = SpannableString(disclosureText)
        // Unlike the insurance text, every occurrence of the personal data name is styled and made
        // clickable.
        var personalDataStart = disclosureText.indexOf(personalData)
        while (personalDataStart >= 0) {
            disclosureSpan.setSpan(
                StyleSpan(Typeface.BOLD), personalDataStart, personalData.length + personalDataStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            disclosureSpan.setSpan(
                agreementClickSpan { FetchInsurancePersonalDataAgreement(paymentViewModel).run() }, personalDataStart, personalData.length + personalDataStart,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The next search starts just after the current match, so matches never overlap. Two
            // occurrences get two span pairs, and the loop ends when indexOf returns -1.
            personalDataStart = disclosureText.indexOf(personalData, personalData.length + personalDataStart)
        }
        binding.couponSection.textView13.text = disclosureSpan
        binding.couponSection.textView13.movementMethod = LinkMovementMethod.getInstance()

        // Missing values count as 0; a line discount of 300 plus a product discount of 200 gives
        // 500, shown with a minus sign.
        val productDiscount = checkoutViewModel.checkoutInfo?.cartInfo?.shownProductDiscount.orZero()
        val migrosDiscount = checkoutViewModel.checkoutInfo?.cartInfo?.shownLineDiscount.orZero() + productDiscount
        // The combined row shows only when it is positive and the company is not a food company;
        // food companies show the line discount alone through updateLineDiscount.
        binding.couponSection.group7.visibility =
            if (migrosDiscount > 0 && !companyStore.company.isFoodCompany()) View.VISIBLE else View.GONE
        binding.couponSection.textView14.text =
            "-" + AppUtils.formatPriceWithLabel(migrosDiscount, "TL")
        // These updaters run again from onCartUpdated after the cart changes.
        updateDeliveryFee()
        updateLineDiscount()
        val lineSpecialDiscount = checkoutViewModel.checkoutInfo?.cartInfo?.lineSpecialDiscount ?: 0
        // The special discount row shows only for a positive amount, but its text is set in both
        // cases.
        binding.couponSection.group5.visibility =
            if (lineSpecialDiscount > 0) View.VISIBLE else View.GONE
        binding.couponSection.textView11.text =
            "-" + AppUtils.formatPriceWithLabel(lineSpecialDiscount, "TL")
        updateStarDiscount()
        updateTimeslotDiscount()
        updateFoodProductDiscount()
        // The KURBAN agreement rows show only for that company type, and their texts and listeners
        // are set only then.
        binding.couponSection.group6.visibility =
            if (companyStore.company == CompanyStore.CompanyType.KURBAN) View.VISIBLE else View.GONE
        if (binding.couponSection.group6.visibility == View.VISIBLE) {
            val agreementPattern = getString(R.string.checkout_payment_kurban_desc_agreement_pattern)
            val kurbanDescription = getString(R.string.checkout_payment_kurban_desc)
            val agreementSpan = agreementClickSpan { FetchKurbanAgreementCoroutine(paymentViewModel).run() }
            val descriptionView = binding.couponSection.textView28
            val primaryColor = resolveAttrColor(AppCompatR.attr.colorPrimary, requireContext())
            // applySpans gets pattern and style pairs; every style here applies to the agreement
            // pattern, and the last one makes it open the KURBAN agreement.
            val descriptionSpans = arrayOf<Pair<String, CharacterStyle>>(
                Pair(agreementPattern, ForegroundColorSpan(primaryColor)),
                Pair(agreementPattern, UnderlineSpan()),
                Pair(agreementPattern, StyleSpan(Typeface.BOLD)),
                Pair(agreementPattern, agreementSpan)
            )
            descriptionView.text = kurbanDescription.applySpans(*descriptionSpans)
            binding.couponSection.textView28.movementMethod = LinkMovementMethod.getInstance()
            val condition = getString(R.string.checkout_payment_kurban_slaughtering_condition)
            val conditionPattern = getString(R.string.checkout_payment_kurban_slaughtering_condition_pattern)
            val conditionView = binding.couponSection.textView27
            val conditionColor = resolveAttrColor(AppCompatR.attr.colorPrimary, requireContext())
            val conditionSpans = arrayOf<Pair<String, CharacterStyle>>(
                Pair(conditionPattern, ForegroundColorSpan(conditionColor)),
                Pair(conditionPattern, UnderlineSpan()),
                Pair(conditionPattern, StyleSpan(Typeface.BOLD))
            )
            // The condition pattern gets the same colour, underline and bold but no click span;
            // view2 gets its own click listener below.
            conditionView.text = condition.applySpans(*conditionSpans)
            binding.couponSection.view2.setOnClickListener(CheckoutPaymentClickListener(this, 2))
            binding.couponSection.checkBox3
                .setOnCheckedChangeListener(CheckoutPaymentCheckedListener(this, 3))
        }
        // Coupon rows apply only to food companies.
        updateCouponDiscount()
        binding.addressView.setCompanyState(companyStore.company)

        // The delivery method card appears only when the cart carries a delivery method, and this
        // block also resets the payment state.
        val deliveryMethod = checkoutViewModel.checkoutInfo?.cartInfo?.deliveryMethod
        if (deliveryMethod != null) {
            val deliveryBinding = binding.deliveryMethodView.binding
            (deliveryBinding.cardView as MaterialCardView).visibility = View.VISIBLE
            val titleView: TextView = deliveryBinding.titleView as MaterialTextView
            titleView.text = deliveryMethod.title ?: ""
            // Providers other than the two listed keep the layout's icon.
            val iconRes: Int? = when (deliveryMethod.provider) {
                DeliveryProviderType.MIGROS -> R.drawable.ic_food_migros_delivers
                DeliveryProviderType.RESTAURANT -> R.drawable.ic_food_restaurant_delivers_v2
                else -> null
            }
            if (iconRes != null) {
                (deliveryBinding.iconView as ImageView).setImageResource(iconRes)
            }
            // The info line is the duration, a comma and the fee, with only the fee in bold:
            // "30-40 min" and "Free" give "30-40 min, Free" with "Free" bold. A missing part
            // becomes an empty string.
            val builder = SpannableStringBuilder()
            builder.append(deliveryMethod.durationRangeText ?: "").append(", ")
            val feeStart = builder.length
            builder.append(deliveryMethod.deliveryFeeText ?: "")
            builder.setSpan(StyleSpan(Typeface.BOLD), feeStart, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            (deliveryBinding.infoView as MaterialTextView).text = builder
            // Stored on the view model so that submitPayment sends this provider.
            paymentViewModel.deliveryProviderType = deliveryMethod.provider
            // Once the provider is known, the payment sections show and the checkout button is
            // enabled. Company data is reloaded, and every earlier discount request, disabled
            // option and card payment is cleared before updatePaymentMethod picks the preferred
            // method.
            setPaymentSectionsVisible(true)
            binding.couponSection.button.isEnabled = true
            paymentViewModel.loadCompanyData()
            paymentViewModel.setDiscountsRequest(null)
            paymentViewModel.clearDisablePaymentOptions()
            paymentViewModel.creditCardPayment.value = null
            updatePaymentMethod()
        }

        // The provision info card needs both custom texts; the "" default for a missing text keeps
        // it hidden.
        val provisionTitle = checkoutViewModel.getCustomText(CheckoutScreenText.ProvisionInfoTitle, "")
        val provisionDescription = checkoutViewModel.getCustomText(CheckoutScreenText.ProvisionInfoDescription, "")
        val showProvisionInfo = provisionTitle.isNotEmpty() && provisionDescription.isNotEmpty()
        binding.timeCard.visibility = if (showProvisionInfo) View.VISIBLE else View.GONE
        val viewModel = checkoutViewModel
        // Bound to the view lifecycle, so the observer is removed along with the view.
        viewModel.contentRequiredPaymentOptions.observe(
            viewLifecycleOwner,
            // GUESS (FragmentViewModelCallback has no body anywhere): the payment method is refreshed.
            FunctionObserver({ _: Any? -> updatePaymentMethod() }, 27)
        )

        val paymentBinding = binding
        val languageHelper = companyLanguageHelper
        val checkoutButton = paymentBinding.couponSection.button
        // MACROCENTER gets its own checkout and footer texts; every other company uses the default
        // strings.
        checkoutButton.text = when (languageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> languageHelper.getString(R.string.button_text_confirm_checkout_macrocenter)
            else -> languageHelper.getString(R.string.button_text_confirm_checkout)
        }
        paymentBinding.submitButton.text = languageHelper.getString(R.string.btn_use)
        paymentBinding.footerText.text = when (languageHelper.companyStore.company) {
            CompanyStore.CompanyType.MACROCENTER -> languageHelper.getString(R.string.text_pay_with_migros_wallet_macrocenter)
            else -> languageHelper.getString(R.string.text_pay_with_migros_wallet)
        }
        // LOTTERY clears the toolbar title and menu and shows the remote-config checkout info with
        // the ticket text in bold. It also makes the whole address view run action handler 4.
        if (companyStore.company == CompanyStore.CompanyType.LOTTERY) {
            setToolbarTitle("")
            setToolbarMenu(null)
            showToolbarIcon(0, false) // GUESS: hideToolbarActions (nowhere) = no menu, no logo
            val checkoutInfoText = RemoteConfig.configMap["lotteryCheckoutInfo"] ?: ""
            val ticketText = RemoteConfig.configMap["lotteryTicket"] ?: ""
            val lotteryInfoView = binding.feeText
            val lotteryInfo = SpannableString(checkoutInfoText)
            // When the ticket text is not found, the info is shown without bold.
            val ticketStart = checkoutInfoText.indexOf(ticketText)
            if (ticketStart >= 0) {
                lotteryInfo.setSpan(
                    StyleSpan(Typeface.BOLD), ticketStart, ticketText.length + ticketStart,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            lotteryInfoView.text = lotteryInfo
            lotteryInfoView.visibility = View.VISIBLE
            binding.addressView.setOnClickListener { CheckoutActionHandler(this, 4)() }
        }
        // Runs last, so the quick checkout can hide the product card and the courier options set
        // up above.
        setupQuickCheckout()
    }

    /**
     * true prepares the ring-the-bell layout as an alert with the white colour; when the alerter
     * holds an alert, that alert is made not dismissible and its h flag set to false, then z is
     * called. false fades out every attached alert through dismissAlerts.
     */
    fun showRingTheBellAlert(show: Boolean) {
        if (show) {
            val alerter = requireActivity().prepareAlert(R.layout.layout_ring_the_bell_notification)
            alerter.x(R.color.basic_color_white)
            val alert = alerter.b
            if (alert != null) {
                alert.setDismissible(false)
            }
            val sameAlert = alerter.b
            if (sameAlert != null) {
                sameAlert.h = false
            }
            alerter.z()
            return
        }
        dismissAlerts()
    }

    /**
     * Selecting the loan card checks cashRadio, so the radios map wallet to walletRadio, loan to
     * cashRadio and other to cardRadio. The earlier type, option and card payment are reset before
     * the loan status check runs under error handler kind 13.
     */
    fun selectLoanPayment() {
        binding.cashRadio.isChecked = true
        clearPaymentSelection()
        paymentViewModel.clearDisablePaymentOptions()
        paymentViewModel.paymentType = PaymentType.NONE
        paymentViewModel.paymentOptionLiveData.value = null
        paymentViewModel.creditCardPayment.value = null
        val viewModel = paymentViewModel
        viewModel.launchWithLoading(
            onError = PaymentErrorHandler(viewModel, 13),
            block = { MoneyPayStatusCheckCoroutine(viewModel)(this) }
        )
    }

    /**
     * Unlike the wallet and loan selections, paymentType and paymentOptionLiveData are kept here,
     * so an earlier other-payment choice survives; only the disabled options and the card payment
     * are cleared.
     */
    fun selectOtherPayment(openPaymentTypes: Boolean) {
        binding.cardRadio.isChecked = true
        clearPaymentSelection()
        paymentViewModel.clearDisablePaymentOptions()
        paymentViewModel.creditCardPayment.value = null
        if (openPaymentTypes) {
            // With no picker callback set, nothing is invoked.
            binding.otherPaymentView.onClickSelectPaymentType?.invoke()
        }
    }

    /**
     * Mirrors selectLoanPayment with walletRadio and error handler kind 11, resetting the type,
     * option and card payment before the status check.
     */
    fun selectWalletPayment() {
        binding.walletRadio.isChecked = true
        clearPaymentSelection()
        paymentViewModel.clearDisablePaymentOptions()
        paymentViewModel.paymentType = PaymentType.NONE
        paymentViewModel.paymentOptionLiveData.value = null
        paymentViewModel.creditCardPayment.value = null
        val viewModel = paymentViewModel
        viewModel.launchWithLoading(
            onError = PaymentErrorHandler(viewModel, 11),
            // GUESS (no body anywhere): selecting the wallet checks its status; the status observer
            // (CheckoutPaymentCallback 25) shows the balance and fetches the MasterPass token.
            block = { viewModel.walletStatusLiveData.value = viewModel.checkUserWalletUseCase.execute() }
        )
    }

    /**
     * A 2dp stroke in the theme's primary colour marks the chosen card; setUnselectedCardStroke
     * undoes it with 1dp and a transparent colour.
     */
    fun setSelectedCardStroke(cardView: MaterialCardView) {
        cardView.strokeColor = resolveAttrColor(android.R.attr.colorPrimary, requireContext())
        cardView.strokeWidth = requireContext().resources.getDimensionPixelSize(R.dimen.dp_2)
    }

    /**
     * The wallet owns fourthCard, the loan secondCard and any other method thirdCard; after each
     * call exactly one of the three is outlined.
     */
    fun updatePaymentCardStrokes(paymentMethod: PaymentMethod) {
        if (paymentMethod == WalletPaymentMethod) {
            setSelectedCardStroke(binding.fourthCard)
            setUnselectedCardStroke(binding.secondCard)
            setUnselectedCardStroke(binding.thirdCard)
            return
        }
        if (paymentMethod == LoanPaymentMethod) {
            setSelectedCardStroke(binding.secondCard)
            setUnselectedCardStroke(binding.fourthCard)
            setUnselectedCardStroke(binding.thirdCard)
            return
        }
        setSelectedCardStroke(binding.thirdCard)
        setUnselectedCardStroke(binding.fourthCard)
        setUnselectedCardStroke(binding.secondCard)
    }

    /**
     * Applies a payment choice from the bus or the discount dialog. With an option, it becomes the
     * current payment option, the other-payment view shows it and the checkout button is enabled.
     * paymentType then follows the option's kind, and kinds not listed leave paymentType
     * unchanged. Without an option, the other card is unselected and checkout disabled.
     */
    fun handlePaymentResult(result: PaymentChoiceState) {
        val option = result.paymentOption
        if (option != null) {
            paymentViewModel.paymentOptionLiveData.value = option
            binding.otherPaymentView.visibility = View.VISIBLE
            binding.couponSection.button.isEnabled = true
            binding.arrowIcon.visibility = View.GONE
            binding.otherPaymentView.setPaymentType(option)
            when (option) {
                is CreditCardPaymentOption -> {
                    paymentViewModel.paymentOptionLiveData.value = option
                    paymentViewModel.paymentType = option.type
                }
                is MasterPass -> {
                    paymentViewModel.paymentType = option.type
                    // The MasterPass option's request becomes the selected card that submitPayment
                    // reads.
                    paymentViewModel.selectedCardLiveData.value = card.SelectedMasterPassCard(option.request)
                }
                is AtDoorPaymentOption -> {
                    paymentViewModel.paymentType = option.type
                }
                is GarantiPayPaymentOption -> {
                    paymentViewModel.paymentType = PaymentType.GARANTI_PAY
                }
            }
            // The selection is cleared before the result's discount request is set, so a request
            // carried by the result is the one that remains.
            clearPaymentSelection()
            if (result.discountRequest != null) {
                paymentViewModel.setDiscountsRequest(result.discountRequest)
            }
            return
        }
        // A choice without an option unchecks the other card's radio and disables the checkout
        // button.
        binding.cardRadio.isChecked = false
        binding.couponSection.button.isEnabled = false
        setUnselectedCardStroke(binding.thirdCard)
    }

    /**
     * Refreshes the discount rows and product price after a cart change. The new cart is set on
     * paymentViewModel's checkoutInfo, while the updaters below read checkoutViewModel's;
     * onViewCreated assigned the former from the latter. The delivery fee, service fee and bag
     * rows are not refreshed here.
     */
    fun onCartUpdated(cartInfo: CartInfo) {
        val info = paymentViewModel.checkoutInfo
        if (info != null) {
            info.cartInfo = cartInfo
        }
        updateLineDiscount()
        updateStarDiscount()
        updateTimeslotDiscount()
        updateFoodProductDiscount()
        updateCouponDiscount()
        updateProductPrice()
    }

    fun setUnselectedCardStroke(cardView: MaterialCardView) {
        cardView.strokeWidth = requireContext().resources.getDimensionPixelSize(R.dimen.dp_1)
        cardView.strokeColor = ContextCompat.getColor(requireContext(), R.color.basic_color_900_transparent)
    }

    /**
     * postValue delivers the null later on the main thread, while the discount request is reset at
     * once.
     */
    fun clearPaymentSelection() {
        paymentViewModel.selectedPaymentMethodData.postValue(null)
        paymentViewModel.setDiscountsRequest(null)
    }

    /**
     * The selected discount's title, amount and remove link always show or hide together.
     */
    fun setSelectedDiscountVisible(visible: Boolean) {
        val summary = binding.couponSection
        summary.textView20.visibility = if (visible) View.VISIBLE else View.GONE
        summary.textView21.visibility = if (visible) View.VISIBLE else View.GONE
        summary.textView19.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the product total and recomputes the payable amount, and with no checkout info it does
     * neither. YEMEK shows the price after promotion, so 5000 minus 500 shows 4500 with the label.
     * LOTTERY strikes the whole price through.
     */
    fun updateProductPrice() {
        val info = checkoutViewModel.checkoutInfo ?: return
        val productPrice = info.cartInfo.productPrice
        if (companyStore.company == CompanyStore.CompanyType.YEMEK) {
            val promotion = info.cartInfo.promotion
            binding.couponSection.textView15.text =
                AppUtils.formatPriceWithLabel(productPrice - promotion, "TL")
        } else {
            binding.couponSection.textView15.text = AppUtils.formatPriceWithLabel(productPrice, "TL")
        }
        if (companyStore.company == CompanyStore.CompanyType.LOTTERY) {
            val view: AppCompatTextView = binding.couponSection.textView15
            view.applyStrikeThrough(0, view.text.length)
        }
        val viewModel = paymentViewModel
        // Every payableAmount observer registered in onViewCreated reacts to this value.
        viewModel.payableAmount.value = paymentViewModel.calculatePayableAmount()
    }

    /**
     * Address selection, the service price text and the first card always share one visibility.
     */
    fun setPaymentSectionsVisible(visible: Boolean) {
        binding.selectAddressLayout.visibility = if (visible) View.VISIBLE else View.GONE
        binding.servicePriceText.visibility = if (visible) View.VISIBLE else View.GONE
        binding.firstCard.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Binds the layout by hand: each required view is looked up by id, and a missing one throws
     * with its resource name. Lookups whose result is not kept only check that the view exists.
     * The root must be a ScrollView, and the included layouts' views are searched under their
     * include roots. Arguments are positional, so their order must match each binding's
     * constructor.
     */
    override fun inflateBinding(view: View): ViewBinding {
        requireChildView<ConstraintLayout>(view, R.id.addressLayout)
        val addressView = requireChildView<CheckoutAddressView>(view, R.id.addressView)
        val btnApply = requireChildView<MaterialButton>(view, R.id.btnApply)
        val cardViewBanner = requireChildView<MaterialCardView>(view, R.id.cardViewBanner)
        val cardViewLoanPayment = requireChildView<MaterialCardView>(view, R.id.cardViewLoanPayment)
        val cardViewOtherPayment = requireChildView<MaterialCardView>(view, R.id.cardViewOtherPayment)
        val cardViewWallet = requireChildView<MaterialCardView>(view, R.id.cardViewWallet)

        // The points and cheques include's root must be a MaterialCardView, which is passed both
        // as root and as card.
        val checksOrPointsView = requireChildView<View>(view, R.id.checksOrPoints)
        val checksOrPointsCard = checksOrPointsView as MaterialCardView
        val constraintLayoutDigitalCode =
            requireChildView<ConstraintLayout>(checksOrPointsView, R.id.constraintLayoutDigitalCode)
        val constraintLayoutPoints = requireChildView<ConstraintLayout>(checksOrPointsView, R.id.constraintLayoutPoints)
        val groupDigitalCode = requireChildView<Group>(checksOrPointsView, R.id.groupDigitalCode)
        val iconArrowDigitalCode = requireChildView<ImageView>(checksOrPointsView, R.id.iconArrowDigitalCode)
        val iconArrowMoney = requireChildView<ImageView>(checksOrPointsView, R.id.iconArrowMoney)
        requireChildView<ImageView>(checksOrPointsView, R.id.iconGift)
        requireChildView<ImageView>(checksOrPointsView, R.id.iconMoney)
        val separator = requireChildView<View>(checksOrPointsView, R.id.separator)
        val textViewDigitalCode = requireChildView<TextView>(checksOrPointsView, R.id.textViewDigitalCode)
        val tvMoneyAmount = requireChildView<TextView>(checksOrPointsView, R.id.tvMoneyAmount)
        val tvMoneyTitle = requireChildView<TextView>(checksOrPointsView, R.id.tvMoneyTitle)
        val checksOrPoints = ChecksOrPointsBinding(
            checksOrPointsCard, checksOrPointsCard, constraintLayoutDigitalCode, constraintLayoutPoints,
            groupDigitalCode, iconArrowDigitalCode, iconArrowMoney, separator, textViewDigitalCode, tvMoneyAmount,
            tvMoneyTitle
        )

        requireChildView<ConstraintLayout>(view, R.id.clBankProvisionInfo)
        requireChildView<ConstraintLayout>(view, R.id.clChoices)
        requireChildView<ConstraintLayout>(view, R.id.clMain)
        val clPaymentOptions = requireChildView<ConstraintLayout>(view, R.id.clPaymentOptions)
        val clUseCouponCode = requireChildView<ConstraintLayout>(view, R.id.clUseCouponCode)
        val composeViewDiscountList = requireChildView<ComposeView>(view, R.id.composeViewDiscountList)
        requireChildView<ConstraintLayout>(view, R.id.constraintLayoutLoanPayment)
        val loanUnselected = requireChildView<ConstraintLayout>(view, R.id.constraintLayoutLoanPaymentUnSelected)
        requireChildView<ConstraintLayout>(view, R.id.constraintLayoutOtherPayment)
        val otherUnselected = requireChildView<ConstraintLayout>(view, R.id.constraintLayoutOtherPaymentUnSelected)
        requireChildView<ConstraintLayout>(view, R.id.constraintLayoutWallet)
        val walletUnselected = requireChildView<ConstraintLayout>(view, R.id.constraintLayoutWalletUnSelected)
        val cvBankProvisionInfo = requireChildView<MaterialCardView>(view, R.id.cvBankProvisionInfo)
        val deliveryMethodView = requireChildView<CheckoutDeliveryMethodView>(view, R.id.deliveryMethodView)
        val etUseCouponCode = requireChildView<TextInputEditText>(view, R.id.etUseCouponCode)
        val imageBanner = requireChildView<AppCompatImageView>(view, R.id.imageBanner)
        requireChildView<ShapeableImageView>(view, R.id.imageViewLoanPaymentLogo)
        requireChildView<ShapeableImageView>(view, R.id.imageViewMoneyWalletLogo)
        val imageViewSelectIcon = requireChildView<ImageView>(view, R.id.imageViewSelectIcon)

        // The order summary include needs a LinearLayout root, and every lookup in this block is
        // scoped to it.
        val summaryView = requireChildView<View>(view, R.id.includeOrderSummary)
        val btnCheckoutButton = requireChildView<MaterialButton>(summaryView, R.id.btnCheckoutButton)
        val cardViewProductsInCart = requireChildView<MaterialCardView>(summaryView, R.id.cardViewProductsInCart)
        val checkBoxDistanceSales = requireChildView<MaterialCheckBox>(summaryView, R.id.checkBoxDistanceSalesAgreement)
        val checkBoxInsurance = requireChildView<MaterialCheckBox>(summaryView, R.id.checkBoxInsuranceAgreement)
        val checkBoxKurban = requireChildView<MaterialCheckBox>(summaryView, R.id.checkBoxKurbanAgreement)
        val checkBoxPriorInfo = requireChildView<MaterialCheckBox>(summaryView, R.id.checkBoxPriorInformationCondition)
        requireChildView<ConstraintLayout>(summaryView, R.id.clOrderSummary)
        val summaryLayout = summaryView as LinearLayout
        val cvBagInfo = requireChildView<MaterialCardView>(summaryView, R.id.cvBagInfo)
        requireChildView<MaterialCardView>(summaryView, R.id.cvOrderInfo)
        val expandTouchArea = requireChildView<View>(summaryView, R.id.expand_touch_area)
        val groupCartDiscount = requireChildView<Group>(summaryView, R.id.groupCartDiscount)
        val groupDeliveryFee = requireChildView<Group>(summaryView, R.id.groupDeliveryFee)
        val groupFoodProductDiscount = requireChildView<Group>(summaryView, R.id.groupFoodProductDiscount)
        val groupGiftedHoursDiscount = requireChildView<Group>(summaryView, R.id.groupGiftedHoursDiscount)
        val groupGorInanDiscount = requireChildView<Group>(summaryView, R.id.groupGorInanDiscount)
        val groupKurbanViews = requireChildView<Group>(summaryView, R.id.groupKurbanViews)
        val groupMigrosDiscount = requireChildView<Group>(summaryView, R.id.groupMigrosDiscount)
        requireChildView<Group>(summaryView, R.id.groupOrderBagChoice)
        val groupBagMacroCenter = requireChildView<Group>(summaryView, R.id.groupOrderBagChoiceMacroCenter)
        requireChildView<Group>(summaryView, R.id.groupOrderBagChoiceTazeDirektDontShow)
        val groupServiceFee = requireChildView<Group>(summaryView, R.id.groupServiceFee)
        val groupStarDiscount = requireChildView<Group>(summaryView, R.id.groupStarDiscount)
        requireChildView<ImageView>(summaryView, R.id.imageViewProductsInCartButton)
        requireChildView<ImageView>(summaryView, R.id.ivEditBag)
        val linearLayoutCartItems = requireChildView<LinearLayout>(summaryView, R.id.linearLayoutCartItems)
        val spacerAgreements = requireChildView<Space>(summaryView, R.id.spacerAgreements)
        requireChildView<MaterialTextView>(summaryView, R.id.textViewCartDiscountTitle)
        val cartDiscountValue = requireChildView<MaterialTextView>(summaryView, R.id.textViewCartDiscountValue)
        val cartItemCount = requireChildView<TextView>(summaryView, R.id.textViewCartItemCount)
        requireChildView<TextView>(summaryView, R.id.textViewCartItems)
        val couponDiscountTitle = requireChildView<MaterialTextView>(summaryView, R.id.textViewCouponDiscountTitle)
        val couponDiscountValue = requireChildView<MaterialTextView>(summaryView, R.id.textViewCouponDiscountValue)
        val deliveryFeeAmount = requireChildView<MaterialTextView>(summaryView, R.id.textViewDeliveryFeeAmount)
        val deliveryFeeWithDiscount =
            requireChildView<MaterialTextView>(summaryView, R.id.textViewDeliveryFeeAmountWithDiscount)
        val deliveryFeeTitle = requireChildView<MaterialTextView>(summaryView, R.id.textViewDeliveryFeeTitle)
        val distanceSalesText = requireChildView<MaterialTextView>(summaryView, R.id.textViewDistanceSalesAgreement)
        val foodDeliveryFee = requireChildView<MaterialTextView>(summaryView, R.id.textViewFoodDeliveryFeeAmount)
        requireChildView<MaterialTextView>(summaryView, R.id.textViewFoodProductDiscountTitle)
        val foodProductDiscount = requireChildView<MaterialTextView>(summaryView, R.id.textViewFoodProductDiscountValue)
        requireChildView<MaterialTextView>(summaryView, R.id.textViewGorInanDiscountTitle)
        val gorInanDiscount = requireChildView<MaterialTextView>(summaryView, R.id.textViewGorInanDiscountValue)
        val insuranceAgreement = requireChildView<MaterialTextView>(summaryView, R.id.textViewInsuranceAgreement)
        val insuranceDisclosure = requireChildView<MaterialTextView>(summaryView, R.id.textViewInsuranceDisclosureInfo)
        requireChildView<MaterialTextView>(summaryView, R.id.textViewMigrosDiscountTitle)
        val migrosDiscountValue = requireChildView<MaterialTextView>(summaryView, R.id.textViewMigrosDiscountValue)
        val orderAmount = requireChildView<MaterialTextView>(summaryView, R.id.textViewOrderAmount)
        requireChildView<MaterialTextView>(summaryView, R.id.textViewOrderAmountTitle)
        requireChildView<MaterialTextView>(summaryView, R.id.textViewOrderSummaryGiftedHoursLabel)
        val giftedHoursValue = requireChildView<MaterialTextView>(summaryView, R.id.textViewOrderSummaryGiftedHoursValue)
        val priorInformation = requireChildView<MaterialTextView>(summaryView, R.id.textViewPriorInformationCondition)
        val removeGiftedHours = requireChildView<MaterialTextView>(summaryView, R.id.textViewRemoveGiftedHours)
        val selectedDiscountRemove = requireChildView<MaterialTextView>(summaryView, R.id.textViewSelectedDiscountRemove)
        val selectedDiscountTitle = requireChildView<MaterialTextView>(summaryView, R.id.textViewSelectedDiscountTitle)
        val selectedDiscountValue = requireChildView<MaterialTextView>(summaryView, R.id.textViewSelectedDiscountValue)
        val servicePriceAmount = requireChildView<MaterialTextView>(summaryView, R.id.textViewServicePriceAmount)
        val servicePriceTitle = requireChildView<MaterialTextView>(summaryView, R.id.textViewServicePriceTitle)
        requireChildView<MaterialTextView>(summaryView, R.id.textViewStarDiscountTitle)
        val starDiscountValue = requireChildView<MaterialTextView>(summaryView, R.id.textViewStarDiscountValue)
        val finalPrice = requireChildView<MaterialTextView>(summaryView, R.id.tvFinalPrice)
        val finalPriceValue = requireChildView<MaterialTextView>(summaryView, R.id.tvFinalPriceValue)
        val kurbanCondition = requireChildView<MaterialTextView>(summaryView, R.id.tvKurbanCondition)
        val kurbanDescription = requireChildView<MaterialTextView>(summaryView, R.id.tvKurbanDescription)
        val orderBagCount = requireChildView<MaterialTextView>(summaryView, R.id.tvOrderBagCount)
        val orderBagPrice = requireChildView<MaterialTextView>(summaryView, R.id.tvOrderBagPrice)
        requireChildView<MaterialTextView>(summaryView, R.id.tvOrderBagTitle)
        requireChildView<TextView>(summaryView, R.id.tvOrderSummaryTitle)
        val kurbanClickArea = requireChildView<View>(summaryView, R.id.viewKurbanConditionClickArea)
        val orderSummary = CardFormBinding(
            summaryLayout, btnCheckoutButton, cardViewProductsInCart, checkBoxDistanceSales, checkBoxInsurance,
            checkBoxKurban, checkBoxPriorInfo, cvBagInfo, expandTouchArea, groupCartDiscount, groupDeliveryFee,
            groupFoodProductDiscount, groupGiftedHoursDiscount, groupGorInanDiscount, groupKurbanViews,
            groupMigrosDiscount, groupBagMacroCenter, groupServiceFee, groupStarDiscount, linearLayoutCartItems,
            spacerAgreements, cartDiscountValue, cartItemCount, couponDiscountTitle, couponDiscountValue,
            deliveryFeeAmount, deliveryFeeWithDiscount, deliveryFeeTitle, distanceSalesText, foodDeliveryFee,
            foodProductDiscount, gorInanDiscount, insuranceAgreement, insuranceDisclosure, migrosDiscountValue,
            orderAmount, giftedHoursValue, priorInformation, removeGiftedHours, selectedDiscountRemove,
            selectedDiscountTitle, selectedDiscountValue, servicePriceAmount, servicePriceTitle, starDiscountValue,
            finalPrice, finalPriceValue, kurbanCondition, kurbanDescription, orderBagCount, orderBagPrice,
            kurbanClickArea
        )

        // The quick buy include's root must be a MaterialCardView.
        val quickBuyView = requireChildView<View>(view, R.id.includeQuickBuyPayment)
        val quickBuyCard = quickBuyView as MaterialCardView
        requireChildView<ConstraintLayout>(quickBuyView, R.id.clQuickBuyInfo)
        val imageViewQuickBuy = requireChildView<ImageView>(quickBuyView, R.id.imageViewQuickBuy)
        requireChildView<ImageView>(quickBuyView, R.id.imageViewQuickBuyTruck)
        val quickBuyBrand = requireChildView<TextView>(quickBuyView, R.id.textViewQuickBuyBrand)
        val quickBuyDescription = requireChildView<TextView>(quickBuyView, R.id.textViewQuickBuyDescription)
        val quickBuyTitle = requireChildView<TextView>(quickBuyView, R.id.textViewQuickBuyTitle)
        val quickBuy = MultiViewBinding(
            quickBuyCard, quickBuyCard, imageViewQuickBuy, quickBuyBrand, quickBuyDescription, quickBuyTitle, 21
        )

        requireChildView<AppCompatImageView>(view, R.id.ivBankProvisionInfo)
        val errorMessageView = requireChildView<View>(view, R.id.layoutErrorMessage)
        // The error message include is bound through its own binding's bind.
        val errorMessage = ErrorViewBinding.bind(errorMessageView)

        val orderNoteView = requireChildView<View>(view, R.id.layoutOrderNote)
        val btnOrderNote = requireChildView<OrderNoteButton>(orderNoteView, R.id.btnOrderNote)
        val etOrderNote = requireChildView<EditText>(orderNoteView, R.id.etOrderNote)
        val tvOrderNoteCounter = requireChildView<MaterialTextView>(orderNoteView, R.id.tvOrderNoteCounter)
        // The order note include's root must be a ConstraintLayout.
        val orderNote = NoteFieldBinding(orderNoteView as ConstraintLayout, btnOrderNote, etOrderNote, tvOrderNoteCounter)

        val protectEnvironmentView = requireChildView<View>(view, R.id.layoutProtectEnvironment)
        val checkBoxProtectEnvironment =
            requireChildView<MaterialCheckBox>(protectEnvironmentView, R.id.materialCheckBoxProtectEnvironment)
        val protectEnvironment =
            LayoutProtectEnvironmentBinding(null, protectEnvironmentView as MaterialCardView, checkBoxProtectEnvironment)

        requireChildView<ConstraintLayout>(view, R.id.layoutViewPagerBanner)
        requireChildView<LinearLayout>(view, R.id.linearLayoutLoanPaymentTitle)
        requireChildView<LinearLayout>(view, R.id.linearLayoutOtherPaymentTitle)
        requireChildView<LinearLayout>(view, R.id.linearLayoutWalletTitle)
        val loanPaymentView = requireChildView<LoanPaymentView>(view, R.id.loanPaymentView)
        val otherPaymentView = requireChildView<CheckoutOtherPaymentView>(view, R.id.otherPaymentView)
        val radioButtonLoanPayment = requireChildView<MaterialRadioButton>(view, R.id.radioButtonLoanPayment)
        val radioButtonOtherPayment = requireChildView<MaterialRadioButton>(view, R.id.radioButtonOtherPayment)
        val radioButtonWallet = requireChildView<MaterialRadioButton>(view, R.id.radioButtonWallet)
        val scrollView = view as ScrollView
        val selectTimeView = requireChildView<CheckoutSelectTimeView>(view, R.id.selectTimeView)
        val additionalCheckoutInfo = requireChildView<MaterialTextView>(view, R.id.textViewAdditionalCheckoutInfo)
        val bankProvisionDescription = requireChildView<MaterialTextView>(view, R.id.textViewBankProvisionDescription)
        val bankProvisionTitle = requireChildView<MaterialTextView>(view, R.id.textViewBankProvisionTitle)
        val loanPaymentSubTitle = requireChildView<MaterialTextView>(view, R.id.textViewLoanPaymentSubTitle)
        val loanPaymentTitle = requireChildView<MaterialTextView>(view, R.id.textViewLoanPaymentTitle)
        val lotteryCheckoutInfo = requireChildView<MaterialTextView>(view, R.id.textViewLotteryCheckoutInfo)
        val otherPaymentSubTitle = requireChildView<MaterialTextView>(view, R.id.textViewOtherPaymentSubTitle)
        val otherPaymentTitle = requireChildView<MaterialTextView>(view, R.id.textViewOtherPaymentTitle)
        val paymentTitle = requireChildView<MaterialTextView>(view, R.id.textViewPaymentTitle)
        val walletSubTitle = requireChildView<MaterialTextView>(view, R.id.textViewWalletSubTitle)
        val walletTitle = requireChildView<MaterialTextView>(view, R.id.textViewWalletTitle)
        requireChildView<Barrier>(view, R.id.topContentBarrier)
        val pager = requireChildView<ViewPager2>(view, R.id.viewPagerCheckoutPaymentBanner)
        val walletView = requireChildView<CheckoutWalletView>(view, R.id.walletView)
        // The ScrollView is passed twice, as the binding's root and as its scroll content.
        return CheckoutPaymentBinding(
            scrollView, addressView, btnApply, cardViewBanner, cardViewLoanPayment, cardViewOtherPayment,
            cardViewWallet, checksOrPoints, clPaymentOptions, clUseCouponCode, composeViewDiscountList,
            loanUnselected, otherUnselected, walletUnselected, cvBankProvisionInfo, deliveryMethodView,
            etUseCouponCode, imageBanner, imageViewSelectIcon, orderSummary, quickBuy, errorMessage, orderNote,
            protectEnvironment, loanPaymentView, otherPaymentView, radioButtonLoanPayment, radioButtonOtherPayment,
            radioButtonWallet, scrollView, selectTimeView, additionalCheckoutInfo, bankProvisionDescription,
            bankProvisionTitle, loanPaymentSubTitle, loanPaymentTitle, lotteryCheckoutInfo, otherPaymentSubTitle,
            otherPaymentTitle, paymentTitle, walletSubTitle, walletTitle, pager, walletView
        )
    }

    /**
     * Shows the single product of a quick checkout line, hiding the regular product card and
     * courier options. It returns early unless the line is marked quick checkout and its first
     * item has a product.
     */
    fun setupQuickCheckout() {
        // Only an explicit true counts; a missing line or flag is treated as a regular checkout.
        val isQuickCheckout = checkoutViewModel.checkoutInfo?.cartInfo?.line?.quickCheckout == true
        if (!isQuickCheckout) {
            return
        }
        val product = checkoutViewModel.checkoutInfo?.cartInfo?.itemInfos?.firstOrNull()?.product ?: return
        // The first image's URL map is read in its own iteration order, and any missing part
        // leaves the URL null.
        val imageUrl = product.images?.firstOrNull()?.urls?.values?.firstOrNull()
        val paymentBinding = binding
        paymentBinding.couponSection.card1.visibility = View.GONE
        paymentBinding.addressView.hideCourierDeliveryOptions()
        val quickBuy = paymentBinding.priceSummary
        val quickBuyCard: View = quickBuy.firstChild as MaterialCardView
        val brandView = quickBuy.thirdChild as TextView
        quickBuyCard.visibility = View.VISIBLE
        (quickBuy.fifthChild as TextView).text = product.name
        brandView.text = product.brandName
        val companyId = companyStore.company.companyId
        // The company type is looked up again from its id to pick the brand colour; types not
        // listed use the primary brand colour.
        val colorRes = when (CompanyStore.CompanyType.fromId(companyId)) {
            CompanyStore.CompanyType.MACROCENTER -> R.color.brand_color_info_700
            CompanyStore.CompanyType.HEMEN -> R.color.brand_color_hemen_700
            CompanyStore.CompanyType.YEMEK -> R.color.brand_color_yemek_700
            CompanyStore.CompanyType.TAZEDIREKT -> R.color.brand_color_tazedirekt_700
            CompanyStore.CompanyType.MACROCENTER -> R.color.brand_color_macro_online_700 // GUESS: no MACRO_ONLINE type here; the branch above already takes MACROCENTER
            CompanyStore.CompanyType.MION -> R.color.brand_colors_mion_700
            else -> R.color.brand_color_primary_700
        }
        brandView.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        (quickBuy.secondChild as ImageView).loadImage(imageUrl)
    }

    /**
     * Food companies only, the reverse of setupUi's combined discount row, which is for non-food
     * companies; the text is always set.
     */
    fun updateLineDiscount() {
        val lineDiscount = checkoutViewModel.checkoutInfo?.cartInfo?.shownLineDiscount.orZero()
        binding.couponSection.group1.visibility =
            if (lineDiscount > 0 && companyStore.company.isFoodCompany()) View.VISIBLE else View.GONE
        binding.couponSection.textView1.text = "-" + AppUtils.formatPriceWithLabel(lineDiscount, "TL")
    }

    /**
     * The fee rows depend on the company. Hidden companies show neither fee view, food companies
     * show the provider's HTML fee text, and others show the fee with the undiscounted price
     * struck through when it is higher.
     */
    fun updateDeliveryFee() {
        if (companyStore.company.isDeliveryFeeHidden()) {
            binding.couponSection.group2.visibility = View.GONE
            binding.couponSection.textView7.visibility = View.GONE
            return
        }
        val shownDeliveryFee = checkoutViewModel.checkoutInfo?.cartInfo?.shownDeliveryFee ?: 0
        val deliveryPrice = checkoutViewModel.checkoutInfo?.cartInfo?.deliveryPrice ?: 0
        val summary = binding.couponSection
        if (companyStore.company.isFoodCompany()) {
            val foodDeliveryFee = summary.textView9
            summary.group2.visibility = View.GONE
            foodDeliveryFee.visibility = View.VISIBLE
            val deliveryFeeText = paymentViewModel.checkoutInfo?.cartInfo?.deliveryFeeText
            if (deliveryFeeText != null) {
                // A fee text that fails to render is logged, and the food fee view keeps its
                // previous text.
                runCatching { foodDeliveryFee.setHtmlText(deliveryFeeText) }
                    .exceptionOrNull()?.let { AppLogger.log(it) }
            }
            return
        }
        // A delivery price of 1500 and a shown fee of 1000 show 1500 struck through beside 1000;
        // equal values hide the struck price.
        val hasDiscount = deliveryPrice - shownDeliveryFee > 0
        summary.textView6.visibility = if (hasDiscount) View.VISIBLE else View.GONE
        summary.textView6.text = AppUtils.formatPriceWithLabel(deliveryPrice, "TL")
        // The strike flag is OR-ed in, so repeated calls leave it set without adding anything.
        summary.textView6.paintFlags =
            summary.textView6.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        // A shown fee of 0 or less reads as free delivery.
        summary.textView5.text =
            if (shownDeliveryFee <= 0) getString(R.string.checkout_free_delivery)
            else AppUtils.formatPriceWithLabel(shownDeliveryFee, "TL")
    }

    /**
     * A screen view event is sent each time, after the keyboard is hidden.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.sendScreenView(ScreenViewEvent.CheckoutPayment)
    }

    /**
     * Food companies only; any non-zero coupon discount, including a negative one, shows both
     * title and value.
     */
    fun updateCouponDiscount() {
        if (!companyStore.company.isFoodCompany()) {
            return
        }
        val couponDiscount = checkoutViewModel.checkoutInfo?.cartInfo?.lineCouponDiscount ?: 0
        binding.couponSection.textView3.visibility =
            if (couponDiscount != 0) View.VISIBLE else View.GONE
        val couponValue = binding.couponSection.textView4
        couponValue.visibility = if (couponDiscount == 0) View.GONE else View.VISIBLE
        couponValue.text = "-" + AppUtils.formatPriceWithLabel(couponDiscount, "TL")
    }

    /**
     * Sets the payment step up only when the checkout has a line id; otherwise pendingActions is
     * called and nothing else runs. The order is: seed the view model, load the invoice address,
     * send analytics, register observers and collectors, then run setupUi and the loads.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing cart, line or id counts as 0.
        val lineId = checkoutViewModel.checkoutInfo?.cartInfo?.line?.id ?: 0L
        if (lineId == 0L) {
            checkoutViewModel.pendingActions.call()
            return
        }
        // paymentViewModel gets its line id and checkoutInfo from the shared model, and most later
        // steps read them from there.
        paymentViewModel.lineId = checkoutViewModel.checkoutInfo?.cartInfo?.line?.id ?: 0L
        paymentViewModel.checkoutInfo = checkoutViewModel.checkoutInfo
        val viewModel = checkoutViewModel
        val invoiceAddressId = viewModel.checkoutInfo?.cartInfo?.line?.invoiceAddressId ?: 0L
        val invoiceAddressDetails = viewModel.checkoutInfo?.cartInfo?.line?.invoiceAddressDetails
        val invoiceAddressName = viewModel.checkoutInfo?.cartInfo?.line?.embeddedInvoiceAddressInfo // GUESS: the line carries no invoice address name
        // A provisional invoice address is built from the line, so selectedInvoiceAddress has a
        // value before the load below runs; the load uses the line's invoice address id, 0 when it
        // has none.
        val model = InvoiceAddressDetailModel(invoiceAddressId, invoiceAddressDetails, invoiceAddressName, null)
        viewModel.selectedInvoiceAddress.value = model
        viewModel.launchRequest(
            false,
            defaultErrorHandler,
            { viewModel.loadInvoiceAddress(invoiceAddressId) }
        )
        // The step is set and the screen view sent before any observer is attached.
        paymentViewModel.setCheckoutStep(CheckoutStep.CheckoutPayment)
        analyticsWorker.sendScreenView(ScreenViewEvent.CheckoutPayment)
        val checkoutInfo = checkoutViewModel.checkoutInfo
        if (checkoutInfo != null) {
            val paymentVm = paymentViewModel
            val analytics = paymentVm.analyticsTracker
            val companyStoreOfViewModel = paymentVm.companyStore
            val storeId = paymentVm.currentLocationInfo()?.selectedDeliveryAddressInfo?.storeId
            val storeName = paymentVm.currentLocationInfo()?.selectedDeliveryAddressInfo?.storeInfo?.name
            // The payment step opened: the checkout bundle of this step plus the store and company.
            val bundle = analytics.manager.checkoutBundle(
                getString(R.string.analytics_payment_step), checkoutInfo.cartInfo?.line?.id, null, checkoutInfo.cartInfo
            )
            // Store id and name are added only when known; company is always added.
            storeId?.let { bundle.putString("store_id", it.toString()) }
            storeName?.let { bundle.putString("store_name", it) }
            bundle.putString("company", companyStoreOfViewModel.company.name)
            analytics.trackEvent("begin_checkout", bundle)
        }
        val paymentVm = paymentViewModel
        // The observers below share handler classes whose instances differ only in the integer
        // they carry.
        observe(paymentVm.discountErrorMessage, CheckoutPaymentCallback(this, 4))
        observe(checkoutViewModel.eventFlow, CheckoutPaymentCallback(this, 15))
        observe(paymentVm.pointsAndChequesLiveData, CheckoutPaymentCallback(this, 26))
        // payableAmount has two observers, this one and the one registered below;
        // updateProductPrice and the payment update collector both feed it.
        paymentVm.payableAmount.observe(viewLifecycleOwner, FunctionObserver(CheckoutPaymentUiAction(this, 6), 27))
        observe(paymentVm.selectedDiscountLiveData, CheckoutPaymentUiAction(this, 13))
        observe(paymentVm.hasNoOrderNotes, CheckoutPaymentUiAction(this, 14))
        observe(paymentVm.noteSaved, CheckoutPaymentUiAction(this, 15))
        observe(paymentVm.orderPreparationTime, CheckoutPaymentUiAction(this, 16))
        observe(paymentVm.payableAmount, CheckoutPaymentUiAction(this, 17))
        observe(paymentVm.distantSalesAgreement, CheckoutPaymentUiAction(this, 18))
        observe(paymentVm.agreementsLiveData, CheckoutPaymentCallback(this, 5))
        observe(paymentVm.kurbanAgreement, CheckoutPaymentCallback(this, 6))
        observe(paymentVm.kvkkAgreementText, CheckoutPaymentCallback(this, 7))
        observe(paymentVm.insuranceAgreement, CheckoutPaymentCallback(this, 8))
        observe(paymentVm.insuranceDisclosureAgreement, CheckoutPaymentCallback(this, 9))
        observe(paymentVm.insurancePersonalDataAgreement, CheckoutPaymentCallback(this, 10))
        observe(paymentVm.insuranceAgreementText, CheckoutPaymentCallback(this, 11))
        observe(paymentVm.paymentResultLiveData, CheckoutPaymentCallback(this, 12))
        observe(paymentVm.errorLiveData, CheckoutPaymentCallback(this, 13))
        observe(paymentVm.paymentResponsesState, CheckoutPaymentCallback(this, 14))
        observe(paymentVm.loanAgreementLiveData, CheckoutPaymentCallback(this, 16))
        observe(paymentVm.otpValidationLiveData, CheckoutPaymentCallback(this, 17))
        observe(paymentVm.walletActivationEvent, CheckoutPaymentCallback(this, 18))
        observe(paymentVm.threeDSecureLiveData, CheckoutPaymentCallback(this, 19))
        observe(paymentVm.needAggregateClosedLiveData, CheckoutPaymentCallback(this, 20))
        observe(paymentVm.queueEtaLiveData, CheckoutPaymentCallback(this, 21))
        observe(paymentVm.loading, CheckoutPaymentCallback(this, 22))
        // Card payment, the error message and the scroll event use FunctionObserver with kind 27
        // on the view lifecycle instead of observe.
        paymentVm.creditCardPayment.observe(viewLifecycleOwner, FunctionObserver(CheckoutPaymentCallback(this, 23), 27))
        observe(paymentVm.orderErrorMessage, CheckoutPaymentCallback(this, 24))
        observe(paymentVm.walletStatusLiveData, CheckoutPaymentCallback(this, 25))
        // GUESS (FragmentViewModelCallback has no body anywhere): a loan application result reloads
        // the loan (MoneyPay) status.
        observe(paymentVm.loanApplication) { _ -> paymentVm.getLoanStatus() }
        observe(paymentVm.otpValidationData, CheckoutPaymentCallback(this, 27))
        observe(paymentVm.walletBalanceLiveData, CheckoutPaymentCallback(this, 28))
        observe(paymentVm.singleEventWalletLimitState, CheckoutPaymentCallback(this, 29))
        observe(checkoutViewModel.selectedInvoiceAddress, CheckoutPaymentUiAction(this, 0))
        observe(paymentVm.conflictResult, CheckoutPaymentUiAction(this, 1))
        observe(paymentVm.actionMessageResult, CheckoutPaymentUiAction(this, 2))
        observe(paymentVm.onCartInfoStaffLiveData, CheckoutPaymentUiAction(this, 3))
        observe(paymentVm.cartInfoLiveData, CheckoutPaymentUiAction(this, 4))
        observe(paymentVm.initCheckoutStatusLiveData, CheckoutPaymentUiAction(this, 5))
        observe(paymentVm.moneyPayWarningMessage, CheckoutPaymentUiAction(this, 7))
        observe(paymentVm.moneyPayRegistrationEvent, CheckoutPaymentUiAction(this, 8))
        observe(paymentVm.moneyPayOptions, CheckoutPaymentUiAction(this, 9))
        observe(paymentVm.selectedPaymentMethodData, CheckoutPaymentUiAction(this, 10))
        observe(paymentVm.conflictModelState, CheckoutPaymentUiAction(this, 11))
        paymentVm.errorMessageLiveData.observe(
            viewLifecycleOwner,
            FunctionObserver(CheckoutPaymentUiAction(this, 12), 27)
        )
        val owner = viewLifecycleOwner
        // This collector runs in the view lifecycle's scope with STARTED as its state. The
        // collectors below run in the same scope, so they are tied to this view instance and end
        // with it.
        // GUESS (the collector hubs have no body anywhere): which stream each collects is chosen from
        // the view model's streams that nothing else collects.
        owner.lifecycleScope.launch {
            // repeatOnLifecycle starts the block each time the view reaches the state and cancels
            // it when the view drops below, so collection restarts instead of piling up.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A payment update recomputes the payable amount, as after a discount change.
                paymentVm.needPaymentUpdateLiveDataAsF.collect {
                    paymentVm.payableAmount.value = paymentVm.calculatePayableAmount()
                }
            }
        }
        owner.lifecycleScope.launch {
            // The wallet flag is mirrored whenever the view is at least created, so it stays
            // current while the view is stopped.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                paymentVm.walletStateFlagAsFCopy.collect { paymentVm.walletStateFlag = it }
            }
        }
        // The payment type chosen on the payment choice screen arrives as a PaymentSelectedEvent on the bus
        // (the body of startPaymentEvents' collector for the grocery companies; that collector stays out of the build).
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Bus events are collected while the view is at least created, including when the
                // screen is not visible.
                AppEventBus.events.collect { event ->
                    if (event is PaymentSelectedEvent) event.choice?.let { handlePaymentResult(it) }
                    // The bank's code for a stored card's purchase accepted: the order is placed with that payment.
                    if (event is com.branotra.sm.bus.MasterpassOtpSuccessfulEvent && event.isPayment) {
                        // The token is set before submitPayment so that the new submission carries
                        // it.
                        paymentVm.sessionToken = masterPassManager?.msisdn
                        submitPayment()
                    }
                }
            }
        }
        val resumed = Lifecycle.State.RESUMED
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(resumed) {
                // Only ListingState values reach handleDiscountEvent, and this collector runs only
                // while the view is resumed.
                paymentVm.discountState.collect { state -> (state as? ListingState)?.let { handleDiscountEvent(it) } }
            }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(resumed) {
                // Where the MasterPass account check ended: linked cards, not linked or not found.
                paymentVm.masterPassResult.asFlow().collect { binding.walletView.showState(it) }
            }
        }
        // GUESS (the two collector hubs have no body anywhere): the applied discount model keeps the
        // discount list's selection in step, and the loaded discount list shows the list only when it
        // has discounts (regular checkouts only, as setupUi decides).
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(resumed) {
                paymentVm.selectedDiscountModelFlow.collect { model ->
                    paymentVm.discountListState.update { it?.copy(selectedId = model?.id) }
                }
            }
        }
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(resumed) {
                // A null or empty list hides the compose view; the same regular-checkout test as
                // setupUi keeps it out of quick and addition checkouts.
                paymentVm.discountListState.collect { state ->
                    if (!checkoutViewModel.isQuickPaymentMethod && !checkoutViewModel.additionMode) {
                        binding.composeView.visibility =
                            if (state?.checkoutDiscountsList.isNullOrEmpty()) View.GONE else View.VISIBLE
                    }
                }
            }
        }
        // setupUi runs after every observer and collector is registered.
        setupUi()
        paymentViewModel.loadCompanyData()
        // The points and cheques card's rows and the money point balance its points row offers.
        paymentViewModel.loadPointsAndCheques()
        paymentViewModel.loadMoneyPointBalance()
        // Discounts load only for regular checkouts, for lines that are not foundation lines, and
        // for non-food companies, using the currently selected bag type.
        if (!checkoutViewModel.isQuickPaymentMethod) {
            val serviceArea = checkoutViewModel.checkoutInfo?.cartInfo?.line?.serviceAreaObjectType
            if (serviceArea != ServiceArea.FOUNDATION && !companyStore.company.isFoodCompany()) {
                val discountsVm = paymentViewModel
                val request = CheckoutDiscountsRequest(discountsVm.getSelectedBagType())
                discountsVm.launchWithLoading(block = { discountsVm.LoadDiscountsContinuation(request) })
            }
        }
        // Loan status is requested on every view creation.
        paymentViewModel.getLoanStatus()
        // GUESS (ScrollTouchListener has no body anywhere): touching the scroll content takes the
        // focus off the coupon and note fields; the touch itself still scrolls.
        binding.scrollContent.setOnTouchListener { _, _ ->
            activity?.currentFocus?.clearFocus()
            // Returning false leaves the touch to the scroll view.
            false
        }
        paymentViewModel.scrollEvent.observe(viewLifecycleOwner, FunctionObserver(CheckoutPaymentCallback(this, 0), 27))
    }

    /**
     * Hidden when zero or less, while the text is always set.
     */
    fun updateFoodProductDiscount() {
        val discount = checkoutViewModel.checkoutInfo?.cartInfo?.lineFoodProductDiscount ?: 0
        binding.couponSection.group3.visibility = if (discount <= 0) View.GONE else View.VISIBLE
        binding.couponSection.textView10.text =
            getString(R.string.checkout_food_product_discount_kurus_to_TL, discount.formatCurrency())
    }

    /**
     * Same rule as the food product discount: hidden at zero or less, text always set.
     */
    fun updateStarDiscount() {
        val discount = checkoutViewModel.checkoutInfo?.cartInfo?.lineStarDiscount ?: 0
        binding.couponSection.group10.visibility = if (discount <= 0) View.GONE else View.VISIBLE
        binding.couponSection.textView24.text =
            getString(R.string.checkout_star_discount_kurus_to_TL, discount.formatCurrency())
    }

    /**
     * Sets which payment cards show, then picks the preferred method from the latest preference.
     * Not logged in hides the wallet and loan cards. Logged in with the loan service available
     * hides the other card in addition mode and checks MoneyPay status. The preference is skipped
     * when missing, disabled, closed for the line or hidden.
     */
    fun updatePaymentMethod() {
        binding.headerText.visibility =
            if (checkoutViewModel.additionMode) View.VISIBLE else View.GONE
        if (!UserInfo.isLoggedIn(userInfo)) {
            binding.fourthCard.visibility = View.GONE
            binding.secondCard.visibility = View.GONE
        } else if (!paymentViewModel.checkIfLoanServiceUnAvailable()) {
            if (checkoutViewModel.additionMode) {
                binding.thirdCard.visibility = View.GONE
            }
            val loanVm = paymentViewModel
            loanVm.launchWithLoading(block = { MoneyPayStatusCheckCoroutine(loanVm)(this) })
        }
        val viewModel = paymentViewModel
        val data = viewModel.selectedPaymentMethodData
        val preferences = viewModel.getLatestPaymentPreference() ?: return
        val value = preferences.value
        // Each check converts the preference string, and a null value is never treated as
        // disabled, closed or hidden.
        val isDisabled = value != null && viewModel.getDisabledPaymentTypes().contains(PaymentType.convert(value))
        val closedValue = preferences.value
        val isClosed = if (closedValue != null) {
            val closedTypes = viewModel.checkoutInfo?.cartInfo?.line?.closedPaymentTypeList
            closedTypes?.contains(PaymentType.convert(closedValue)) == true
        } else {
            false
        }
        val hiddenValue = preferences.value
        val isHidden = hiddenValue != null && viewModel.isPaymentTypeHidden(PaymentType.convert(hiddenValue))
        if (isDisabled || isClosed || isHidden) {
            return
        }
        val preferredValue = preferences.value
        val otherMethod = OtherPaymentMethod
        // Four values select the wallet, LOAN selects the loan, MASTERPASS and GARANTI_PAY select
        // other payment, and any other value falls through to the code below.
        when (preferredValue) {
            "WALLET_INTERNAL" -> {
                data.value = WalletPaymentMethod
                return
            }
            "ONLINE_CARD" -> {
                data.value = WalletPaymentMethod
                return
            }
            "MASTERPASS" -> {
                val cardNumber = preferences.cardNumber ?: ""
                // The saved card is looked up by its number, which is empty when the preference
                // has none. Other payment is selected at once, without waiting for the lookup.
                // GUESS (no body anywhere): looks the saved card up among the account's MasterPass cards.
                viewModel.launchWithLoading(block = {
                    val token = viewModel.masterPassToken
                        ?: viewModel.getMasterpassTokenUseCase.execute().also { viewModel.masterPassToken = it }
                    viewModel.masterPassCard = viewModel.masterPassRepository.getCards(token)
                        .firstOrNull { it.maskedPan == cardNumber || it.name == cardNumber }
                })
                data.value = otherMethod
                return
            }
            "GARANTI_PAY" -> {
                try {
                    val result = PaymentChoiceState()
                    // GarantiPayPaymentOption is used as a single object, not constructed.
                    result.paymentOption = GarantiPayPaymentOption
                    // The option is delivered as a PaymentSelectedEvent through AppEventBus rather
                    // than being set directly here.
                    AppEventBus.post(PaymentSelectedEvent(result))
                } catch (e: PackageManager.NameNotFoundException) {
                }
                data.value = otherMethod
                return
            }
            "LOAN" -> {
                data.value = LoanPaymentMethod
                return
            }
            "NONE" -> {
                data.value = WalletPaymentMethod
                return
            }
            "CREDIT_CARD" -> {
                data.value = WalletPaymentMethod
                return
            }
        }
        // An unlisted value selects other payment. When PaymentType.convert gives a type for it,
        // an at-door option of that type is posted for handlePaymentResult to apply; a value it
        // cannot convert leaves the option unset.
        data.value = otherMethod
        val paymentTypeValue = preferences.value
        if (paymentTypeValue != null) {
            val type = PaymentType.convert(paymentTypeValue)
            if (type != null) {
                val result = PaymentChoiceState()
                result.paymentOption = AtDoorPaymentOption(type)
                AppEventBus.post(PaymentSelectedEvent(result))
            }
        }
    }

    /**
     * The row shows only for a positive discount. The text is always set, and the info link's
     * listener is set again on each call, replacing the previous one.
     */
    fun updateTimeslotDiscount() {
        val discount = checkoutViewModel.checkoutInfo?.cartInfo?.lineTimeslotDiscount.orZero()
        binding.couponSection.group4.visibility = if (discount > 0) View.VISIBLE else View.GONE
        binding.couponSection.textView16.text =
            "-" + discount.formatCurrency() + " " + getString(R.string.currency)
        binding.couponSection.textView18.setOnClickListener(CheckoutPaymentClickListener(this, 1))
    }

    /**
     * Listens for the agreement dialog's result on the child fragment manager, tied to the view
     * lifecycle so the listener goes away with the view. It is registered before showNow, so no
     * result can arrive before the listener exists.
     */
    fun showActivateWalletAgreement() {
        val fragmentManager = childFragmentManager
        // GUESS (no body anywhere): the agreement was accepted, so the wallet is activated and the
        // activation event (kind 18: MasterPass registration) follows a successful call.
        val resultListener = androidx.fragment.app.FragmentResultListener { _, _ ->
            val vm = paymentViewModel
            // Failures are posted as errors, and only a NetworkResult.Success fires
            // walletActivationEvent.
            vm.launchInScope(onError = { vm.postError(it) }) {
                if (vm.activateUserWalletUseCase.execute() is com.branotra.sm.data.NetworkResult.Success) {
                    vm.walletActivationEvent.value = Unit
                }
            }
        }
        val fragment: DialogFragment = ActivateWalletAgreementDialogFragment()
        fragmentManager.setFragmentResultListener(
            "SHOW_ACTIVATE_WALLET_AGREEMENT_REQUEST_KEY",
            viewLifecycleOwner,
            resultListener
        )
        // showNow adds the dialog at once, under a fixed tag.
        fragment.showNow(fragmentManager, "ActivateWalletAgreementDialogFragment")
    }

    // Opens an agreement: the loader posts the text and the screen's observer shows the dialog.
    fun agreementClickSpan(load: suspend () -> Unit): ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            // The load runs in the view model's scope, so it keeps going even if the span's view
            // goes away; no error handler is given here.
            paymentViewModel.launchInScope { load() }
        }
    }

    /**
     * The title is resolved from its resource and the URL passed unchanged in a Parcelable under
     * ARGS_ARGUMENT_DIALOG. This fragment is set as the dialog's target with request code 0, and
     * the dialog is shown on the parent fragment manager.
     */
    fun showAgreementDialog(titleResource: Int, agreementUrl: String) {
        val dialogArguments = AgreementDialogFragment.Arguments(getString(titleResource), agreementUrl)
        val bundle = Bundle()
        bundle.putParcelable("ARGS_ARGUMENT_DIALOG", dialogArguments)
        val fragment = AgreementDialogFragment()
        fragment.arguments = bundle
        fragment.setTargetFragment(this, 0)
        fragment.show(parentFragmentManager, "AgreementDialogFragment")
    }

    /**
     * An applied discount shows a fixed title. A cleared one uses its own heading and body,
     * falling back to the coupon-removed strings. Any other state shows nothing.
     */
    fun handleDiscountEvent(event: ListingState) {
        when (event) {
            is AppliedState -> {
                alertManager.showAlert(
                    R.drawable.ic_check_light_green_24,
                    getString(R.string.checkout_discount_conflict_time_coupon_applied_title)
                )
            }
            is Cleared -> {
                val title = event.heading ?: getString(R.string.coupon_removed)
                val message = event.body ?: getString(R.string.checkout_discount_removed_text)
                alertManager.showAlert(R.drawable.ic_info_light_blue_24, title, message)
            }
            else -> {}
        }
    }

    /**
     * The bag info shown follows paymentViewModel's bag type. With info present, bag choice
     * enabled and a company that shows bag info, the count and total price show: 3 bags at 25 each
     * give 75, formatted. Otherwise the hiding is posted, so it runs after setupUi has already
     * shown the card.
     */
    fun updatePlasticBagInfo() {
        val bagInfoWrapper: BagTypeInfoWrapper? = checkoutViewModel.checkoutInfo?.cartInfo?.bagInfoWrapper
        // The when covers every BagType value, since as an expression without else the language
        // requires that, so no default is needed.
        val info = when (paymentViewModel.bagType) {
            BagType.PLASTIC_BAG -> bagInfoWrapper?.plastic
            BagType.CLOTH_BAG -> bagInfoWrapper?.cloth
            BagType.PAPER_BAG -> bagInfoWrapper?.paper
        }
        val showBagInfo = RemoteConfig.isBagChoiceEnabled() && !companyStore.company.isBagInfoHidden()
        if (info != null && showBagInfo) {
            binding.couponSection.card2.visibility = View.VISIBLE
            binding.couponSection.textView29.text = getString(R.string.plastic_bag_count, info.quantity)
            binding.couponSection.textView30.text =
                getString(R.string.price_template_text, (info.quantity * info.price).formatCurrency())
            return
        }
        binding.couponSection.card2.post { binding.couponSection.card2.visibility = View.GONE }
        // group8 shows only for MACROCENTER with bag choice enabled, and like the card it is
        // updated through a post.
        binding.couponSection.group8.post {
            binding.couponSection.group8.visibility =
                if (RemoteConfig.isBagChoiceEnabled() && companyStore.company == CompanyStore.CompanyType.MACROCENTER) View.VISIBLE else View.GONE
        }
    }

    // The address view's section taps: each opens the checkout's invoice address list, as the lottery line's
    // address tap does (CheckoutActionHandler 4).
    override fun onPickPointClick() = CheckoutActionHandler(this, 3)()

    override fun onFoundationClick() = CheckoutActionHandler(this, 3)()

    override fun onDistrictAddressClick() = CheckoutActionHandler(this, 3)()

    override fun onShipmentAddressClick() = CheckoutActionHandler(this, 3)()

    /**
     * Adding an invoice address uses action handler 4, which setupUi's LOTTERY branch gives the
     * whole address view, rather than the 3 shared by the section taps.
     */
    override fun onLotteryAddInvoiceAddressClick() = CheckoutActionHandler(this, 4)()
}
