/*
 * Holds the cover look of a reels list item: size, colors, corner radius, text settings, and like
 * and impression icons with the minimum counts that show them.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import android.graphics.drawable.Drawable

internal data class ReelsCoverSettings(
    val height: Int,
    val width: Int,
    val backgroundColor: Int,
    val thematicIconLabel: String?,
    val cornerRadius: Int,
    val text: ReelsTextSettings,
    val impressionIcon: Drawable?,
    val likeIcon: Drawable?,
    val textColor: Int,
    val minImpressionCountToShowIcon: Int,
    val minLikeCountToShowIcon: Int,
    val typeIndicatorVisibility: Boolean,
)
