/*
 * Groups the view parameters, bar settings and cover settings of one reels list.
 */
package com.fentavio.peltedor.verticalfeed.reelslist

import com.fentavio.peltedor.storylylist.ViewParams

internal data class ReelsInstanceSetting(
    val view: ViewParams?,
    val bar: ReelsBarSetting,
    val baseCover: ReelsCoverSettings
)
