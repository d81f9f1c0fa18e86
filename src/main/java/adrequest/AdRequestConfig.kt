package adrequest

import android.content.res.Resources
import ads.AdClickArgs
import ads.AdImpressionArgs
import app.adview.AdViewConfig
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.view.ad.AdView
import com.branotra.sm.view.ad.AdView.Companion.requestAd

/** An ad request of a list screen: the ad unit, search keywords and category keys to target. */
data class AdRequestConfig(
    val adUnit: AdUnit,
    val keywords: List<String>,
    val categoryKeys: List<String>,
) {
    fun toAdViewConfig(): AdViewConfig =
        AdViewConfig(adUnit, ArrayList<Any>(keywords), categoryKeys.toMutableList<Any>())
}

/**
 * Requests the ad of [config] (AdView.requestAd). A load reports [onImpression] with the ad unit; a
 * click reports [onClick] with the ad's campaign ids and deep link. GUESS: the custom-format asset
 * names "campaignId", "campaignItemId" and "deeplink"; a click whose ad has no deep link reports null.
 */
fun AdView.loadAd(
    config: AdRequestConfig,
    onClick: (AdClickArgs?) -> Unit,
    onImpression: (AdImpressionArgs?) -> Unit,
) {
    val adUnit = config.adUnit
    requestAd(
        config.toAdViewConfig(),
        { ad ->
            val deeplink = ad.getText("deeplink")?.toString()
            onClick(
                deeplink?.let {
                    AdClickArgs(
                        adUnit,
                        ad.getText("campaignId")?.toString().orEmpty(),
                        ad.getText("campaignItemId")?.toString().orEmpty(),
                        it
                    )
                }
            )
        },
        adWidthProvider = {
            // Called once the ad has loaded, right before its impression is recorded.
            onImpression(AdImpressionArgs(adUnit))
            Resources.getSystem().displayMetrics.widthPixels
        }
    )
}
