/*
 * Maps nine screen-position constants to snake_case strings, and converts between those strings
 * and the enum through a serializer attached to it. The companion object is itself that
 * serializer: encoding writes the constant's string, and decoding matches a string back to its
 * constant.
 */
package com.fentavio.peltedor.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@Serializable(with = Position.PositionSerializer::class)
internal enum class Position(internal val value: String) {
    TopLeft("top_left"),
    TopCenter("top_center"),
    TopRight("top_right"),
    Left("left"),
    Center("center"),
    Right("right"),
    BottomLeft("bottom_left"),
    BottomCenter("bottom_center"),
    BottomRight("bottom_right");

    companion object PositionSerializer : KSerializer<Position?> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("Position", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: Position?) {
            // A null position returns before any encode call, so nothing is written for it.
            if (value == null) return
            encoder.encodeString(value.value)
        }

        // Unknown values decode to null
        override fun deserialize(decoder: Decoder): Position? {
            // Matching is exact and case-sensitive, so "top_left" gives TopLeft, while "TOP_LEFT"
            // or "topleft" falls to the else branch.
            return when (decoder.decodeString()) {
                TopLeft.value -> TopLeft
                TopCenter.value -> TopCenter
                TopRight.value -> TopRight
                Left.value -> Left
                Center.value -> Center
                Right.value -> Right
                BottomLeft.value -> BottomLeft
                BottomCenter.value -> BottomCenter
                BottomRight.value -> BottomRight
                else -> null
            }
        }
    }
}
