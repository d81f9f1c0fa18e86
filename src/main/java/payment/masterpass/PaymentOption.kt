package payment.masterpass

import com.branotra.sm.data.model.request.checkout.CreditCardPaymentRequest
import com.branotra.sm.data.model.request.checkout.PaymentType

/**
 * How the order is to be paid, as the payment-choice screen hands it to checkout: a stored
 * card-vault card ([MasterPass]), a new card, payment at the door, or GarantiPay.
 */
sealed class PaymentOption

/** A card typed in at checkout; the request carries its details. */
data class CreditCardPaymentOption(
    val request: CreditCardPaymentRequest,
    val type: PaymentType
) : PaymentOption()

/** Paid at the door, by the given means (cash, card, meal cards...). */
data class AtDoorPaymentOption(val type: PaymentType) : PaymentOption()

/** Paid through GarantiPay. */
object GarantiPayPaymentOption : PaymentOption()
