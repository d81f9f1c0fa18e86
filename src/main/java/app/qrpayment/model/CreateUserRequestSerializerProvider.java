package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared CreateUserRequestSerializer instance to callers needing that serializer.
 */
public final class CreateUserRequestSerializerProvider {
    public final KSerializer serializer() {
        return CreateUserRequestSerializer.INSTANCE;
    }
}
