/*
 * Gives access to the single shared serializer instance for
 * MasterpassThreeDSStartedNotifyResponse.
 */
package app.qrpayment.model;

import kotlinx.serialization.KSerializer;

public final class MasterpassThreeDSStartedNotifyResponseCompanion {
    public final KSerializer serializer() {
        return MasterpassThreeDSStartedNotifyResponseSerializer.INSTANCE;
    }
}
