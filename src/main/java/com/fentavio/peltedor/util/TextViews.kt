@file:JvmName("TextViews")

package com.fentavio.peltedor.util

import android.widget.TextView

/** Kotlin extension form of [TextBreakStyler.applyBreakStrategy] (simple line breaking). */
internal fun TextView.applyBreakStrategy() = TextBreakStyler.applyBreakStrategy(this)

/** Kotlin extension form of [TypefaceStyler.applyTypefaceStyle]. */
internal fun TextView.applyTypefaceStyle(isBold: Boolean, isItalic: Boolean) =
    TypefaceStyler.applyTypefaceStyle(this, isBold, isItalic)
