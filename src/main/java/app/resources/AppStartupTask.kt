package app.resources

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.LogLevel
import com.branotra.sm.BaseApplication
import com.branotra.sm.manager.PreferenceKey
import com.branotra.sm.util.FirebaseUtils
import analytics2.MixpanelApi
import analytics2.Settings2
import builder.OptionsBuilder
import handler.FavoriteFoodCartHandler
import sdk.utils.MixpanelLogger
import errors.ErrorReporter
import org.json.JSONObject

/**
 * Mode 0 sets up Mixpanel and Adjust. Any other mode only stores the app version.
 */
internal class AppStartupTask(
    private val application: BaseApplication,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                // Mixpanel setup runs only when this remote config flag is true. Adjust is set up
                // either way.
                if (FirebaseUtils.getFirebase().getBoolean("mixpanelStageProd")) {
                    val mixpanelManager = application.mixpanelTracker
                    val context = mixpanelManager.application
                    val optionsBuilder = OptionsBuilder(21)
                    optionsBuilder.properties = JSONObject()
                    optionsBuilder.payload = null
                    val options = FavoriteFoodCartHandler(optionsBuilder)
                    val instances = MixpanelApi.instanceMap
                    // One Mixpanel instance per token and application context
                    val analyticsApi = synchronized(instances) {
                        val applicationContext = context.applicationContext
                        // The referral preferences are loaded once and then shared by every
                        // instance created later.
                        if (MixpanelApi.referrerPrefs == null) {
                            MixpanelApi.referrerPrefs = MixpanelApi.prefsLoader.loadPreferences(
                                context,
                                "com.mixpanel.android.mpmetrics.ReferralInfo",
                                null
                            )
                        }
                        var contextInstances = instances["YOUR_MIXPANEL_TOKEN"]
                        if (contextInstances == null) {
                            contextInstances = HashMap()
                            instances["YOUR_MIXPANEL_TOKEN"] = contextInstances
                        }
                        // An existing instance for this application context is reused. A new one
                        // is built only when none is cached.
                        var instance = contextInstances[applicationContext]
                        if (instance == null) {
                            val packageManager = applicationContext.packageManager
                            val packageName = applicationContext.packageName
                            if (packageManager != null && packageName != null) {
                                // Without INTERNET permission no instance is created, so instance
                                // stays null.
                                if (packageManager.checkPermission(
                                        "android.permission.INTERNET",
                                        packageName
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    MixpanelLogger.warn(
                                        "MixpanelAPI.ConfigurationChecker",
                                        "Package does not have permission android.permission.INTERNET - Mixpanel will not work at all!"
                                    )
                                    if (MixpanelLogger.isLoggable(Log.INFO)) {
                                        Log.i(
                                            "MixpanelAPI.ConfigurationChecker",
                                            "You can fix this by adding the following to your AndroidManifest.xml file:\n<uses-permission android:name=\"android.permission.INTERNET\" />"
                                        )
                                    }
                                } else {
                                    val referrerPrefs = MixpanelApi.referrerPrefs
                                    val configContext = context.applicationContext
                                    val configPackageName = configContext.packageName
                                    val settings = try {
                                        val metaData = configContext.packageManager
                                            .getApplicationInfo(configPackageName, PackageManager.GET_META_DATA).metaData
                                        // With no manifest meta-data, Settings2 gets an empty
                                        // Bundle instead of null.
                                        val bundle = metaData ?: Bundle()
                                        Settings2(bundle)
                                    } catch (e: PackageManager.NameNotFoundException) {
                                        ErrorReporter.report(
                                            "Can't configure Mixpanel with package name $configPackageName",
                                            e
                                        )
                                        // If the package name is not found, the instance is still
                                        // built, with null settings.
                                        null
                                    }
                                    instance = MixpanelApi(applicationContext, referrerPrefs, settings, options)
                                    MixpanelApi.onInstanceCreated(context, instance)
                                    contextInstances[applicationContext] = instance
                                }
                            } else {
                                MixpanelLogger.warn(
                                    "MixpanelAPI.ConfigurationChecker",
                                    "Can't check configuration when using a Context with null packageManager or packageName"
                                )
                            }
                        }
                        // This runs on every call, whether the instance was cached or just
                        // created.
                        MixpanelApi.processContext(context)
                        instance
                    }
                    // This throws if no instance exists, for example when INTERNET is missing or
                    // packageManager is null.
                    mixpanelManager.mixpanelApi = analyticsApi!!

                    Settings2.debug = false
                    // Setting the highest possible threshold keeps MixpanelLogger output off.
                    MixpanelLogger.level = Int.MAX_VALUE
                    // This reads the distinct id from the instance assigned above, so it must come
                    // after that assignment.
                    Adjust.addGlobalPartnerParameter(
                        "mixpanel_uuid",
                        mixpanelManager.mixpanelApi.identity.getDistinctId()
                    )
                    // Pending events are flushed only after mixpanelApi has been set.
                    application.appSessionObserver.flushPendingEvents()
                }

                val environment =
                    if (gw.o.G("com.branotra.sm", "internal", false)) AdjustConfig.ENVIRONMENT_SANDBOX else AdjustConfig.ENVIRONMENT_PRODUCTION
                val adjustConfig = AdjustConfig(application, "YOUR_ADJUST_APP_TOKEN", environment)
                // The same listener type also handles push token results in onComplete.
                adjustConfig.setOnDeferredDeeplinkResponseListener(
                    DeeplinkAndTokenListener(
                        application
                    )
                )
                // SUPPRESS turns off all Adjust SDK logging.
                adjustConfig.setLogLevel(LogLevel.SUPPRESS)
                Adjust.enable()
                Adjust.initSdk(adjustConfig)
                // The company value is read once at startup. Later changes are not sent here.
                Adjust.addGlobalCallbackParameter(
                    "company",
                    application.sharedPrefHandler.lastSelectedCompany.value
                )
            }

            else -> {
                // Other modes write only the version string and touch no SDK.
                application.marketingCloudManager.saveKeyValue(PreferenceKey.APP_VERSION, "26.2.0")
            }
        }
    }
}
