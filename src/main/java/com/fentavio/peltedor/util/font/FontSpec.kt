package com.fentavio.peltedor.util.font

import android.graphics.Typeface

/**
 * Which font a text layer asks for: a ready [typeface] wins, otherwise the font file at [url] is
 * downloaded; with neither, the default typeface is used. [family] is the font's family name
 * (for example "Inter").
 */
internal data class FontSpec(
    val family: String? = null,
    val url: String? = null,
    val typeface: Typeface? = null,
)
