/*
 * Gives access to the single shared serializer instance for PendingBarcodeResponse.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class PendingBarcodeResponseCompanion {
    public final KSerializer serializer() {
        return PendingBarcodeResponseSerializer.INSTANCE;
    }
}
