/*
 * Hand-written kotlinx.serialization serializer for CancelRebateResponse with two optional
 * elements, cashierBarcodeType at index 0 and amount at index 1. The descriptor, childSerializers,
 * serialize and deserialize all rely on that numbering, so reordering one means reordering all.
 * Encoding leaves out an element equal to its default. Decoding starts from those same defaults,
 * so an omitted element comes back as its default.
 */
package app.qrpayment.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object CancelRebateResponseSerializer : GeneratedSerializer<CancelRebateResponse> {
    /**
     * isOptional lets each element be missing from input; deserialize then keeps its starting
     * value, "" or null.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.welrorex.qrpaymentshared.api.model.CancelRebateResponse") {
            element("cashierBarcodeType", String.serializer().descriptor, isOptional = true)
            element("amount", Double.serializer().nullable.descriptor, isOptional = true)
        }

    /**
     * Order must match descriptor indices: a String at index 0 and a nullable Double at index 1.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), Double.serializer().nullable)

    override fun serialize(encoder: Encoder, value: CancelRebateResponse) {
        // The elements are written between this beginStructure and the endStructure call below.
        val output = encoder.beginStructure(descriptor)
        // Elements equal to their defaults are written only when the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.cashierBarcodeType != "") {
            // Reached when the format requests defaults or the barcode type is non-empty; an empty
            // string is otherwise left out.
            output.encodeStringElement(descriptor, 0, value.cashierBarcodeType)
        }
        // Example: amount = null is skipped unless defaults are requested, while amount = 0.0 is
        // written because only null counts as the default here.
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.amount != null) {
            output.encodeNullableSerializableElement(descriptor, 1, Double.serializer(), value.amount)
        }
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CancelRebateResponse {
        val input = decoder.beginStructure(descriptor)
        var cashierBarcodeType = ""
        var amount: Double? = null
        // decodeSequentially is true only for formats that promise every element in order, and
        // those formats bypass the index loop.
        if (input.decodeSequentially()) {
            // Sequential formats deliver every element in declaration order.
            cashierBarcodeType = input.decodeStringElement(descriptor, 0)
            amount = input.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), null)
        } else {
            while (true) {
                // decodeElementIndex returns -1 (DECODE_DONE) when the structure ends; any other
                // index outside 0..1, such as an unknown-name code, reaches the else branch and
                // throws.
                when (val index = input.decodeElementIndex(descriptor)) {
                    -1 -> break
                    0 -> cashierBarcodeType = input.decodeStringElement(descriptor, 0)
                    1 -> amount = input.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), amount)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // Closes the structure opened above before the object is built from the decoded or default
        // values.
        input.endStructure(descriptor)
        return CancelRebateResponse(cashierBarcodeType, amount)
    }
}
