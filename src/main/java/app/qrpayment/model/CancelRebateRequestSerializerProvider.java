package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared CancelRebateRequestSerializer instance to callers needing that serializer.
 */
public final class CancelRebateRequestSerializerProvider {
    public final KSerializer serializer() {
        return CancelRebateRequestSerializer.INSTANCE;
    }
}
