package app.checkout.payment2

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.checkout.model.CardDetailRaw
import com.branotra.sm.data.model.request.checkout.GetCreditCardInfoRequest
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel
import com.branotra.sm.ui.checkout.payment.paymentchoice.ValidState
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.launchInScope
import form.CardFormState

/**
 * The state of the credit card form (PaymentChoiceViewModel.cardFormFields): what CreditCardPaymentBinding's state
 * constructor holds, typed (the binding's other constructor holds the form's views in the same untyped fields).
 * Text fields start as "" and expiry fields as 0. Every flag starts false except isEnabledLive, which is true, and
 * errorLive starts with no value. The card info result lands in the *Error fields (names as the form had them):
 * cardNumberError the card detail, cvvError the installment count, expiryError the installment info,
 * holderNameError the reward infos.
 */
class CreditCardFormState(val rootView: Context, val viewModel: PaymentChoiceViewModel) {
    val holderNameField = CardFormState("")
    val cardNumberField = CardFormState("")
    val cvvField = CardFormState("")
    val expiryMonthField = CardFormState(0)
    val expiryYearField = CardFormState(0)
    val isFormValidLive = MutableLiveData(false)
    val isSavingLive = MutableLiveData(false)
    val errorLive = MutableLiveData<String?>()
    val isBusyLive = MutableLiveData(false)
    val isEnabledLive = MutableLiveData(true)
    var cardNumberError: CardDetailRaw? = null
    var expiryError: Any? = null
    var cvvError: Int? = null
    var holderNameError: Any? = null
    // Every validator gets submitPayment as its callback, so firing any one of them re-checks
    // all five fields, not just its own.
    val holderNameValidator = SingleEventLiveData<String?>(null) { submitPayment() }
    val cardNumberValidator = SingleEventLiveData<String?>(null) { submitPayment() }
    val expiryMonthValidator = SingleEventLiveData<String?>(null) { submitPayment() }
    val expiryYearValidator = SingleEventLiveData<String?>(null) { submitPayment() }
    val cvvValidator = SingleEventLiveData<String?>(null) { submitPayment() }
    val formValidator = SingleEventLiveData<Boolean?>(null) { submitPayment() }
    val submitValidator = SingleEventLiveData<Boolean?>(null) { submitPayment() }

    /** Asks for the card info once every field is valid, otherwise clears the payment choice. */
    fun submitPayment() {
        val expiryYear = expiryYearField
        val expiryMonth = expiryMonthField
        val cardNumber = cardNumberField
        val model = viewModel
        // All five fields must be VALID. Any other status, on any one field, takes the clearing
        // path below.
        if (holderNameField.status == ValidState.VALID &&
            cardNumber.status == ValidState.VALID &&
            expiryMonth.status == ValidState.VALID &&
            expiryYear.status == ValidState.VALID &&
            cvvField.status == ValidState.VALID
        ) {
            // Only the card number and expiry go into the request; holder name and CVV are not
            // sent.
            val request = GetCreditCardInfoRequest(
                cardNumber.value,
                expiryMonth.value,
                expiryYear.value,
            )
            model.launchInScope(false, { model.setDeliveryFeeDiscount(null) }) {
                model.fetchCreditCardInfo(request)
            }
            model.setPaymentType(PaymentType.CREDIT_CARD)
            return
        }
        // Invalid form: discount and payment type are both cleared, so no earlier credit card
        // choice stays selected.
        model.setDeliveryFeeDiscount(null)
        model.setPaymentType(null)
    }

    /** The installment chosen for the card (the view model's pending installment); null when none. */
    val selectedInstallment: com.branotra.sm.data.checkout.model.InstallmentInfoRaw?
        get() = viewModel.pendingInstallmentSource.value

    /** Empties the card form: the fields, their errors and the validity flag. */
    fun clear() {
        holderNameField.value = ""
        cardNumberField.value = ""
        cvvField.value = ""
        expiryMonthField.value = 0
        expiryYearField.value = 0
        cardNumberError = null
        expiryError = null
        cvvError = null
        holderNameError = null
        isFormValidLive.value = false
    }
}
