package com.fentavio.peltedor.config.styling.group

import android.graphics.Color
import android.graphics.Typeface
import androidx.annotation.Keep
import com.fentavio.peltedor.StoryGroupAnimation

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
) {
    @Keep
    class Builder {
        private var iconBorderColorNotSeen: List<Int> = listOf(Color.parseColor("#FED169"), Color.parseColor("#FA7C20"), Color.parseColor("#C9287B"), Color.parseColor("#962EC9"))
        private var iconBorderColorSeen: List<Int> = listOf(Color.LTGRAY, Color.LTGRAY)
        private var iconBorderAnimation: StoryGroupAnimation = StoryGroupAnimation.BorderRotation
        private var iconBackgroundColor: Int = Color.LTGRAY
        private var pinIconColor: Int = Color.parseColor("#1ABC9C")
        private var titleTypeface: Typeface = Typeface.DEFAULT
        private var titleTextSize: Pair<Int?, Int?> = null to null

        fun setIconBorderColorNotSeen(colors: List<Int>): Builder = apply { iconBorderColorNotSeen = colors }

        fun setIconBorderColorSeen(colors: List<Int>): Builder = apply { iconBorderColorSeen = colors }

        fun setIconBorderAnimation(animation: StoryGroupAnimation): Builder = apply { iconBorderAnimation = animation }

        fun setIconBackgroundColor(color: Int): Builder = apply { iconBackgroundColor = color }

        fun setPinIconColor(color: Int): Builder = apply { pinIconColor = color }

        fun setTitleTypeface(typeface: Typeface): Builder = apply { titleTypeface = typeface }

        fun setTitleTextSize(textSize: Pair<Int?, Int?>): Builder = apply { titleTextSize = textSize }

        fun build(): PeltedorStoryGroupStyling = PeltedorStoryGroupStyling(
            iconBorderColorNotSeen, iconBorderColorSeen, iconBorderAnimation, iconBackgroundColor,
            pinIconColor, titleTypeface, titleTextSize
        )
    }
}
