package com.fentavio.peltedor.data

import android.graphics.Color
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A colour of a layer's styling, as an ARGB int; on the wire a "#RRGGBB" / "#AARRGGBB" string.
 * [target] is its serializer.
 */
internal data class ColorStyle(val color: Int) {

    internal object ColorStyleSerializer : KSerializer<ColorStyle> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("ColorStyle", PrimitiveKind.STRING)

        override fun deserialize(decoder: Decoder): ColorStyle =
            ColorStyle(Color.parseColor(decoder.decodeString()))

        override fun serialize(encoder: Encoder, value: ColorStyle) {
            encoder.encodeString(String.format("#%08X", value.color))
        }
    }

    internal companion object {
        val target: KSerializer<ColorStyle> = ColorStyleSerializer
    }
}
