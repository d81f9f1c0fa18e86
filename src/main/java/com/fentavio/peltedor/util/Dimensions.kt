@file:JvmName("Dimensions")

package com.fentavio.peltedor.util

/** This many dp in whole pixels of the current screen. */
internal fun Float.dpToPixelsRounded(): Int = ScreenUtils.dpToPixelsRounded(this)

internal fun Float.dpToPx(): Int = dpToPixelsRounded()

internal fun Int.dpToPx(): Int = toFloat().dpToPixelsRounded()

/** The display metrics of the device's screen. */
internal val displayMetrics: android.util.DisplayMetrics
    get() = android.content.res.Resources.getSystem().displayMetrics
