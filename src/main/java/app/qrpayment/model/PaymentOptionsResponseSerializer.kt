/*
 * Serializes PaymentOptionsResponse by hand as a total, an optional label and two lists, at
 * indices 0 to 3. The descriptor, childSerializers, serialize and deserialize all rely on that
 * numbering. The two list serializers are read from slots 2 and 3 of
 * PaymentOptionsResponse.serializers rather than built here. That array must therefore be ready
 * when this object initialises its descriptor, and it must keep those slots. Encoding drops
 * elements equal to 0.0, null or an empty list. Decoding starts from those values, so omitted
 * elements come back as those defaults.
 */
package app.qrpayment.model

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object PaymentOptionsResponseSerializer : GeneratedSerializer<PaymentOptionsResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welrorex.qrpaymentshared.api.model.PaymentOptionsResponse") {
            element("totalPaymentAmount", Double.serializer().descriptor, isOptional = true)
            element("merchantLabel", String.serializer().nullable.descriptor, isOptional = true)
            // Elements 2 and 3 take their descriptors from the shared serializers array, so
            // changing those entries changes the shape described here.
            element("balances", PaymentOptionsResponse.serializers[2].descriptor, isOptional = true)
            element("options", PaymentOptionsResponse.serializers[3].descriptor, isOptional = true)
        }

    /**
     * Returned in descriptor order; slots 2 and 3 are the same entries that the descriptor,
     * serialize and deserialize read.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = PaymentOptionsResponse.serializers
        return arrayOf(
            Double.serializer(),
            String.serializer().nullable,
            serializers[2],
            serializers[3],
        )
    }

    /**
     * The casts assume serializers[2] handles List<BalanceItem> and serializers[3] handles
     * List<PaymentOption>. They are unchecked, so a mismatch shows up only at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: PaymentOptionsResponse) {
        val output = encoder.beginStructure(descriptor)
        val serializers = PaymentOptionsResponse.serializers
        // Elements equal to their defaults are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.totalPaymentAmount.compareTo(0.0) != 0) {
            // Reached when compareTo is nonzero: -0.0 compares below 0.0 and NaN above it, so both
            // are written even without defaults, while an exact 0.0 is written only when defaults
            // are requested.
            output.encodeDoubleElement(descriptor, 0, value.totalPaymentAmount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.merchantLabel != null) {
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.merchantLabel)
        }
        // List equality compares contents, so any empty list counts as the default and is skipped
        // unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.balances != emptyList<BalanceItem>()) {
            output.encodeSerializableElement(
                descriptor, 2, serializers[2] as SerializationStrategy<List<BalanceItem>>, value.balances
            )
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.options != emptyList<PaymentOption>()) {
            output.encodeSerializableElement(
                descriptor, 3, serializers[3] as SerializationStrategy<List<PaymentOption>>, value.options
            )
        }
        // Closes the structure opened by beginStructure once all requested elements are written.
        output.endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): PaymentOptionsResponse {
        val input = decoder.beginStructure(descriptor)
        val serializers = PaymentOptionsResponse.serializers
        // The starting values double as defaults: elements missing from input leave them
        // unchanged, so input without options yields an empty options list.
        var totalPaymentAmount = 0.0
        var merchantLabel: String? = null
        var balances: List<BalanceItem> = emptyList()
        var options: List<PaymentOption> = emptyList()
        // Sequential formats deliver all four elements in order, so none of the starting defaults
        // survives on this path.
        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order.
            totalPaymentAmount = input.decodeDoubleElement(descriptor, 0)
            merchantLabel = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), null)
            balances = input.decodeSerializableElement(
                descriptor, 2, serializers[2] as DeserializationStrategy<List<BalanceItem>>, null
            )
            options = input.decodeSerializableElement(
                descriptor, 3, serializers[3] as DeserializationStrategy<List<PaymentOption>>, null
            )
        } else {
            while (true) {
                // -1 is DECODE_DONE and ends the loop; indices above 3 and other negative codes,
                // such as an unknown-name result, reach the else branch and throw
                // SerializationException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> totalPaymentAmount = input.decodeDoubleElement(descriptor, 0)
                    1 -> merchantLabel = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), merchantLabel)
                    // The list decoded so far is passed as previousValue, so a repeated key is
                    // decoded with the earlier list handed to the serializer.
                    2 -> balances = input.decodeSerializableElement(
                        descriptor, 2, serializers[2] as DeserializationStrategy<List<BalanceItem>>, balances
                    )
                    3 -> options = input.decodeSerializableElement(
                        descriptor, 3, serializers[3] as DeserializationStrategy<List<PaymentOption>>, options
                    )
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        input.endStructure(descriptor)
        // The decoded values are passed positionally in element index order, 0 through 3.
        return PaymentOptionsResponse(totalPaymentAmount, merchantLabel, balances, options)
    }
}
