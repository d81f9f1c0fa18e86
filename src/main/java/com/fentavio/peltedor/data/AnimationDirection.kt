/*
 * Defines a two-value direction that kotlinx.serialization writes as a bare string code, "asc" or
 * "desc", through a serializer kept in the enum's own companion object.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * The annotation routes encoding through the companion, so the `value` codes are used rather than
 * the constant names.
 */
@Serializable(with = AnimationDirection.AnimationDirectionSerializer::class)
internal enum class AnimationDirection(val value: String) {
    Ascending("asc"), Descending("desc");

    companion object AnimationDirectionSerializer : KSerializer<AnimationDirection> {
        /**
         * A primitive STRING descriptor makes formats treat the direction as a plain string, not
         * an object.
         */
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("AnimationDirection", PrimitiveKind.STRING)

        // Anything other than "asc" is read as Descending.
        override fun deserialize(decoder: Decoder): AnimationDirection =
            when (decoder.decodeString()) {
                "asc" -> Ascending
                else -> Descending
            }

        override fun serialize(encoder: Encoder, value: AnimationDirection) {
            // For example, Descending is written as "desc", and deserialize maps it back to
            // Descending.
            encoder.encodeString(value.value)
        }
    }
}
