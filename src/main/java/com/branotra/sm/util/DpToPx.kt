package com.branotra.sm.util

import android.content.Context

/** The Kotlin call form of AppUtils.dpToPx: dp in this context's density, in pixels. */
fun Context.dpToPx(dp: Float): Float = AppUtils.dpToPx(this, dp)
