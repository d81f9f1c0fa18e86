/*
 * Gives access to the single shared MasterpassRequestSerializer instance for MasterpassRequest.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class MasterpassRequestCompanion {
    public final KSerializer serializer() {
        return MasterpassRequestSerializer.INSTANCE;
    }
}
