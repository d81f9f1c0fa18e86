package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared PaymentOptionsRequestSerializer instance to callers needing that serializer.
 */
public final class PaymentOptionsRequestSerializerProvider {
    public final KSerializer serializer() {
        return PaymentOptionsRequestSerializer.INSTANCE;
    }
}
