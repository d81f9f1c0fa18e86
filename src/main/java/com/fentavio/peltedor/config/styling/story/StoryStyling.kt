package com.fentavio.peltedor.config.styling.story

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.Keep

/**
 * Styling of the story viewer. [_interactiveTypeface] is the typeface set by the app (null: none),
 * [interactiveTypeface] what the layers use. [progressBarColor] holds the progress colour, then the
 * colour of the bar behind it.
 */
@Keep
open class StoryStyling internal constructor(
    internal val titleTypeface: Typeface,
    internal val _interactiveTypeface: Typeface?,
    internal val isTitleVisible: Boolean,
    internal val isCloseButtonVisible: Boolean,
    internal val closeButtonIcon: Drawable?,
    internal val progressBarColor: List<Int>,
) {
    internal val interactiveTypeface: Typeface
        get() = _interactiveTypeface ?: Typeface.DEFAULT

    internal companion object {
        val DEFAULT_PROGRESS_BAR_COLOR = listOf(Color.WHITE, Color.argb(77, 255, 255, 255))
    }
}
