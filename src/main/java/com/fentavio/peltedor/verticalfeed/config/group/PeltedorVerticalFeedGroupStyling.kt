/*
 * Builds the style of the vertical feed's group covers. The Builder starts each value at a
 * default, chained setters overwrite them, and build() passes all thirteen into the private
 * constructor, which keeps them as internal fields. The default icon size and corner radius are
 * computed from dp with ScreenUtils each time a Builder is created. Values given to the setters
 * are stored as they are, with no conversion.
 */
package com.fentavio.peltedor.verticalfeed.config.group

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.fentavio.peltedor.util.ScreenUtils

/**
 * Styling of the vertical feed group covers: icon size, background, thematic label and corner
 * radius (pixels), title typeface/visibility, impression and like icons with the counts from which
 * they show, text colour and the type indicator.
 */
@Keep
class PeltedorVerticalFeedGroupStyling private constructor(
    internal val iconHeight: Int,
    internal val iconWidth: Int,
    internal val iconBackgroundColor: Int,
    internal val iconThematicImageLabel: String?,
    internal val iconCornerRadius: Int,
    internal val typeface: Typeface,
    internal val isTitleVisible: Boolean,
    internal val impressionIcon: Drawable?,
    internal val likeIcon: Drawable?,
    internal val textColor: Int,
    internal val minImpressionCountToShowIcon: Int,
    internal val minLikeCountToShowIcon: Int,
    internal val typeIndicatorVisibility: Boolean,
) {
    /**
     * Setters return the builder itself via apply, so calls chain in any order.
     */
    @Keep
    class Builder {
        /**
         * The default cover is 280 dp tall and 180 dp wide, converted and rounded to whole pixels
         * when the builder is made. setIconHeight and setIconWidth replace these with pixel counts
         * as given.
         */
        private var iconHeight: Int = ScreenUtils.dpToPixelsRounded(280)
        private var iconWidth: Int = ScreenUtils.dpToPixelsRounded(180)
        private var iconBackgroundColor: Int = Color.LTGRAY
        /**
         * Null by default; the setter accepts null, so a label set earlier can be cleared.
         */
        private var iconThematicImageLabel: String? = null
        private var iconCornerRadius: Int = ScreenUtils.dpToPixelsRounded(8)
        private var typeface: Typeface = Typeface.DEFAULT
        private var isTitleVisible: Boolean = true
        private var impressionIcon: Drawable? = null
        private var likeIcon: Drawable? = null
        private var textColor: Int = Color.WHITE
        /**
         * Both thresholds start at 1, and their setters store any Int unchecked, including zero or
         * negative values.
         */
        private var minImpressionCountToShowIcon: Int = 1
        private var minLikeCountToShowIcon: Int = 1
        private var typeIndicatorVisibility: Boolean = true

        fun setIconHeight(height: Int): Builder = apply { iconHeight = height }

        fun setIconWidth(width: Int): Builder = apply { iconWidth = width }

        fun setIconBackgroundColor(color: Int): Builder = apply { iconBackgroundColor = color }

        fun setIconThematicImageLabel(label: String?): Builder = apply { iconThematicImageLabel = label }

        fun setIconCornerRadius(radius: Int): Builder = apply { iconCornerRadius = radius }

        fun setTypeface(typeface: Typeface): Builder = apply { this.typeface = typeface }

        fun setTitleVisibility(isVisible: Boolean): Builder = apply { isTitleVisible = isVisible }

        fun setImpressionIcon(icon: Drawable?): Builder = apply { impressionIcon = icon }

        fun setLikeIcon(icon: Drawable?): Builder = apply { likeIcon = icon }

        fun setTextColor(color: Int): Builder = apply { textColor = color }

        fun setMinImpressionCountToShowIcon(count: Int): Builder = apply { minImpressionCountToShowIcon = count }

        fun setMinLikeCountToShowIcon(count: Int): Builder = apply { minLikeCountToShowIcon = count }

        fun setTypeIndicatorVisibility(isVisible: Boolean): Builder = apply { typeIndicatorVisibility = isVisible }

        /**
         * Creates a fresh instance from the builder's current values on each call, so the builder
         * can be reused and changed without altering instances already built.
         */
        fun build(): PeltedorVerticalFeedGroupStyling = PeltedorVerticalFeedGroupStyling(
            iconHeight, iconWidth, iconBackgroundColor, iconThematicImageLabel, iconCornerRadius,
            typeface, isTitleVisible, impressionIcon, likeIcon, textColor,
            minImpressionCountToShowIcon, minLikeCountToShowIcon, typeIndicatorVisibility
        )
    }
}
