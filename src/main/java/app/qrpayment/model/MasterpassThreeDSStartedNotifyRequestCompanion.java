/*
 * Gives access to the single shared serializer instance for MasterpassThreeDSStartedNotifyRequest.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class MasterpassThreeDSStartedNotifyRequestCompanion {
    public final KSerializer serializer() {
        return MasterpassThreeDSStartedNotifyRequestSerializer.INSTANCE;
    }
}
