package com.fentavio.peltedor.config.styling

import org.bouncycastle.i18n.a_2
import zw.d

@xw.f(with = TextBackgroundType.TextBackgroundTypeSerializer::class)
enum class TextBackgroundType(val value: String) {
    SHARP("sharp"),
    SOFT("soft"),
    ROUND("round"),
    RETRO("retro");

    companion object TextBackgroundTypeSerializer : xw.c<TextBackgroundType?> {

        override val descriptor: zw.e = a_2.a("PeltedorTextBackgroundType", d.o)

        // A missing value is written as "none"
        override fun serialize(encoder: ax.f, value: TextBackgroundType?) {
            encoder.encodeString(value?.value ?: "none")
        }

        override fun deserialize(decoder: ax.e): TextBackgroundType? {
            // Any unrecognised string, including the "none" written for a null value, reads back
            // as null, so null survives a round trip.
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
