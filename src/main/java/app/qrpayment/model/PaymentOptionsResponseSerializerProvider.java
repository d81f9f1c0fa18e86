package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns PaymentOptionsResponseSerializer.INSTANCE to callers needing a serializer for that
 * response.
 */
public final class PaymentOptionsResponseSerializerProvider {
    public final KSerializer serializer() {
        return PaymentOptionsResponseSerializer.INSTANCE;
    }
}
