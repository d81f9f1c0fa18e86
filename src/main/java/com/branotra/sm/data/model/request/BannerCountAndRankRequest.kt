/*
 * Request body for a placeholder's banner count and external ranks; by default it asks for one
 * banner ranked at index zero.
 */
package com.branotra.sm.data.model.request

data class BannerCountAndRankRequest(
    val placeholder: String,
    val bannerCount: Int = SINGLE_BANNER_COUNT,
    val externalBannerRanks: List<Int> = listOf(SINGLE_EXTERNAL_BANNER_INDEX)
) {
    companion object {
        private const val SINGLE_BANNER_COUNT = 1
        private const val SINGLE_EXTERNAL_BANNER_INDEX = 0
    }
}
