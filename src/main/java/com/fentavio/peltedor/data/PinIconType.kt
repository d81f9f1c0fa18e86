/*
 * Serializes the icon enum as its lowercase string through the companion serializer named in the
 * annotation, so encoded data carries only that string and decoding matches it back to a constant.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = PinIconType.Serializer::class)
internal enum class PinIconType(val value: String) {
    Pin(value = "pin"),

    Star(value = "star");

    internal companion object Serializer : KSerializer<PinIconType?> {
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PinIcon", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: PinIconType?) {
            if (value == null) return
            encoder.encodeString(value.value)
        }

        // Unknown values decode to null
        override fun deserialize(decoder: Decoder): PinIconType? {
            val value = decoder.decodeString()
            return when {
                // Matching is exact and repeats each constant's value literal, so a new constant
                // needs its own branch here or it decodes to null; "Star", capitalised, also
                // yields null.
                value == "pin" -> Pin
                value == "star" -> Star
                else -> null
            }
        }
    }
}
