package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared PaymentDetailSerializer instance to callers needing that serializer.
 */
public final class PaymentDetailSerializerProvider {
    public final KSerializer serializer() {
        return PaymentDetailSerializer.INSTANCE;
    }
}
