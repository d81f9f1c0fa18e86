/*
 * Lets the app set only the two typefaces of the story viewer. The constructor fixes the remaining
 * StoryStyling values: title and close button visible, no custom close icon, and the default
 * progress bar colours.
 */
package com.fentavio.peltedor.config.styling.story

import android.graphics.Typeface
import androidx.annotation.Keep

/** The story viewer's styling as the app sets it: the typefaces of titles and interactive layers. */
@Keep
class PeltedorStoryStyling private constructor(
    titleTypeface: Typeface,
    interactiveTypeface: Typeface?,
) : StoryStyling(
    titleTypeface = titleTypeface,
    _interactiveTypeface = interactiveTypeface,
    isTitleVisible = true,
    isCloseButtonVisible = true,
    closeButtonIcon = null,
    progressBarColor = DEFAULT_PROGRESS_BAR_COLOR,
) {
    @Keep
    class Builder {
        private var titleTypeface: Typeface = Typeface.DEFAULT
        /**
         * Stays null unless set. It reaches StoryStyling as _interactiveTypeface, where reading
         * interactiveTypeface falls back to Typeface.DEFAULT.
         */
        private var interactiveTypeface: Typeface? = null

        fun setTitleTypeface(typeface: Typeface): Builder = apply { titleTypeface = typeface }

        fun setInteractiveTypeface(typeface: Typeface): Builder = apply { interactiveTypeface = typeface }

        /**
         * Each call returns a new styling built from the builder's current typefaces.
         */
        fun build(): PeltedorStoryStyling = PeltedorStoryStyling(titleTypeface, interactiveTypeface)
    }
}
