/*
 * Gives access to the single shared PaymentRequestSerializer instance for PaymentRequest.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class PaymentRequestCompanion {
    public final KSerializer serializer() {
        return PaymentRequestSerializer.INSTANCE;
    }
}
