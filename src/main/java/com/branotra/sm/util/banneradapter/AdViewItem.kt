/*
 * Wraps a Banner as an ad item whose stable id is drawn once at construction.
 */
package com.branotra.sm.util.banneradapter

import com.branotra.sm.data.model.response.Banner

data class AdViewItem(
    val banner: Banner,
    private val stableId: Long = StableIdGenerator.nextStableId(),
) : BannerItem2() {

    override fun getStableId(): Long {
        return stableId
    }
}
