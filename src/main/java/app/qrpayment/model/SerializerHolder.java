package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer that QRInfoResponse's Companion supplies.
 */
public final class SerializerHolder {
    public final KSerializer serializer() {
        return QRInfoResponse.Companion.serializer();
    }
}
