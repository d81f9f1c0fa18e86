/*
 * Sets up analytics and attribution at startup for mode 0 and, for any other mode, only stores the
 * app version through the marketing cloud manager. In mode 0 a remote config flag decides whether
 * a Mixpanel instance is built and handed to the app's tracker. After that, Adjust is configured
 * and started whatever the flag says. The Mixpanel steps must run before the Adjust partner
 * parameter is added, because that parameter reads the distinct id from the new instance.
 */
package app.resources

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.branotra.sm.BaseApplication
import com.branotra.sm.manager.PreferenceKey
import com.branotra.sm.util.FirebaseUtils
import com.mixpanel.android.mpmetrics.MPConfig
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.util.MPLog
import org.json.JSONObject

internal class AppStartupTask(
    private val application: BaseApplication,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                if (FirebaseUtils.getFirebase().getBoolean("mixpanelStageProd")) {
                    val mixpanelManager = application.mixpanelTracker
                    // One Mixpanel instance per token and application context, with empty super
                    // properties. Without the INTERNET permission no instance is created, and the
                    // assignment below throws.
                    val analyticsApi = MixpanelAPI.getInstance(
                        mixpanelManager.application,
                        "YOUR_MIXPANEL_TOKEN",
                        JSONObject(),
                        false
                    )
                    mixpanelManager.mixpanelApi = analyticsApi!!

                    MPConfig.DEBUG = false
                    // Setting the highest possible threshold keeps Mixpanel's log output off.
                    MPLog.setLevel(Int.MAX_VALUE)
                    Adjust.addGlobalPartnerParameter(
                        "mixpanel_uuid",
                        mixpanelManager.mixpanelApi.distinctId
                    )
                    // Pending session events are flushed only after the tracker holds a live
                    // instance, so they have somewhere to go.
                    application.appSessionObserver.flushPendingEvents()
                }

                // "com.branotra.sm" does not contain "internal", so this always picks the
                // production environment.
                val environment =
                    if ("com.branotra.sm".contains("internal")) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
                val adjustConfig = AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", environment)
                // Deferred deeplinks that Adjust reports are routed to the app's deeplink
                // dispatcher.
                adjustConfig.setOnDeferredDeeplinkResponseListener(
                    DeeplinkAndTokenListener(
                        application
                    )
                )
                adjustConfig.setLogLevel(LogLevel.SUPPRESS)
                Adjust.enable()
                Adjust.initSdk(adjustConfig)
                // This parameter is attached to Adjust callbacks and takes its value from the
                // company saved in shared preferences.
                Adjust.addGlobalCallbackParameter(
                    "company",
                    application.sharedPrefHandler.getLastSelectedCompany().value
                )
            }

            else -> {
                application.marketingCloudManager.saveKeyValue(PreferenceKey.APP_VERSION, "26.2.0")
            }
        }
    }
}
