/*
 * Holds fully resolved title text styling: typeface, visibility, gravity flags, pixel size, line
 * height and line-count limits.
 */
package com.fentavio.peltedor.storylylist

import android.graphics.Typeface

internal data class TextSetting(
    val font: Typeface,
    val isVisible: Boolean,
    val alignment: Int,
    val size: Float,
    val lineHeight: Float,
    val lineCount: Int,
    val minLineCount: Int,
    val maxLineCount: Int
)
