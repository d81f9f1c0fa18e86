/*
 * Holds a nullable map from product keys to item lists, and serializes it as a list of the keys
 * alone. A round trip keeps which keys exist but rebuilds each entry with an empty list, so the
 * items must be filled in again after decoding.
 */
package com.fentavio.peltedor.data

import com.fentavio.peltedor.data.managers.product.STRProductItem
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = STRProductData.STRProductDataSerializer::class)
internal data class STRProductData(
    val products: MutableMap<ProductKey, List<STRProductItem>>?
) {
    // Only the keys are written; decoded entries start with empty item lists
    companion object STRProductDataSerializer : KSerializer<STRProductData> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("STRProductData", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: STRProductData) {
            val keys = value.products?.keys?.toList()
            // A null map and an empty map both encode as an empty list, so both decode as an
            // empty, non-null map.
            return encoder.encodeSerializableValue(ListSerializer(ProductKey.serializer()), keys ?: emptyList())
        }

        override fun deserialize(decoder: Decoder): STRProductData {
            val keys = decoder.decodeSerializableValue(ListSerializer(ProductKey.serializer()))
            val productsMap = mutableMapOf<ProductKey, List<STRProductItem>>().apply {
                // If the input repeats a key, the entries collapse into one, because put
                // overwrites the earlier entry.
                for (key in keys) { put(key, listOf()) }
            }
            return STRProductData(products = productsMap)
        }
    }
}
