/*
 * Gives access to the single shared PaymentAmountSerializer instance for PaymentAmount.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class PaymentAmountCompanion {
    public final KSerializer serializer() {
        return PaymentAmountSerializer.INSTANCE;
    }
}
