/*
 * Immutable set of resolved thumbnail width, height and corner radius, plus cover placement, cover
 * visibility and content inset.
 */
package com.fentavio.peltedor.storylylist

import com.fentavio.peltedor.data.CoverPosition

internal data class EnergizedSetting(
    val thumbnailWidth: Int,
    val thumbnailHeight: Int,
    val thumbnailRadius: Int,
    val coverPosition: CoverPosition,
    val coverVisible: Boolean,
    val contentInset: Int
)
