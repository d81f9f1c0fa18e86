/*
 * Shows a bottom sheet describing one checkout discount, using a CheckoutDiscountModel read from
 * the fragment arguments in onCreate. inflateBinding checks that every expected child view exists
 * before the generated binding is built, and reports the first missing id. onViewCreated then
 * fills each section from the model. Each optional row, such as minimum amount, expiration date,
 * delivery, payment and companies, shows its label and value together only when its source value
 * is non-empty, so both stay hidden or visible as a pair.
 */
package com.branotra.sm.ui.checkout.payment

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import databindings.FragmentBottomSheetCheckoutDiscountInfoBinding
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import com.branotra.sm.util.ext.getParcelableSafe
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.util.ext.orTrue
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import javax.inject.Inject
import app.ui.misc.TitleConfig
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds

@AndroidEntryPoint
class CheckoutDiscountInfoBottomSheetDialogFragment : Hilt_CheckoutDiscountInfoBottomSheetDialogFragment<FragmentBottomSheetCheckoutDiscountInfoBinding>(LayoutIds.fragment_bottom_sheet_checkout_discount_info) {

    /**
     * Stays null until onCreate runs, and the model itself may lack fields, so every read in
     * onViewCreated goes through safe calls.
     */
    private var discountModel: CheckoutDiscountModel? = null

    @Inject
    lateinit var companyStore: CompanyStore

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments, so callers must
        // always supply the bundle under this key.
        discountModel = requireArguments().getParcelableSafe("ARG_CHECKOUT_DISCOUNT_MODEL", CheckoutDiscountModel::class.java)
    }

    override fun getHeaderStyle(): TitleConfig =
        TitleConfig(StringResources.instant_coupon_detail_title, StyleIds.TextAppearance_SanalMarket_Headline3, ColorResources.basic_color_900)

    override fun inflateBinding(view: View): ViewBinding? {
        // Resolves the binding's views, reporting the first missing one
        var id = ViewIds.constraintLayoutCheckoutInfo
        // return@run leaves the block while id still holds the id that failed to resolve, so the
        // report after the block names it. For example, a missing discount name view stops here
        // with id set to textViewDiscountName.
        run {
            ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.frameLayoutGlobalCouponBadge
            val couponBadgeFrame = ViewBindings.findChildViewById<FrameLayout>(view, id) ?: return@run
            id = ViewIds.textViewDeliveryMethodLabel
            val deliveryMethodLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewDeliveryMethodValue
            val deliveryMethodValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewDiscountDescription
            val discountDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewDiscountName
            val discountName = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewExpirationDateLabel
            val expirationDateLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewExpirationDateValue
            val expirationDateValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewGlobalCouponBadge
            val globalCouponBadge = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            id = ViewIds.textViewMinAmountLabel
            val minAmountLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewMinAmountValue
            val minAmountValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewPaymentMethodLabel
            val paymentMethodLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewPaymentMethodValue
            val paymentMethodValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewValidCompaniesLabel
            val validCompaniesLabel = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.textViewValidCompaniesValue
            val validCompaniesValue = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@run
            id = ViewIds.webViewDiscountDetail
            val discountDetailWebView = ViewBindings.findChildViewById<WebView>(view, id) ?: return@run
            // The root view must be a ScrollView, or this cast throws.
            // The generated binding maps these same views itself.
            return FragmentBottomSheetCheckoutDiscountInfoBinding(view as ScrollView, null)
        }
        // Reached only when a lookup in the block returned null. The id is the last one assigned
        // before that lookup.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonVisible(true)

        // Load detail in webView
        discountModel?.let {
            // With no details the web view is left unloaded. Otherwise the HTML string is loaded
            // with empty base and history URLs.
            it.details?.let { contentDetail ->
                binding.discountDetailWebView.loadDataWithBaseURL("", contentDetail, "text/html", "UTF-8", "")
            }
        }

        // Platform logic - isGlobal
        val isGlobal = discountModel?.isGlobal.orTrue()
        // The badge frame and its text are set on separate lines, so the badge text is assigned
        // even when the frame is hidden.
        binding.couponBadgeFrame.isVisible = isGlobal
        binding.globalCouponBadge.text = discountModel?.globalBadgeName

        // Name
        binding.discountName.text = discountModel?.name

        // CartMinimumRevenue
        val cartMinimumRevenue = discountModel?.cartMinimumRevenue
        // A single flag drives the label, the value and the description below, so all three appear
        // or hide together. A null or "" revenue hides all of them.
        val isMinimumRevenue = !cartMinimumRevenue.isNullOrEmpty()
        binding.minAmountLabel.isVisible = isMinimumRevenue
        binding.minAmountValue.text = discountModel?.cartMinimumRevenue
        binding.minAmountValue.isVisible = isMinimumRevenue

        // Discount description
        val discountDescription = discountModel?.cartMinimumRevenue?.let {
            // The description is formatted whenever the revenue is non-null. For "" it is still
            // built but stays hidden because isMinimumRevenue is false.
            binding.discountDescription.context.getString(StringResources.instant_coupon_description, it)
        }
        binding.discountDescription.text = discountDescription
        binding.discountDescription.isVisible = isMinimumRevenue

        // FinishDate
        val finishDateText = discountModel?.finishDateText
        val isFinishDateText = !finishDateText.isNullOrEmpty()
        binding.expirationDateLabel.isVisible = isFinishDateText
        binding.expirationDateValue.text = discountModel?.finishDateText
        binding.expirationDateValue.isVisible = isFinishDateText

        // Select delivery provider
        val deliveryTypes = if (companyStore.company.isYemek()) {
            discountModel?.eligibleDeliveryProviders
        } else {
            discountModel?.eligibleDeliveryTypes
        }
        val isDeliveryProvider = !deliveryTypes.isNullOrEmpty()
        binding.deliveryMethodLabel.isVisible = isDeliveryProvider
        binding.deliveryMethodValue.text = deliveryTypes
        binding.deliveryMethodValue.isVisible = isDeliveryProvider

        // Select payment types
        val paymentTypes = discountModel?.eligiblePaymentTypes
        val isPaymentTypes = !paymentTypes.isNullOrEmpty()
        binding.paymentMethodLabel.isVisible = isPaymentTypes
        binding.paymentMethodValue.text = discountModel?.eligiblePaymentTypes
        binding.paymentMethodValue.isVisible = isPaymentTypes

        // Valid companies
        val isCompanies = !discountModel?.companies.isNullOrEmpty()
        binding.validCompaniesLabel.isVisible = isCompanies
        binding.validCompaniesValue.text = discountModel?.companies.toString()
        binding.validCompaniesValue.isVisible = isCompanies
    }

}
