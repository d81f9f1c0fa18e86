/*
 * Holds the story group look in immutable internal fields filled by a Builder. Each setter
 * replaces one builder field and returns the builder for chaining. build() passes all twenty
 * values by position to the private constructor. Non-null fields get concrete defaults here.
 * Nullable ones stay null until set, leaving the choice to whatever reads them.
 */
package com.fentavio.peltedor.config.styling.group

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.Keep
import com.fentavio.peltedor.StoryGroupAnimation
import com.fentavio.peltedor.StoryGroupCustomIconSize
import com.fentavio.peltedor.StoryGroupSize

/**
 * Styling of the story group circles in the bar: border colours (not seen, seen), border animation,
 * icon background, pin icon colour, title typeface and text size (unit, size; a null unit is pixels).
 */
@Keep
class PeltedorStoryGroupStyling private constructor(
    internal val iconBorderColorNotSeen: List<Int>,
    internal val iconBorderColorSeen: List<Int>,
    internal val iconBorderAnimation: StoryGroupAnimation,
    internal val iconBackgroundColor: Int,
    internal val pinIconColor: Int,
    internal val titleTypeface: Typeface,
    internal val titleTextSize: Pair<Int?, Int?>,
    internal val size: StoryGroupSize? = null,
    internal val isTitleVisible: Boolean? = null,
    internal val titleLineCount: Int? = null,
    internal val titleMinLineCount: Int? = null,
    internal val titleMaxLineCount: Int? = null,
    /** Icon size and corner radius (px) of the Custom group size; null keeps 80 dp / 40 dp. */
    internal val iconWidth: Int? = null,
    internal val iconHeight: Int? = null,
    internal val iconCornerRadius: Int? = null,
    /** Icon sizes per group kind (e.g. pinned groups), px along the bar's direction. */
    internal val customIconSizeList: List<StoryGroupCustomIconSize>? = null,
    internal val iconThematicImageLabel: String? = null,
    internal val titleSeenColor: Int? = null,
    internal val titleNotSeenColor: Int? = null,
    internal val pinIconVisible: Boolean? = null,
) {
    /**
     * Builder fields mirror the constructor parameters one for one and in the same order, which
     * build() depends on.
     */
    @Keep
    class Builder {
        /**
         * Parsed with Color.parseColor each time a Builder is created. The setter replaces the
         * whole list, and no length check is made here.
         */
        private var iconBorderColorNotSeen: List<Int> = listOf(Color.parseColor("#FED169"), Color.parseColor("#FA7C20"), Color.parseColor("#C9287B"), Color.parseColor("#962EC9"))
        /**
         * Two equal entries, so the seen border has the same list shape as the not-seen one but a
         * single colour.
         */
        private var iconBorderColorSeen: List<Int> = listOf(Color.LTGRAY, Color.LTGRAY)
        private var iconBorderAnimation: StoryGroupAnimation = StoryGroupAnimation.BorderRotation
        private var iconBackgroundColor: Int = Color.LTGRAY
        private var pinIconColor: Int = Color.parseColor("#1ABC9C")
        private var titleTypeface: Typeface = Typeface.DEFAULT
        /**
         * Neither unit nor size is set. As the class comment says, a null unit means pixels.
         */
        private var titleTextSize: Pair<Int?, Int?> = null to null
        /**
         * This and every field below that starts as null means "not set", and build() passes null
         * on unchanged.
         */
        private var size: StoryGroupSize? = null
        private var isTitleVisible: Boolean? = null
        private var titleLineCount: Int? = null
        private var titleMinLineCount: Int? = null
        private var titleMaxLineCount: Int? = null
        private var iconWidth: Int? = null
        private var iconHeight: Int? = null
        private var iconCornerRadius: Int? = null
        private var customIconSizeList: List<StoryGroupCustomIconSize>? = null
        private var iconThematicImageLabel: String? = null
        private var titleSeenColor: Int? = null
        private var titleNotSeenColor: Int? = null
        private var pinIconVisible: Boolean? = null

        /**
         * Keeps the caller's list reference as given.
         */
        fun setIconBorderColorNotSeen(colors: List<Int>): Builder = apply { iconBorderColorNotSeen = colors }

        fun setIconBorderColorSeen(colors: List<Int>): Builder = apply { iconBorderColorSeen = colors }

        fun setIconBorderAnimation(animation: StoryGroupAnimation): Builder = apply { iconBorderAnimation = animation }

        fun setIconBackgroundColor(color: Int): Builder = apply { iconBackgroundColor = color }

        fun setPinIconColor(color: Int): Builder = apply { pinIconColor = color }

        fun setTitleTypeface(typeface: Typeface): Builder = apply { titleTypeface = typeface }

        fun setTitleTextSize(textSize: Pair<Int?, Int?>): Builder = apply { titleTextSize = textSize }

        /**
         * Setters for nullable fields take non-null values, so once a field is set it cannot be
         * cleared back to null on the same builder.
         */
        fun setSize(size: StoryGroupSize): Builder = apply { this.size = size }

        fun setTitleVisibility(isVisible: Boolean): Builder = apply { isTitleVisible = isVisible }

        /**
         * The fixed, minimum and maximum line counts are stored independently. Nothing checks that
         * the minimum stays at or below the maximum.
         */
        fun setTitleLineCount(count: Int): Builder = apply { titleLineCount = count }

        fun setTitleMinLineCount(count: Int): Builder = apply { titleMinLineCount = count }

        fun setTitleMaxLineCount(count: Int): Builder = apply { titleMaxLineCount = count }

        /**
         * Width, height and corner radius are pixels, and they apply to the Custom group size
         * only.
         */
        fun setIconWidth(width: Int): Builder = apply { iconWidth = width }

        fun setIconHeight(height: Int): Builder = apply { iconHeight = height }

        fun setIconCornerRadius(radius: Int): Builder = apply { iconCornerRadius = radius }

        /**
         * Entries give sizes per group kind, such as pinned groups.
         */
        fun setCustomIconSizeList(list: List<StoryGroupCustomIconSize>): Builder = apply { customIconSizeList = list }

        fun setIconThematicImageLabel(label: String): Builder = apply { iconThematicImageLabel = label }

        fun setTitleSeenColor(color: Int): Builder = apply { titleSeenColor = color }

        fun setTitleNotSeenColor(color: Int): Builder = apply { titleNotSeenColor = color }

        fun setPinIconVisibility(isVisible: Boolean): Builder = apply { pinIconVisible = isVisible }

        /**
         * Arguments are positional, so keeping their order aligned with the constructor matters.
         * Swapping two Int? neighbours such as iconWidth and iconHeight would still compile. Each
         * call builds a new instance from the current values.
         */
        fun build(): PeltedorStoryGroupStyling = PeltedorStoryGroupStyling(
            iconBorderColorNotSeen, iconBorderColorSeen, iconBorderAnimation, iconBackgroundColor,
            pinIconColor, titleTypeface, titleTextSize, size,
            isTitleVisible, titleLineCount, titleMinLineCount, titleMaxLineCount,
            iconWidth, iconHeight, iconCornerRadius, customIconSizeList, iconThematicImageLabel,
            titleSeenColor, titleNotSeenColor, pinIconVisible
        )
    }
}
