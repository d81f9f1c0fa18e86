package com.fentavio.peltedor.verticalfeed.reelslist

import com.fentavio.peltedor.StoryGroupListOrientation

/**
 * The feed bar's layout as the item views use it: orientation, columns ([section]), paddings between
 * items and at the four edges (pixels).
 */
internal data class ReelsBarSetting(
    val orientation: StoryGroupListOrientation,
    val section: Int,
    val horizontalPaddingBetweenItems: Int,
    val verticalPaddingBetweenItems: Int,
    val topPadding: Int,
    val bottomPadding: Int,
    val startPadding: Int,
    val endPadding: Int,
) {
    /** Items per row of a vertical list. */
    val count: Int get() = section

    /** Gap between two items of a row. */
    val spacing: Int get() = horizontalPaddingBetweenItems

    /** Padding at each side of a row. */
    val padding: Int get() = startPadding

    // The feed's bar has no outer margins: its edge paddings pad the list itself (STRVerticalFeedView.setupView).
    val topMargin: Int get() = 0
    val bottomMargin: Int get() = 0
    val startMargin: Int get() = 0
    val endMargin: Int get() = 0
}
