package com.branotra.sm.view.ad

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import adview.AdTag
import app.adview.AdViewConfig
import app.logging2.AppLogger
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import app.settings.PreferenceStore

/**
 * FrameLayout that hosts custom format ads requested from Ad Manager.
 */
class AdView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Shows the Ad Manager custom-format ad that [banner] names (its ad unit and format ids) as the home does
     * (visible once loaded); a tap opens the banner's call-to-action link. preferenceStore is not read here.
     */
    fun init(banner: Banner, deepLinkHandler: DeepLinkHandler, preferenceStore: PreferenceStore) {
        requestAd(AdViewConfig(AdUnit.GoogleAdUnit(banner.adUnitId, banner.customFormatId)), { visibility = View.VISIBLE })
        setOnClickListener {
            banner.callToActionUrl?.takeIf { it.isNotEmpty() }?.let { deepLinkHandler.resolveAndPublish(DeepLinkArgs(it)) }
        }
    }

    companion object {
        /**
         * Requests a custom format ad for the configured ad unit with its search and category targeting.
         */
        fun AdView.requestAd(
            adViewConfig: AdViewConfig,
            onAdLoad: (NativeCustomFormatAd) -> Unit,
            adWidthProvider: (Boolean) -> Int = {
                Resources.getSystem().displayMetrics.widthPixels
            },
            onAdError: () -> Unit = {}
        ) 
        {
            val layoutInflater = LayoutInflater.from(context)
            // Given to the loader as the loaded listener. It clears any earlier content, shows this
            // view, sets the minimum width and records the impression.
            val onAdWidthProvider: (NativeCustomFormatAd) -> Unit = { ad ->
                removeAllViews()
                visibility = View.VISIBLE
                minimumWidth = adWidthProvider(true)
                ad.recordImpression()
            }
            // Given to the loader as the custom click listener. The asset name is ignored.
            val onAdLoadedFunc: (NativeCustomFormatAd, String) -> Unit = { ad, _ ->
                onAdLoad(ad)
            }
            val adListener = object : AdListener() {
                // A failed load hides this view before the caller's callback runs.
                override fun onAdFailedToLoad(error: LoadAdError) {
                    this@requestAd.visibility = View.GONE
                    onAdError()
                }
            }
            val adUnit = adViewConfig.adUnit
            // Home page ad units are also targeted with the main page tag.
            if (adUnit == AdUnit.InternalAdUnit.HOME_TOP || adUnit == AdUnit.InternalAdUnit.HOME_BOTTOM) {
                // This appends to the config's own list, so each call with the same config adds
                // the tag again.
                adViewConfig.categoryKey.add(AdTag.TAG_MAIN_PAGE.tagValue())
            }

            val requestAdBuilder = AdManagerAdRequest.Builder()

            // An empty list joins to "", so no search targeting is sent. For ["milk", "eggs"], the
            // value is "milk,eggs".
            val jointSearchKey = adViewConfig.searchKey.joinToString(",")
            if (jointSearchKey.isNotEmpty()) {
                requestAdBuilder.addCustomTargeting(AdTag.TAG_SEARCH.tagValue(), jointSearchKey)
            }

            val jointCategoryKey = adViewConfig.categoryKey.joinToString(",")
            if (jointCategoryKey.isNotEmpty()) {
                requestAdBuilder.addCustomTargeting(AdTag.TAG_CATEGORY.tagValue(), jointCategoryKey)
            }

            val adRequest = requestAdBuilder.build()
            // The ad unit ID and the custom format ID both come from the config's ad unit.
            val adLoader = AdLoader.Builder(context, adUnit.id)
                .forCustomFormatAd(adUnit.customFormatId, onAdWidthProvider, onAdLoadedFunc)
                .withAdListener(adListener)
                .build()

            adLoader.loadAd(adRequest)

            AppLogger.debug("Ad requested with params: $adViewConfig")
        }
    }
}
