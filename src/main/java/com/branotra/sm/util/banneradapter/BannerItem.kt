/*
 * Wraps a Banner as a plain banner item whose stable id is fixed when constructed.
 */
package com.branotra.sm.util.banneradapter

import com.branotra.sm.data.model.response.Banner

data class BannerItem(
    val banner: Banner,
    private val stableId: Long = StableIdGenerator.nextStableId(),
): BannerItem2() {

    override fun getStableId(): Long {
        return stableId
    }
}
