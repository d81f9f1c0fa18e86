/*
 * Lets the shopper type a digital shopping code in a bottom sheet and apply it as a voucher
 * discount. inflateBinding checks the layout's required views and builds the binding.
 * onViewCreated then wraps the included code section in a ConstraintItemHolder, resets the input,
 * sets up the apply button and finally restores the field from the payment view model. The view
 * model belongs to the parent fragment, so the sheet must be shown as a child fragment, and it
 * shares the selected discount and pointsAndChequesData with its host. When useVoucher returns a
 * coupon, the callback stores its amount label, selects the discount and then calls the holder's
 * listener.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.LinearContentBinding
import common.BaseBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.StyleIds
import app.resources.ViewIds
import app.ui.misc.TitleConfig
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.model.response.campaign.UsableCoupon
import com.branotra.sm.util.AppUtils
import discount.DiscountDigitalShoppingCode
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel
import com.branotra.sm.ui.checkout.payment.DialogShowListener
import com.branotra.sm.ui.checkout.payment.PaymentErrorHandler
import com.branotra.sm.data.model.request.checkout.VoucherRequest
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import ui.view.ConstraintItemHolder
import errors.ErrorReporter
import javax.inject.Inject
import text.StoreTextProvider

@AndroidEntryPoint
class DigitalShoppingCodeBottomSheetDialogFragment(
) : Hilt_DigitalShoppingCodeBottomSheetDialogFragment<LinearContentBinding>(LayoutIds.fragment_bottom_sheet_digital_shopping_code) {
    companion object {
        /**
         * Shared by every instance through the companion object. Here only onDismiss touches it,
         * clearing it when the sheet closes.
         */
        var isSheetShown: Boolean = false
    }

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * requireParentFragment() ties this to the parent's CheckoutPaymentViewModel instance, so a
     * sheet with no parent fragment throws when the view model is first read.
     */
    private val viewModel by viewModels<CheckoutPaymentViewModel>({ requireParentFragment() })

    override fun getHeaderStyle(): TitleConfig = TitleConfig(
            titleRes = StringResources.digital_shopping_code,
            titleAppearanceRes = StyleIds.TextAppearance_SanalMarket_Headline3,
            titleColorRes = ColorResources.basic_color_900
    )

    // Builds the binding by hand and reports the first required view that is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // Each check assigns its id before the lookup, so the report below names exactly the view
        // that was not found.
        var missingId = ViewIds.includeDigitalShoppingCode
        val includedView = ViewBindings.findChildViewById<View>(view, missingId)
        if (includedView != null) {
            val includedBinding = run {
                var childId = ViewIds.buttonApply
                val applyButton = ViewBindings.findChildViewById<MaterialButton>(includedView, childId)
                if (applyButton != null) {
                    childId = ViewIds.textInputEditTextDigitalCode
                    val codeInput = ViewBindings.findChildViewById<TextInputEditText>(includedView, childId)
                    if (codeInput != null) {
                        childId = ViewIds.tvNote
                        if (ViewBindings.findChildViewById<TextView>(includedView, childId) != null) {
                            // tvNote only has to exist. The binding keeps the root, the button and
                            // the input.
                            return@run BaseBinding(includedView as ConstraintLayout, applyButton, codeInput, 18)
                        }
                    }
                }
                ErrorReporter.report("Missing required view with ID: " + includedView.resources.getResourceName(childId))
                // A missing inner view gives a null included binding but does not stop the outer
                // check, so the sheet can still get a binding whose included part is null.
                null
            }
            // The root must be a LinearLayout. Any other type throws here instead of being
            // reported.
            val rootLayout = view as LinearLayout
            missingId = ViewIds.textViewDigitalCodeDescription
            if (ViewBindings.findChildViewById<TextView>(view, missingId) != null) {
                return LinearContentBinding(rootLayout, includedBinding)
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        bottomSheetDialog.setOnShowListener(DialogShowListener(1))
        return bottomSheetDialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cleared after super, so the flag drops whenever the dialog is dismissed.
        isSheetShown = false
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setCloseButtonVisible(true)
        val adapter = ConstraintItemHolder(
            binding.content,
            ::dismiss,
            companyLanguageHelper
        )
        val paymentViewModel = viewModel
        val itemBinding = adapter.binding
        val codeInput = itemBinding.second as TextInputEditText
        // The field starts empty, enabled and dark. After the click handler is set, the same field
        // is overwritten from the view model's saved code and the current discount.
        codeInput.setText("")
        codeInput.isEnabled = true
        val itemRoot = itemBinding.root as ConstraintLayout
        codeInput.setTextColor(ContextCompat.getColor(itemRoot.context, ColorResources.basic_color_900))
        val applyButton = itemBinding.first as MaterialButton
        applyButton.visibility = View.VISIBLE
        // The selected discount is read once here and not observed, so a change while the sheet is
        // open does not lock or unlock the field.
        val discount = paymentViewModel.selectedDiscountLiveData
        // A voucher that is already applied locks the code input and hides the apply button.
        applyButton.visibility =
            if (discount.value?.discountType != DiscountType.VOUCHER) View.VISIBLE else View.GONE
        applyButton.text = adapter.config.getString(StringResources.btn_use)
        applyButton.setOnClickListener {
            // codeInput is the holder's voucher field. A numeric code shorter than 16 characters
            // shows the voucher error, and a numeric code of 16 or more characters is applied in
            // the view model's scope. Non-numeric text only reacts when the field is empty.
            if (codeInput.text.toString().toLongOrNull() != null) {
                val textString = codeInput.text.toString()
                // The callback runs only after useVoucher returns inside the launched block. If
                // that call throws, or its result is not a UsableCoupon, no discount is selected.
                val callback: (Any?) -> Unit = { arg ->
                    val coupon = arg as UsableCoupon
                    // A null discount counts as 0 both in the shown voucher text and in the applied amount.
                    val amount = coupon.discount ?: 0
                    paymentViewModel.pointsAndChequesData.currentVoucherCode = AppUtils.formatPriceWithLabel(amount, "TL")
                    val type = DiscountType.VOUCHER
                    // The discount is applied before the holder's callback runs, so it sees the updated view model.
                    paymentViewModel.selectDiscount(DiscountDigitalShoppingCode(type.title, type, amount, coupon.identifier))
                    adapter.listener?.invoke()
                }
                // Worked case: 123456789012345 (15 digits) shows the voucher error, and
                // 1234567890123456 (16 digits) is sent. toLongOrNull also accepts a leading minus,
                // and a number past the Long range, such as 20 digits, goes to the else branch.
                if (textString.length < 16) {
                    paymentViewModel.showErrorMessage(paymentViewModel.application.resources.getString(StringResources.voucher_error_text))
                } else {
                    // The request carries the view model's lineId and the text exactly as typed.
                    // Failures go to the PaymentErrorHandler passed as onError.
                    paymentViewModel.launchInScopeWithDefaults(
                        onError = PaymentErrorHandler(paymentViewModel, 16),
                        block = { callback(paymentViewModel.checkoutRepository.useVoucher(paymentViewModel.lineId, VoucherRequest(textString))) }
                    )
                }
            } else {
                val text = codeInput.text
                // Empty text reaches here because toLongOrNull returns null for an empty string.
                // Non-empty text that is not a number ends the click with no message.
                if (text == null || text.length == 0) {
                    paymentViewModel.showErrorMessage(
                        applyButton.context.getString(StringResources.discount_cheques_digital_shopping_code_use_empty_case)
                    )
                }
            }
        }
        // currentVoucherCode holds the amount label the callback wrote. So after a voucher is
        // applied, reopening the sheet shows that label rather than the typed code.
        codeInput.setText(paymentViewModel.pointsAndChequesData.currentVoucherCode)
        // With a voucher selected, the field is disabled and grey and the apply button is hidden.
        // Otherwise the field stays editable and dark.
        codeInput.isEnabled = discount.value?.discountType != DiscountType.VOUCHER
        codeInput.setTextColor(
            if (discount.value?.discountType == DiscountType.VOUCHER) {
                ContextCompat.getColor(itemRoot.context, ColorResources.basic_color_400)
            } else {
                ContextCompat.getColor(itemRoot.context, ColorResources.basic_color_900)
            }
        )
    }

    init {
        // The sheet title comes from getHeaderStyle.
    }
}
