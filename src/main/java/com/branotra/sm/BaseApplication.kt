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
    }

    companion object {
        /** Read by AdInitListener when the ads SDK has finished starting. */
        @JvmField
        var state: Int = 0
    }
}
