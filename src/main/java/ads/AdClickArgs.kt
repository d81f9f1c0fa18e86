package ads

import com.branotra.sm.manager.ad.AdUnit

/**
 * A click on an ad banner: the ad unit it was shown in, the ad's campaign and line item ids (sent
 * with the click event) and the deep link the click opens.
 */
data class AdClickArgs(
    val adUnit: AdUnit,
    val campaignId: String,
    val campaignItemId: String,
    val deeplink: String,
) {
    /** The click-through target, the same link as [deeplink]. */
    val url: String get() = deeplink
}
