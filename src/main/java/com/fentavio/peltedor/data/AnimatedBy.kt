package com.fentavio.peltedor.data

import org.bouncycastle.i18n.a_2
import zw.d

@xw.f(with = AnimatedBy.AnimatedBySerializer::class)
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
    companion object AnimatedBySerializer : xw.c<AnimatedBy> {
        /** @suppress */
        override val descriptor: zw.e = a_2.a("AnimatedBy", d.o)

        /** @suppress */
        override fun serialize(encoder: ax.f, value: AnimatedBy) =
            encoder.encodeString(value.value)

        override fun deserialize(decoder: ax.e): AnimatedBy {
            // Only "word", "line" and "letter" are matched; "box" and any unknown string both map
            // to Box, so unrecognised input never fails.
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
