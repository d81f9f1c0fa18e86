package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared MasterPassTokenResponseSerializer instance to callers needing that
 * serializer.
 */
public final class MasterPassTokenResponseSerializerProvider {
    public final KSerializer serializer() {
        return MasterPassTokenResponseSerializer.INSTANCE;
    }
}
