/*
 * Models the payment options payload: a total amount, an optional merchant label, and lists of
 * balances and payment options. Each property falls back to its default when its key is missing
 * from the JSON. The companion also exposes one child serializer per property.
 */
package app.qrpayment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

@Serializable
data class PaymentOptionsResponse(
    @SerialName("totalPaymentAmount")
    val totalPaymentAmount: Double = 0.0,
    @SerialName("merchantLabel")
    val merchantLabel: String? = null,
    @SerialName("balances")
    val balances: List<BalanceItem> = emptyList(),
    @SerialName("options")
    val options: List<PaymentOption> = emptyList(),
) {
    /**
     * Entries must follow the property declaration order, so index 0 is totalPaymentAmount and
     * index 3 is options. Reordering the properties or this array breaks any lookup by element
     * index.
     */
    companion object {
        /** Child serializers by element index, read by PaymentOptionsResponseSerializer. */
        val serializers: Array<KSerializer<*>> = arrayOf(
            Double.serializer(), String.serializer().nullable,
            ListSerializer(BalanceItem.serializer()), ListSerializer(PaymentOption.serializer()),
        )
    }
}
