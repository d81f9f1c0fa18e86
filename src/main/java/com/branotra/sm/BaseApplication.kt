package com.branotra.sm

import androidx.lifecycle.ProcessLifecycleOwner
import app.resources.AdInitListener
import app.resources.AppStartupTask
import app.resources.DeeplinkAndTokenListener
import app.settings.PreferenceStore
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.AppSessionObserver
import com.branotra.sm.manager.CurrentActivityTracker
import com.branotra.sm.manager.MarketingCloudManager
import com.branotra.sm.manager.MixpanelTracker
import com.google.android.gms.ads.MobileAds
import com.google.firebase.messaging.FirebaseMessaging
import com.salesforce.marketingcloud.pushfeature.config.PushFeatureConfig
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkModuleConfig

/**
 * The application. Hilt_BaseApplication fills the fields below from AppDependencies before
 * onCreate goes on; onCreate then registers the app-wide observers and starts the SDKs.
 */
open class BaseApplication : Hilt_BaseApplication() {
    lateinit var analyticsTracker: AnalyticsTracker
    lateinit var sharedPrefHandler: PreferenceStore
    lateinit var marketingCloudManager: MarketingCloudManager
    lateinit var deepLinkDispatcher: DeepLinkHandler
    lateinit var currentActivityTracker: CurrentActivityTracker
    lateinit var mixpanelTracker: MixpanelTracker
    lateinit var mapTypeStore: MapTypeStore
    lateinit var appSessionObserver: AppSessionObserver

    override fun onCreate() {
        super.onCreate()
        marketingCloudManager.application = this
        // The tracker keeps the BaseActivity in front; the observer follows the whole process
        // going to the background and back.
        registerActivityLifecycleCallbacks(currentActivityTracker)
        ProcessLifecycleOwner.get().lifecycle.addObserver(appSessionObserver)
        MobileAds.initialize(this, AdInitListener())
        // The push token is stored and handed to the marketing and attribution SDKs.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(DeeplinkAndTokenListener(this))
        AppStartupTask(this, 1).invoke()
        // Mixpanel (when its remote flag is on) and Adjust.
        AppStartupTask(this, 0).invoke()
        // Marketing Cloud's push feature: MessagingService hands it the marketing pushes, shown as
        // notifications whose tap opens their link. (The app's own launch-intent provider, in
        // data/home/domain/ActivityResultHandler.java, is left out of the build: the SDK's default opens the link.)
        SFMCSdk.configure(this, SFMCSdkModuleConfig.build {
            pushFeatureConfig = PushFeatureConfig.builder()
                .setSenderId(getString(R.string.gcm_defaultSenderId))
                .setNotificationCustomizationOptions(NotificationCustomizationOptions(R.drawable.ic_app_launcher))
                .build()
        })
    }

    companion object {
        /** Read by AdInitListener when the ads SDK has finished starting. */
        @JvmField
        var state: Int = 0
    }
}
