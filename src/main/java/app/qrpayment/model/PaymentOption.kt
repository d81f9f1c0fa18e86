package app.qrpayment.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * amounts has no default, so an empty list must be sent explicitly or decoding fails.
 */
@Serializable
data class PaymentOption(
    val type: String,
    val amounts: List<PaymentAmount>,
    val available: Boolean,
    val creditDetails: String? = null,
    val errorCode: String? = null,
    val errorDescription: String? = null,
    val shop: String? = null,
) {
    companion object {
        /** Element serializers by descriptor index; only the list of amounts (index 1) needs one of its own. */
        @JvmField
        val childSerializers: Array<KSerializer<*>?> = arrayOf(null, ListSerializer(PaymentAmount.serializer()), null, null, null, null, null)
    }
}
