/*
 * Clickable text span whose look and click action both depend on kind. Kinds 0 and 2 change the
 * link styling. Clicks load an agreement through the dialog's view model, run a lambda, or load
 * the Masterpass agreement on PaymentChoiceViewModel.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentErrorHandler
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import com.branotra.sm.ui.checkout.payment.paymentchoice.loadMasterpassAgreement
import com.branotra.sm.util.ext.launchInScopeWithDefaults

/**
 * kind picks both style and click action, and target must match it: 0 is an
 * ActivateWalletAgreementDialogFragment, 1 is a () -> Unit, anything else is the
 * PaymentChoiceViewModel. A mismatch throws ClassCastException in onClick.
 */
internal class WalletClickableSpan(
    private val target: Any,
    private val kind: Int
) : ClickableSpan() {

    /**
     * The lambda form is kind 1. It gets the default link styling from the else branch and calls
     * the lambda on click.
     */
    constructor(onClick: () -> Unit) : this(target = onClick, kind = 1)

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                // super is skipped here, so the text keeps its own color and only gets an
                // underline.
                ds.isUnderlineText = true
            }

            // Keeps the default link color but drops the underline. In onClick, kind 2 falls to
            // the PaymentChoiceViewModel branch.
            2 -> {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            else -> super.updateDrawState(ds)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onClick(widget: View) {
        when (kind) {
            0 -> {
                // Cancels any deferred input events, such as a long press, that are still pending
                // on the widget, so the tap acts only once.
                widget.cancelPendingInputEvents()
                val viewModel = (target as ActivateWalletAgreementDialogFragment).viewModel
                viewModel.launchInScopeWithDefaults {
                    // The loader publishes the agreement data to the dialog view model's
                    // agreementsLiveData.
                    WalletAgreementLoader(viewModel).load()
                }
            }

            1 -> (target as () -> Unit)()
            else -> {
                val viewModel = target as PaymentChoiceViewModel
                // Errors here go to ChangePaymentErrorHandler instead of the default handler.
                viewModel.launchInScopeWithDefaults(
                    onError = ChangePaymentErrorHandler(viewModel, 5) as (Throwable) -> Unit,
                    block = { viewModel.loadMasterpassAgreement() },
                )
            }
        }
    }
}
