/*
 * Gives access to the single shared PaymentResponseDataSerializer instance for
 * PaymentResponseData.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class PaymentResponseDataCompanion {
    public final KSerializer serializer() {
        return PaymentResponseDataSerializer.INSTANCE;
    }
}
