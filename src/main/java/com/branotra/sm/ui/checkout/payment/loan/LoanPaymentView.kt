/*
 * Switches the loan payment area of checkout between a blocked-user message, an initial state and
 * a list of loan payment options, following the CheckoutPaymentUiState passed to updateState. The
 * binding inflates into this view when it is constructed. Taps on the not-registered button go to
 * onClickUserNotRegister, and option taps go to onSelectLoanPaymentOption.
 */
package com.branotra.sm.ui.checkout.payment.loan

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption
import com.branotra.sm.util.AppUtils
import app.binding2.LoanPaymentBinding
import app.checkout.payment3.BlockedUserLayout
import app.checkout.payment3.EmptyState
import app.checkout.payment3.LoanPaymentLayout
import app.checkout.payment3.PaymentOptionAdapter
import state.CheckoutPaymentUiState

class LoanPaymentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * NONE skips locking, so the binding should only be touched on the main thread; the init block
     * forces inflation during construction.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { LoanPaymentBinding.inflate(LayoutInflater.from(context), this) }
    val binding get() = bindingLazy.value
    var onClickUserNotRegister: (() -> Unit)? = null
    /**
     * Must be set before an option is tapped: the adapter lambda reads it at that moment, and an
     * unset lateinit throws.
     */
    lateinit var onSelectLoanPaymentOption: (MoneyPayPaymentOption) -> Unit

    init {
        binding.btnUserNotRegister.setOnClickListener { onClickUserNotRegister?.invoke() }
    }

    fun updateState(uiState: CheckoutPaymentUiState) {
        // Each branch sets all three visibilities, so one panel shows whatever the previous state
        // was.
        when (uiState) {
            is BlockedUserLayout -> {
                binding.layoutBlockedUser.isVisible = true
                binding.initialStateView.isVisible = false
                binding.layoutPaymentOptions.isVisible = false
                binding.blockedUserMessage.text = uiState.message
            }

            is EmptyState -> {
                binding.initialStateView.isVisible = true
                binding.layoutPaymentOptions.isVisible = false
                binding.layoutBlockedUser.isVisible = false
            }

            is LoanPaymentLayout -> {
                binding.layoutPaymentOptions.isVisible = true
                binding.initialStateView.isVisible = false
                binding.layoutBlockedUser.isVisible = false
                // first() throws on an empty list, so this state needs at least one option.
                binding.securedBalance.text = AppUtils.formatPriceWithLabel(uiState.loanPaymentOptions.first().balance, "TL")
                val adapter = PaymentOptionAdapter { loanPaymentOption: MoneyPayPaymentOption -> onSelectLoanPaymentOption.invoke(loanPaymentOption) }.apply {
                    options = uiState.loanPaymentOptions
                    // Preselect the first option that can be used, -1 when none is available
                    selectedPosition = uiState.loanPaymentOptions.indexOfFirst { it.available }
                    // Example: availabilities [false, true] give selectedPosition 1, and all false
                    // gives -1.
                    notifyDataSetChanged()
                }
                binding.recyclerPaymentOption.adapter = adapter
            }
        }
    }

    /** The RoboSell delivery fee the loan amount is paid with; kept for the shown options. */
    var roboSellDeliveryFee: Int? = null
        private set

    /**
     * This is the only way to set the fee from outside, since the property's setter is private.
     */
    fun setRoboSellDeliveryFee(fee: Int) {
        roboSellDeliveryFee = fee
    }
}
