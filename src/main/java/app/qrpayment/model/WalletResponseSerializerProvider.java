package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns WalletResponseSerializer.INSTANCE to callers needing a serializer for that response.
 */
public final class WalletResponseSerializerProvider {
    public final KSerializer serializer() {
        return WalletResponseSerializer.INSTANCE;
    }
}
