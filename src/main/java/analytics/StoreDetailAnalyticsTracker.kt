package analytics

import com.branotra.sm.analytics.AnalyticsTracker
import io.reactivex.Completable

/**
 * Analytics of the pick-up store detail screen (built per activity by
 * ActivityComponent.storeDetailAnalytics). GUESS: the Mixpanel event name is not known from the
 * code base; it follows the screen's other "click_and_collect_store_detail" events.
 */
class StoreDetailAnalyticsTracker(val analytics: AnalyticsTracker) {

    /** The map preview was tapped to see the store's address on the maps app. */
    fun trackViewStoreAddressOnMapsEvent() {
        analytics.enqueue(Completable.fromAction {
            analytics.manager.mixpanelTracker.mixpanelApi.track(
                "TGA Store Detail View Address On Maps Click",
                org.json.JSONObject().put("screen_name", "click_and_collect_store_detail")
            )
        })
    }
}
