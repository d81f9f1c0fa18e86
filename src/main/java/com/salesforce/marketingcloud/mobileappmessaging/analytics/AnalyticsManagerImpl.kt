/*
 * Gates Mobile App Messaging analytics behind a runtime toggle and sends SDK events and scheduled
 * jobs to a billing handler and an engagement-analytics handler. init subscribes to foreground,
 * background and push events, always builds the billing handler, and builds the engagement handler
 * only when analytics are enabled at that moment. Published events go to whichever handlers exist,
 * and jobs are routed by job id. tearDown unsubscribes and drops both handlers. Before init or
 * after tearDown, record calls do nothing and jobs fail.
 */
package com.salesforce.marketingcloud.mobileappmessaging.analytics

import androidx.annotation.Keep
import androidx.annotation.RestrictTo
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingComponent
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingConfig
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingInitializationStatus
import com.salesforce.marketingcloud.mobileappmessaging.billing.MonthlyActiveDeviceBillingHandler
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobHandler
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobScheduler
import com.salesforce.marketingcloud.mobileappmessaging.storage.MobileAppMessagingStorageManager
import com.salesforce.marketingcloud.pushmodels.NotificationClickEvent
import com.salesforce.marketingcloud.pushmodels.NotificationEvent
import com.salesforce.marketingcloud.pushmodels.NotificationOpenEvent
import com.salesforce.marketingcloud.pushmodels.PushReceivedEvent
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobConfig
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult
import com.salesforce.marketingcloud.sfmcsdk.components.logging.Logger
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.EventCallback
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.OnApplicationBackgroundEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.OnApplicationForegroundEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.SdkEvent
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY)
@Keep
internal class AnalyticsManagerImpl(
    private val config: MobileAppMessagingConfig,
    private val storageManager: MobileAppMessagingStorageManager,
    private val sdkComponents: SFMCSdkComponents,
    private val networkManager: NetworkManager,
    private val sdkJobScheduler: SdkJobScheduler
) : SdkJobHandler(),
    AnalyticsManager,
    MobileAppMessagingComponent,
    EngagementEventsListener,
    EventCallback<SdkEvent> {
    companion object {
        private const val TAG = "AnalyticsComponentImpl"
        /**
         * Key for the runtime toggle that areAnalyticsEnabled reads and that enableAnalytics and
         * disableAnalytics write.
         */
        private const val ANALYTICS_RUNTIME_TOGGLE = "ANALYTICS_RUNTIME_TOGGLE"
    }

    /**
     * Null until init succeeds and again after tearDown; processJob reports FAILURE for "BILLING"
     * while it is null.
     */
    private var billing: MonthlyActiveDeviceBillingHandler? = null
    /**
     * Created only if analytics are enabled during init. Calling enableAnalytics later flips the
     * toggle but does not create this handler, so records and "ENGAGEMENT" jobs stay inert until
     * init runs again.
     */
    private var mamEngagementAnalytics: MAMEngagementAnalytics? = null

    /**
     * Shared fallback for processJob: logs the reason as a warning and returns FAILURE, so a
     * missing handler never throws.
     */
    private fun processJobFail(msg: String): JobResult {
        SdkLogger.MAM.w(TAG) { msg }
        return JobResult.FAILURE
    }

    /**
     * Reads the toggle on every call. Because of this, disableAnalytics stops recording at once
     * even though mamEngagementAnalytics still exists. When disabled, the action never runs and
     * only a warning naming eventType is logged.
     */
    private fun recordEvent(
        eventType: String,
        action: () -> Unit
    ) {
        if (areAnalyticsEnabled()) {
            action()
        } else {
            SdkLogger.MAM.w(TAG) { "Analytics are disabled. $eventType event not recorded" }
        }
    }

    override fun areAnalyticsEnabled(): Boolean {
        // Looks up the toggle together with config.analyticsEnabled. Every enabled check in this
        // class goes through here.
        return sdkComponents.runtimeToggleManager.isFeatureEnabled(ANALYTICS_RUNTIME_TOGGLE, config.analyticsEnabled)
    }

    override fun componentName(): String = "AnalyticsComponent"

    /**
     * Builds a diagnostic snapshot. Any exception, including from storage, is logged and turned
     * into a null result instead of propagating.
     */
    override fun componentState(): JSONObject? {
        return try {
            JSONObject().apply {
                put("analytics_enabled", areAnalyticsEnabled())
                put("component_name", componentName())
                put("engagement_analytics_initialized", mamEngagementAnalytics != null)
                if (mamEngagementAnalytics != null) {
                    // Only APP_OPEN engagement items are counted, and this key is written only
                    // when the engagement handler exists.
                    put("events_count", storageManager.engagementItemStorage.getAllItemsByItemType(EngagementItem.Type.APP_OPEN).size)
                }
            }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to generate component state: ${e.message}" }
            null
        }
    }

    override fun disableAnalytics() {
        SdkLogger.MAM.w(TAG) { "Analytics Runtime Toggle Disabled" }
        sdkComponents.runtimeToggleManager.disableFeature(ANALYTICS_RUNTIME_TOGGLE)
    }

    override fun enableAnalytics() {
        SdkLogger.MAM.w(TAG) { "Analytics Runtime Toggle Enabled" }
        sdkComponents.runtimeToggleManager.enableFeature(ANALYTICS_RUNTIME_TOGGLE)
    }

    override fun init(statusBuilder: MobileAppMessagingInitializationStatus.Builder) {
        val logger: Logger = SdkLogger.MAM
        logger.d(TAG) { "Initializing AnalyticsComponent" }
        try {
            // Subscribe to events
            sdkComponents.eventMessenger.subscribe(
                this,
                OnApplicationForegroundEvent::class.java,
                OnApplicationBackgroundEvent::class.java,
                PushReceivedEvent::class.java,
                NotificationClickEvent::class.java,
                NotificationOpenEvent::class.java
            )
            // Built whether or not analytics are enabled, so billing keeps receiving events and
            // jobs even while analytics are off.
            billing = MonthlyActiveDeviceBillingHandler(config, storageManager, sdkComponents, networkManager, sdkJobScheduler)

            // The toggle is checked once here. Its later value does not add or remove the
            // engagement handler.
            if (areAnalyticsEnabled()) {
                mamEngagementAnalytics = MAMEngagementAnalytics(config, storageManager, sdkComponents, networkManager, sdkJobScheduler)
                logger.d(TAG) { "MAMEngagementAnalytics initialized successfully" }
            }

            logger.d(TAG) { "AnalyticsComponent initialized successfully. Current status: ${areAnalyticsEnabled()}" }
            // Reached only if subscription and construction did not throw. Otherwise the catch
            // marks initialization as unrecoverable and the component is not added.
            statusBuilder.addInitializedComponent(this)
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to initialize AnalyticsComponent: ${e.message}" }
            statusBuilder.unrecoverableException(e)
        }
    }

    override fun onEventPublished(event: SdkEvent) {
        SdkLogger.MAM.d(TAG) { "Event received: $event." }

        // Billing receives every subscribed event without a toggle check. Engagement analytics
        // receives events only if it was created in init.
        billing?.onEventPublished(event)
        mamEngagementAnalytics?.onEventPublished(event)
    }

    /**
     * Routes on the job id string. For example, an "ENGAGEMENT" job when analytics were off at
     * init finds a null handler, so the elvis falls through to processJobFail and returns FAILURE.
     * Any id other than "BILLING" or "ENGAGEMENT" also fails.
     */
    override fun processJob(sdk: SFMCSdk, jobConfig: JobConfig): JobResult {
        val jobId = jobConfig.jobId
        SdkLogger.MAM.d(TAG) { "Processing job: $jobId" }
        return when (jobId) {
            "BILLING" -> billing?.processJob(jobConfig) ?: processJobFail("Cannot process job $jobId (billing unavailable)")
            "ENGAGEMENT" -> mamEngagementAnalytics?.processJob(jobConfig) ?: processJobFail("Cannot process job $jobId (engagement analytics unavailable)")
            else -> processJobFail("Unknown $jobId. Cannot process job.")
        }
    }

    override fun recordAppOpen(event: OnApplicationForegroundEvent) {
        recordEvent("App open") {
            mamEngagementAnalytics?.recordAppOpen(event)
        }
    }

    override fun recordAppOpenFromPush(event: NotificationEvent) {
        recordEvent("App open from push") {
            mamEngagementAnalytics?.recordAppOpenFromPush(event)
        }
    }

    override fun recordPushButtonClick(event: NotificationEvent) {
        recordEvent("Push button click") {
            // The caller must pass a NotificationClickEvent. Any other NotificationEvent makes the
            // cast throw ClassCastException, but only when analytics are enabled and the handler
            // exists, because the cast sits inside the gated action.
            mamEngagementAnalytics?.recordPushButtonClick(event as NotificationClickEvent)
        }
    }

    override fun recordPushImageClick(event: NotificationEvent) {
        recordEvent("Push image click") {
            mamEngagementAnalytics?.recordPushImageClick(event as NotificationClickEvent)
        }
    }

    override fun recordPushReceived(event: PushReceivedEvent) {
        recordEvent("Push received") {
            mamEngagementAnalytics?.recordPushReceived(event)
        }
    }

    /**
     * Unsubscribes before clearing the handlers, so no further published events reach them.
     * changingApplication is only logged. After this, both handler fields are null until init runs
     * again.
     */
    override fun tearDown(changingApplication: Boolean) {
        val logger: Logger = SdkLogger.MAM
        logger.d(TAG) { "Tearing down AnalyticsComponent. Changing application: $changingApplication" }
        sdkComponents.eventMessenger.unsubscribe(this)

        billing?.let {
            billing = null
            logger.d(TAG) { "BillingHandler torn down" }
        }

        mamEngagementAnalytics?.let {
            mamEngagementAnalytics = null
            logger.d(TAG) { "MAMEngagementAnalytics torn down" }
        }
    }
}
