/*
 * Maps text background styles to lowercase strings and back, with the enum's companion acting as
 * its serializer so an absent style round-trips through the text "none".
 */
package com.fentavio.peltedor.config.styling

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = TextBackgroundType.TextBackgroundTypeSerializer::class)
enum class TextBackgroundType(val value: String) {
    SHARP("sharp"),
    SOFT("soft"),
    ROUND("round"),
    RETRO("retro");

    companion object TextBackgroundTypeSerializer : KSerializer<TextBackgroundType?> {

        /**
         * Declares the type as a plain string so formats emit a bare value rather than a nested
         * object.
         */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("PeltedorTextBackgroundType", PrimitiveKind.STRING)

        // A missing value is written as "none"
        override fun serialize(encoder: Encoder, value: TextBackgroundType?) {
            encoder.encodeString(value?.value ?: "none")
        }

        override fun deserialize(decoder: Decoder): TextBackgroundType? {
            // Matching is exact and case-sensitive, so "none" and any unknown text such as "Round"
            // both decode to null rather than failing.
            return when (decoder.decodeString()) {
                SHARP.value -> SHARP
                SOFT.value -> SOFT
                ROUND.value -> ROUND
                RETRO.value -> RETRO
                else -> null
            }
        }
    }
}
