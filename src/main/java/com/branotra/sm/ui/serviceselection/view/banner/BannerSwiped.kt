/*
 * Swipe event with the banner list, the current position and the visible item count.
 */
package com.branotra.sm.ui.serviceselection.view.banner

import com.branotra.sm.data.model.response.Banner

data class BannerSwiped(
    val banners: List<Banner>,
    val index: Int,
    val visibleCount: Int
) : BannerBase()
