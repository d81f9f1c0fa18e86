/*
 * Maps the two enum constants to and from plain JSON-style strings through a custom serializer
 * that writes each constant's wireName and reads strings back by exact match.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@kotlinx.serialization.Serializable(with = CtaType.Serializer::class)
internal enum class CtaType(
    val wireName: String
) {
    CTA ("cta"),
    Sheet("sheet");

    internal class Serializer : KSerializer<CtaType> {

        /**
         * The match is case-sensitive, so "CTA" decodes to Sheet.
         */
        override fun deserialize(decoder: Decoder): CtaType {
            val value = decoder.decodeString()
            // Any value other than "cta" falls back to Sheet
            return if (value == "cta") CTA else Sheet
        }

        /**
         * Round trip holds: Sheet encodes as "sheet", which decodes back to Sheet.
         */
        override fun serialize(encoder: Encoder, value: CtaType) {
            encoder.encodeString(value.wireName)
        }

        /**
         * Returns the companion's single descriptor rather than building a new one per call.
         */
        override val descriptor: SerialDescriptor
            get() = CtaType.descriptor
    }

    internal companion object {
        val serializer = Serializer()
        val descriptor = PrimitiveSerialDescriptor("CTAType", PrimitiveKind.STRING)
    }
}
