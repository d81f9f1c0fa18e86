package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared PaymentOptionSerializer instance to callers needing that serializer.
 */
public final class PaymentOptionSerializerProvider {
    public final KSerializer serializer() {
        return PaymentOptionSerializer.INSTANCE;
    }
}
