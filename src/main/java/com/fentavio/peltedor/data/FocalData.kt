package com.fentavio.peltedor.data

/**
 * The point of a cover image or video that stays in sight when it is cropped to its frame:
 * [x], [y] in percent of the media (50, 50: the centre), [scale] an extra zoom (1: none).
 */
internal data class FocalData(
    val x: Float = 50f,
    val y: Float = 50f,
    val scale: Float = 1f,
)
