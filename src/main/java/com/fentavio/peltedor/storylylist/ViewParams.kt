package com.fentavio.peltedor.storylylist

import android.util.Size

/**
 * Pairs a view size with the ratio that the factories multiply style values by.
 */
internal data class ViewParams(
    val size: Size,
    val ratio: Float
)
