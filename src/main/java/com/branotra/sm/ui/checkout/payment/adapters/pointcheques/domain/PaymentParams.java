/*
 * Immutable value that groups a checkout id with two lists of payment types. Equality and hashing
 * cover all three fields, so two instances built from equal data match as map keys or in
 * comparisons.
 */
package com.branotra.sm.ui.checkout.payment.adapters.pointcheques.domain;

import com.branotra.sm.data.model.request.checkout.PaymentType;

import java.util.ArrayList;

public final class PaymentParams {
    public final long checkoutId;
    public final ArrayList<PaymentType> disabledPaymentTypes;
    public final ArrayList<PaymentType> closedPaymentTypes;

    public PaymentParams(
            long checkoutId, ArrayList<PaymentType> disabledPaymentTypes, ArrayList<PaymentType> closedPaymentTypes) {
        this.checkoutId = checkoutId;
        this.disabledPaymentTypes = disabledPaymentTypes;
        this.closedPaymentTypes = closedPaymentTypes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentParams)) {
            return false;
        }
        PaymentParams paymentParams = (PaymentParams) obj;
        // ArrayList.equals compares element by element in order, so the same types in a different
        // order are not equal. Both lists must be non-null here and in hashCode, because their
        // methods are called directly.
        return this.checkoutId == paymentParams.checkoutId &&
                this.disabledPaymentTypes.equals(paymentParams.disabledPaymentTypes) &&
                this.closedPaymentTypes.equals(paymentParams.closedPaymentTypes);
    }

    @Override
    public final int hashCode() {
        // Folds the three fields with multiplier 31. For checkoutId 1 and two empty lists (hash 1
        // each), the result is ((1*31)+1)*31+1 = 993.
        return this.closedPaymentTypes.hashCode() + ((this.disabledPaymentTypes.hashCode() +
                (Long.hashCode(this.checkoutId) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "Params(checkoutId=" + this.checkoutId + ", disabledPaymentTypes=" +
                this.disabledPaymentTypes + ", closedPaymentTypes=" + this.closedPaymentTypes + ")";
    }
}
