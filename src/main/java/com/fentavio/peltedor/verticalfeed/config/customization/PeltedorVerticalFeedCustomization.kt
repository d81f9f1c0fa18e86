/*
 * Builds the vertical feed's story styling through the Builder's chained setters. build() hands
 * the six shared story settings to the StoryStyling superclass, while the sidebar and progress bar
 * values stay as this class's own internal fields. The constructor is private, so instances come
 * only from Builder.build(). The default progress bar colours are the list StoryStyling itself
 * defines, reached through a private companion value.
 */
package com.fentavio.peltedor.verticalfeed.config.customization

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.fentavio.peltedor.config.styling.story.StoryStyling

/**
 * The vertical feed's story styling: the story viewer's settings plus the sidebar's like and share
 * buttons (visibility, icons; null keeps the layout's icon) and the progress bar's visibility.
 */
@Keep
class PeltedorVerticalFeedCustomization private constructor(
    titleTypeface: Typeface,
    interactiveTypeface: Typeface?,
    isTitleVisible: Boolean,
    isCloseButtonVisible: Boolean,
    closeButtonIcon: Drawable?,
    progressBarColor: List<Int>,
    internal val isLikeButtonVisible: Boolean,
    internal val isShareButtonVisible: Boolean,
    internal val likeButtonIcon: Drawable?,
    internal val shareButtonIcon: Drawable?,
    internal val isProgressBarVisible: Boolean,
) : StoryStyling(
    titleTypeface = titleTypeface,
    _interactiveTypeface = interactiveTypeface,
    isTitleVisible = isTitleVisible,
    isCloseButtonVisible = isCloseButtonVisible,
    closeButtonIcon = closeButtonIcon,
    progressBarColor = progressBarColor,
) {
    /**
     * Every setter returns the same builder so calls chain. The last call for a field wins, and
     * neither the setters nor build() check any value.
     */
    @Keep
    class Builder {
        private var titleTypeface: Typeface = Typeface.DEFAULT
        /**
         * Null by default and passed to the superclass as _interactiveTypeface.
         * setInteractiveTypeface only takes a non-null typeface, so once set it cannot go back to
         * null on this builder.
         */
        private var interactiveTypeface: Typeface? = null
        private var isTitleVisible: Boolean = true
        private var isCloseButtonVisible: Boolean = true
        /**
         * All three icons start as null, and their setters accept null, so an icon set earlier can
         * be cleared again.
         */
        private var closeButtonIcon: Drawable? = null
        private var progressBarColor: List<Int> = DEFAULT_PROGRESS_BAR_COLOR
        private var isLikeButtonVisible: Boolean = true
        private var isShareButtonVisible: Boolean = true
        private var likeButtonIcon: Drawable? = null
        private var shareButtonIcon: Drawable? = null
        private var isProgressBarVisible: Boolean = true

        fun setTitleTypeface(typeface: Typeface): Builder = apply { titleTypeface = typeface }

        fun setInteractiveTypeface(typeface: Typeface): Builder = apply { interactiveTypeface = typeface }

        fun setTitleVisibility(isVisible: Boolean): Builder = apply { isTitleVisible = isVisible }

        fun setCloseButtonVisibility(isVisible: Boolean): Builder = apply { isCloseButtonVisible = isVisible }

        fun setCloseButtonIcon(icon: Drawable?): Builder = apply { closeButtonIcon = icon }

        fun setProgressBarColor(colors: List<Int>): Builder = apply { progressBarColor = colors }

        fun setLikeButtonVisibility(isVisible: Boolean): Builder = apply { isLikeButtonVisible = isVisible }

        fun setShareButtonVisibility(isVisible: Boolean): Builder = apply { isShareButtonVisible = isVisible }

        fun setLikeButtonIcon(icon: Drawable?): Builder = apply { likeButtonIcon = icon }

        fun setShareButtonIcon(icon: Drawable?): Builder = apply { shareButtonIcon = icon }

        fun setProgressBarVisibility(isVisible: Boolean): Builder = apply { isProgressBarVisible = isVisible }

        fun build(): PeltedorVerticalFeedCustomization = PeltedorVerticalFeedCustomization(
            titleTypeface, interactiveTypeface, isTitleVisible, isCloseButtonVisible, closeButtonIcon,
            progressBarColor, isLikeButtonVisible, isShareButtonVisible, likeButtonIcon, shareButtonIcon,
            isProgressBarVisible
        )
    }

    private companion object {
        /**
         * Points at the list StoryStyling defines, so the default colours here follow that class.
         */
        val DEFAULT_PROGRESS_BAR_COLOR: List<Int> = StoryStyling.DEFAULT_PROGRESS_BAR_COLOR
    }
}
