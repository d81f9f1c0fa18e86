/*
 * Validates one card-form field per instance, chosen by the `kind` passed at construction, and is
 * invoked with each new input value. Each text branch stores the value and either ValidState.VALID
 * or a warning message state on the matching CreditCardFormState field, then calls submitPayment
 * so the form can re-evaluate. Once the card number, month or year becomes valid, the view model's
 * cardFormError is set to the next field's AutoCompleteClickListener constant. A valid card number
 * also launches a card-info lookup. The last two kinds only reset a validator flag.
 */
package app.checkout.payment2

import com.branotra.sm.data.model.request.checkout.GetCreditCardInfoRequest
import com.branotra.sm.ui.checkout.payment.changepaymenttype.ChangePaymentErrorHandler
import com.branotra.sm.ui.checkout.payment.paymentchoice.FetchCreditCardInfoAction
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceMessageState
import com.branotra.sm.ui.checkout.payment.paymentchoice.ValidState
import com.branotra.sm.util.ext.CommonExt
import java.util.regex.Pattern
import app.resources.StringResources

/**
 * kind 0 is the holder name, 1 the card number, 2 the expiry month, 3 the expiry year, 4 the CVV,
 * 5 the submit validator and anything else the form validator; `o` must be a String for 0–4 and a
 * Boolean otherwise, or the cast throws.
 */
class CardFieldValidator(val binding: CreditCardFormState, val kind: Int) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val name = o as String
                binding.holderNameField.value = name
                // Names shorter than four characters, empty ones included, get the empty-field
                // warning.
                binding.holderNameField.state = if (name.length >= 4) {
                    ValidState.VALID
                } else {
                    PaymentChoiceMessageState(
                        binding.rootView.getString(
                            StringResources.payment_empty_field_warning
                        )
                    )
                }

                binding.submitPayment()
            }

            1 -> {
                val cardNumber = o as String
                binding.cardNumberField.value = cardNumber
                binding.cardNumberField.state = when {
                    // Anything under 15 characters is rejected before the brand checks, so a
                    // 15-digit number can pass only through the Amex branch.
                    cardNumber.length < 15 -> PaymentChoiceMessageState(
                        binding.rootView.getString(
                            StringResources.payment_empty_field_warning
                        )
                    )

                    // Amex numbers (prefix 34 or 37, digits only) are accepted at any length of 15
                    // or more with no Luhn check; all other numbers must be exactly 16 characters
                    // and pass Luhn.
                    isAmex(cardNumber) -> ValidState.VALID
                    (cardNumber.length == 16 && isLuhnValid(cardNumber)) -> ValidState.VALID
                    else -> PaymentChoiceMessageState(
                        binding.rootView.getString(
                            StringResources.payment_empty_field_warning
                        )
                    )
                }

                binding.submitPayment()
                // The state is checked after submitPayment, so the lookup starts only for a number
                // that passed the checks above.
                if (binding.cardNumberField.state == ValidState.VALID) {
                    val viewModel = binding.viewModel
                    // The request carries the stored number, and its other two arguments are null.
                    val request = GetCreditCardInfoRequest(binding.cardNumberField.value, null, null)
                    CommonExt.launchRequest(
                        viewModel,
                        false,
                        ChangePaymentErrorHandler(viewModel, 7) as (Throwable) -> Unit,
                        { FetchCreditCardInfoAction(viewModel, request).execute() }
                    )
                    // This is set right after the lookup is launched, not when it completes.
                    viewModel.cardFormError.value = AutoCompleteClickListener.MONTH
                }
            }

            2 -> {
                val input = o as String
                // Empty input becomes 0, which the state check below treats as missing; "07"
                // parses to 7.
                val month = if (input.isEmpty()) 0 else input.toInt()
                binding.expiryMonthField.value = month
                binding.expiryMonthField.state = if (month != 0) {
                    ValidState.VALID
                } else {
                    PaymentChoiceMessageState(
                        binding.rootView.getString(
                            StringResources.payment_empty_field_warning
                        )
                    )
                }

                binding.submitPayment()
                if (binding.expiryMonthField.state == ValidState.VALID) {
                    binding.viewModel.cardFormError.value = AutoCompleteClickListener.YEAR
                }
            }

            3 -> {
                val input = o as String
                // Two-digit year relative to 2000
                val year = if (input.isEmpty()) 0 else input.toInt() - 2000
                binding.expiryYearField.value = year
                binding.expiryYearField.state = if (year != 0) {
                    ValidState.VALID
                } else {
                    PaymentChoiceMessageState(
                        binding.rootView.getString(
                            StringResources.payment_empty_field_warning
                        )
                    )
                }

                binding.submitPayment()
                if (binding.expiryYearField.state == ValidState.VALID) {
                    binding.viewModel.cardFormError.value = AutoCompleteClickListener.CVV
                }
            }

            4 -> {
                val cvv = o as String
                binding.cvvField.value = cvv
                // Three or more characters pass, so both three- and four-digit codes are accepted.
                binding.cvvField.state = if (cvv.length >= 3) {
                    ValidState.VALID
                } else {
                    PaymentChoiceMessageState(
                        binding.rootView.getString(
                            StringResources.payment_empty_field_warning
                        )
                    )
                }

                binding.submitPayment()
            }

            // Only a true argument clears the flag, and false leaves submitValidator unchanged;
            // the else branch does the same for formValidator.
            5 -> if (o as Boolean) binding.submitValidator.value = false
            else -> if (o as Boolean) binding.formValidator.value = false
        }
    }

    /**
     * Pattern.matches must match the whole string, so spaces or other separators make it fail.
     */
    private fun isAmex(cardNumber: String): Boolean {
        return Pattern.matches("^3[47][0-9]+", cardNumber)
    }

    /**
     * Computes a Luhn checksum: non-digits are dropped, digits are read from the right, and every
     * second one (odd index) is doubled before summing; the number is valid when the sum is
     * divisible by 10. Example "4111111111111111": seven doubled 1s give 14, the doubled leading 4
     * gives 8 and the eight undoubled 1s give 8, so the total is 30 and the number passes.
     */
    private fun isLuhnValid(number: String): Boolean = number
        .filter { it.isDigit() }
        .reversed()
        .mapIndexed { idx, it ->
            Character.digit(it, 10).let {
                // For digits 0–8, doubling mod 9 equals the digit sum of the double (7 → 14 → 5);
                // 9 is special-cased because 18 mod 9 would give 0 instead of 9.
                if (idx % 2 == 1) {
                    // Doubled digit reduced to its digit sum
                    if (it == 9) 9 else it * 2 % 9
                } else {
                    it
                }
            }
        }
        .sum()
        .let {
            it % 10 == 0
        }
}
