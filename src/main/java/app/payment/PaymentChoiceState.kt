/*
 * Holds a checkout payment selection: the option, delivery-fee discount info, selected card,
 * discount strategy and decision model, plus a discounts request that is set separately. Equality,
 * hashing and toString are written by hand and use the five constructor properties only.
 */
package app.payment

import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.request.checkout.discount.DiscountInfo
import discount.Discount
import payment.masterpass.PaymentOption

class PaymentChoiceState(
    var paymentOption: PaymentOption? = null,
    var deliveryFee: DiscountInfo? = null,
    var selectedCardNumber: String? = null,
    var discountStrategy: Discount? = null,
    val checkoutDiscountDecisionModel: CheckoutDiscountDecisionModel? = null
) {
    /**
     * The discounts request that goes with the chosen payment (CheckoutPaymentFragment applies it after
     * clearing the previous selection); null when the choice carries none.
     */
    var discountRequest: com.branotra.sm.data.checkout.model.CheckoutDiscountsRequest? = null

     // Equals and hashCode
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentChoiceState) return false

        // discountRequest is not compared, so two states that differ only in it are equal.
        return paymentOption == other.paymentOption &&
                deliveryFee == other.deliveryFee &&
                selectedCardNumber == other.selectedCardNumber &&
                discountStrategy == other.discountStrategy &&
                checkoutDiscountDecisionModel == other.checkoutDiscountDecisionModel
    }

    override fun hashCode(): Int {
        // A null property adds 0, so a state with all properties null hashes to 0. Each step
        // multiplies by 31 before adding the next hash, so property order affects the result.
        var result = paymentOption?.hashCode() ?: 0
        result = 31 * result + (deliveryFee?.hashCode() ?: 0)
        result = 31 * result + (selectedCardNumber?.hashCode() ?: 0)
        result = 31 * result + (discountStrategy?.hashCode() ?: 0)
        result = 31 * result + (checkoutDiscountDecisionModel?.hashCode() ?: 0)
        return result
    }

    /**
     * discountRequest is not printed.
     */
    override fun toString(): String {
        return "PaymentChoiceState(paymentOption=" + paymentOption + ", deliveryFee=" + deliveryFee +
                ", selectedCardNumber=" + selectedCardNumber + ", discountStrategy=" + discountStrategy +
                ", checkoutDiscountDecisionModel=" + checkoutDiscountDecisionModel + ")"
    }
}
