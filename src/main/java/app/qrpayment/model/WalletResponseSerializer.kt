/*
 * Hand-written serializer for WalletResponse with two optional elements, balance at index 0 and
 * status at index 1. The descriptor, childSerializers, serialize and deserialize all rely on that
 * numbering. Encoding skips a balance of exactly 0.0 and an empty status unless the format
 * requests defaults. Decoding starts from those same values, so an omitted element returns as its
 * default.
 */
package app.qrpayment.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object WalletResponseSerializer : GeneratedSerializer<WalletResponse> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welrorex.qrpaymentshared.api.model.WalletResponse") {
            element("balance", Double.serializer().descriptor, isOptional = true)
            element("status", String.serializer().descriptor, isOptional = true)
        }

    /**
     * Order matches descriptor indices: Double for balance, then String for status.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(Double.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: WalletResponse) {
        val output = encoder.beginStructure(descriptor)
        // Elements equal to their defaults are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.balance.compareTo(0.0) != 0) {
            // Written when balance compares nonzero against 0.0; -0.0 and NaN both qualify, so
            // only an exact 0.0 is left out when defaults are not requested.
            output.encodeDoubleElement(descriptor, 0, value.balance)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.status != "") {
            output.encodeStringElement(descriptor, 1, value.status)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): WalletResponse {
        val input = decoder.beginStructure(descriptor)
        // Defaults for missing elements: input holding only a status yields a balance of 0.0.
        var balance = 0.0
        var status = ""
        // Sequential formats read both elements in order, so neither default is kept on this path.
        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order.
            balance = input.decodeDoubleElement(descriptor, 0)
            status = input.decodeStringElement(descriptor, 1)
        } else {
            while (true) {
                // DECODE_DONE (-1) ends the loop; any index other than 0 or 1 throws
                // SerializationException.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> balance = input.decodeDoubleElement(descriptor, 0)
                    1 -> status = input.decodeStringElement(descriptor, 1)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // Closes the structure before the WalletResponse is built from the decoded or default
        // values.
        input.endStructure(descriptor)
        return WalletResponse(balance, status)
    }
}
