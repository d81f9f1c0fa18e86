/*
 * Sends one of three events, chosen by kind. Kind 0 clears user identity in the tracker, in
 * Facebook user data, in Firebase and in Facebook app events, then tracks a Mixpanel logout. Kind
 * 1 tracks a referral screen view, and any other value sends an empty gold subscription failure
 * event through the tracker. Kinds 0 and 1 tag the event with the current company's id and
 * vertical name.
 */
package com.branotra.sm.analytics

import android.os.Bundle
import com.branotra.sm.util.AppUtils
import analytics.facebook.CompanyEventLogger
import com.facebook.appevents.AppEventsLogger
import com.branotra.sm.util.ext.isLottery
import org.json.JSONObject

class LogoutReferralTask(
    private val host: AnalyticsTracker,
    private val kind: Int,
) : io.reactivex.functions.Action {

    override fun run() {
        val tracker = host.tracker
        when (kind) {
            0 -> {
                val fields = arrayOf("id", "gender", "birthday", "district_name", "district_id")
                val bundle = Bundle()
                // Each field is set to null both as a tracker user property and in the bundle
                // given to CompanyEventLogger, so all five keys are cleared together.
                for (f in fields) {
                    tracker.setUserProperty(f, null)
                    bundle.putString(f, null)
                }
                CompanyEventLogger.updateUserData(bundle)

                // The Firebase user id is reset only when Google Play services are available.
                if (AppUtils.isGooglePlayServicesAvailable(tracker.context)) {
                    tracker.firebaseAnalytics.setUserId(null)
                }
                AppEventsLogger.clearUserID()

                val mixpanel = tracker.mixpanelTracker
                val api = mixpanel.mixpanelApi
                val currentCompany = mixpanel.companyStore.company

                val props = JSONObject()
                props.put("vertical_id", currentCompany.companyId)
                // Lottery companies report the fixed name "cekilis" in place of eventValue.
                props.put("vertical_name", if (currentCompany.isLottery) "cekilis" else currentCompany.eventValue)
                api.track("Logout", props)
            }
            1 -> {
                val mixpanel = tracker.mixpanelTracker
                val companyStore = tracker.companyStore
                val api = mixpanel.mixpanelApi
                val currentCompany = companyStore.company

                val props = JSONObject()
                props.put("vertical_id", currentCompany.companyId)
                props.put("vertical_name", if (currentCompany.isLottery) "cekilis" else currentCompany.eventValue)
                api.track("Referral Screen Viewed", props)
            }
            else -> {
                val params = Bundle()
                tracker.trackEvent(params, "gold_subscription_failure")
            }
        }
    }
}
