/*
 * Holds a credit card payment form in one of two shapes and, in the form-state shape, turns field
 * validity into a payment choice on a PaymentChoiceViewModel. The view constructor only stores the
 * given views. The state constructor creates one CardFormState per field plus LiveData flags, and
 * gives each of the seven SingleEventLiveData validators a block that calls submitPayment.
 * submitPayment reads the five field states and either requests card info and selects the credit
 * card type, or clears both the delivery fee discount and the payment type.
 */
package app.checkout.payment2

import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.request.checkout.GetCreditCardInfoRequest
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import com.branotra.sm.ui.checkout.payment.paymentchoice.ValidState
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.launchInScope
import form.CardFormState

/**
 * The first constructor holds the inflated views of the credit card form,
 * the second one the state of that form.
 */
class CreditCardPaymentBinding : ViewBinding {
    /**
     * Only read by getRoot; the state constructor sets it to 0 and the view constructor takes it
     * from the caller.
     */
    val variant: Int
    val rootView: Any
    val viewModel: Any
    val holderNameField: Any
    val cardNumberField: Any
    val cvvField: Any
    val expiryMonthField: Any
    val expiryYearField: Any
    val isFormValidLive: Any
    val isSavingLive: Any
    val errorLive: Any
    val isBusyLive: Any
    val isEnabledLive: Any
    /**
     * These three error fields are null after the state constructor and hold MaterialTextViews
     * after the view constructor.
     */
    var cardNumberError: Any?
    var expiryError: Any?
    var cvvError: Any?
    val holderNameValidator: Any
    val cardNumberValidator: Any
    val expiryMonthValidator: Any
    val expiryYearValidator: Any
    val cvvValidator: Any
    val formValidator: Any
    val submitValidator: Any
    /**
     * Starts as null and is only replaced by the view constructor, so it stays null for an object
     * built from form state.
     */
    var holderNameError: Any? = null

    constructor(
        rootView: ConstraintLayout,
        viewModel: View,
        holderNameField: View,
        cardNumberField: View,
        cvvField: View,
        expiryMonthField: ViewGroup,
        expiryYearField: ViewGroup,
        isFormValidLive: ViewGroup,
        isSavingLive: ViewGroup,
        errorLive: View,
        isBusyLive: View,
        isEnabledLive: View,
        holderNameError: MaterialTextView,
        cardNumberError: MaterialTextView,
        expiryError: MaterialTextView,
        cvvError: MaterialTextView,
        holderNameValidator: MaterialTextView,
        cardNumberValidator: MaterialTextView,
        expiryMonthValidator: View,
        expiryYearValidator: View,
        cvvValidator: View,
        formValidator: MaterialTextView,
        submitValidator: View,
        variant: Int,
    ) {
        this.variant = variant
        this.rootView = rootView
        this.viewModel = viewModel
        this.holderNameField = holderNameField
        this.cardNumberField = cardNumberField
        this.cvvField = cvvField
        this.expiryMonthField = expiryMonthField
        this.expiryYearField = expiryYearField
        this.isFormValidLive = isFormValidLive
        this.isSavingLive = isSavingLive
        this.errorLive = errorLive
        this.isBusyLive = isBusyLive
        this.isEnabledLive = isEnabledLive
        this.holderNameError = holderNameError
        this.cardNumberError = cardNumberError
        this.expiryError = expiryError
        this.cvvError = cvvError
        this.holderNameValidator = holderNameValidator
        this.cardNumberValidator = cardNumberValidator
        this.expiryMonthValidator = expiryMonthValidator
        this.expiryYearValidator = expiryYearValidator
        this.cvvValidator = cvvValidator
        this.formValidator = formValidator
        this.submitValidator = submitValidator
    }

    constructor(context: ContextWrapper, viewModel: PaymentChoiceViewModel) {
        variant = 0
        rootView = context
        this.viewModel = viewModel
        // Text fields start empty and the expiry fields start at 0; submitPayment later casts
        // these values back to String and Int?, so the types must match.
        holderNameField = CardFormState("")
        cardNumberField = CardFormState("")
        cvvField = CardFormState("")
        expiryMonthField = CardFormState(0)
        expiryYearField = CardFormState(0)
        // Initial flags: not valid, not saving, not busy, enabled, with no error message.
        isFormValidLive = MutableLiveData(false)
        isSavingLive = MutableLiveData(false)
        errorLive = MutableLiveData<String?>()
        isBusyLive = MutableLiveData(false)
        isEnabledLive = MutableLiveData(true)
        cardNumberError = null
        expiryError = null
        cvvError = null
        // Each validator gets the same block, so whatever fires any one of them re-runs the full
        // five-field check in submitPayment.
        holderNameValidator = SingleEventLiveData(null) { submitPayment() }
        cardNumberValidator = SingleEventLiveData(null) { submitPayment() }
        expiryMonthValidator = SingleEventLiveData(null) { submitPayment() }
        expiryYearValidator = SingleEventLiveData(null) { submitPayment() }
        cvvValidator = SingleEventLiveData(null) { submitPayment() }
        formValidator = SingleEventLiveData(null) { submitPayment() }
        submitValidator = SingleEventLiveData(null) { submitPayment() }
    }

    /** Asks for the card info once every field is valid, otherwise clears the payment choice. */
    fun submitPayment() {
        // Every field and the view model are cast here, so this method needs an object built by
        // the second constructor.
        val expiryYear = expiryYearField as CardFormState<*>
        val expiryMonth = expiryMonthField as CardFormState<*>
        val cardNumber = cardNumberField as CardFormState<*>
        val model = viewModel as PaymentChoiceViewModel
        if ((holderNameField as CardFormState<*>).status == ValidState.VALID &&
            cardNumber.status == ValidState.VALID &&
            expiryMonth.status == ValidState.VALID &&
            expiryYear.status == ValidState.VALID &&
            (cvvField as CardFormState<*>).status == ValidState.VALID
        ) {
            // Only the card number and expiry go into the request; holder name and CVV are checked
            // for validity but not sent.
            val request = GetCreditCardInfoRequest(
                cardNumber.value as String,
                expiryMonth.value as Int?,
                expiryYear.value as Int?,
            )
            // The fetch runs through launchInScope with false and a block that clears the delivery
            // fee discount; the payment type below is set in this same call, right after the
            // launch.
            model.launchInScope(false, { model.setDeliveryFeeDiscount(null) }) {
                model.fetchCreditCardInfo(request)
            }
            model.setPaymentType(PaymentType.CREDIT_CARD)
            return
        }
        // Reached when any single field's status is not VALID, and then both the discount and the
        // payment type are reset to null.
        model.setDeliveryFeeDiscount(null)
        model.setPaymentType(null)
    }

    /**
     * Both branches cast rootView to ConstraintLayout, so this needs rootView to be one, as the
     * view constructor supplies.
     */
    override fun getRoot(): View {
        return when (variant) {
            1 -> rootView as ConstraintLayout
            else -> rootView as ConstraintLayout
        }
    }
}
