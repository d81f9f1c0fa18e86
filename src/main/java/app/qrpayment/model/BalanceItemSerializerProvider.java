/*
 * Returns the shared BalanceItemSerializer instance to callers needing that serializer.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class BalanceItemSerializerProvider {
    public final KSerializer serializer() {
        return BalanceItemSerializer.INSTANCE;
    }
}
