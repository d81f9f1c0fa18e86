/*
 * Gives access to the single shared QRInfoRequestSerializer instance for QRInfoRequest.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class QRInfoRequestCompanion {
    public final KSerializer serializer() {
        return QRInfoRequestSerializer.INSTANCE;
    }
}
