/*
 * Maps animation granularity to lowercase strings and back through the enum's own companion
 * serializer, falling back to Box whenever decoding meets a string it does not know, so
 * unrecognized text never fails decoding.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = AnimatedBy.AnimatedBySerializer::class)
/**
 * Customizable Animation.
 * Default animation type is "AnimatedBy.Box".
 */
enum class AnimatedBy(val value: String) {
    Box("box"),
    Line("line"),
    Word("word"),
    Letter("letter");

    /** @suppress */
    companion object AnimatedBySerializer : KSerializer<AnimatedBy> {
        /** @suppress */
        override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("AnimatedBy", PrimitiveKind.STRING)

        /** @suppress */
        override fun serialize(encoder: Encoder, value: AnimatedBy) =
            encoder.encodeString(value.value)

        override fun deserialize(decoder: Decoder): AnimatedBy {
            // Box has no branch of its own: "box" reaches the else arm like any unknown text, so a
            // capitalized "Word" also decodes to Box.
            return when (decoder.decodeString()) {
                Word.value -> Word
                Line.value -> Line
                Letter.value -> Letter
                else -> {
                    // fixed to default 'Box' animation
                    return Box
                }
            }
        }
    }
}
