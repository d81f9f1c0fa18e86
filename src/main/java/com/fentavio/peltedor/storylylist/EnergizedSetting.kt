package com.fentavio.peltedor.storylylist

import com.fentavio.peltedor.data.CoverPosition

/**
 * Thumbnail measurements in pixels; only width and height are readable outside.
 */
internal data class EnergizedSetting(
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    private val thumbnailRadius: Int,
    private val coverPosition: CoverPosition,
    private val coverVisible: Boolean,
    private val contentInset: Int
)
