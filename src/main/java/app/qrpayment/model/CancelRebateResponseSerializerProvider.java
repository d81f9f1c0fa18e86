/*
 * Returns CancelRebateResponseSerializer.INSTANCE to callers needing a serializer for that
 * response.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class CancelRebateResponseSerializerProvider {
    public final KSerializer serializer() {
        return CancelRebateResponseSerializer.INSTANCE;
    }
}
