/*
 * Wires device registration into the SDK's component lifecycle and hands nearly all of the work to
 * a RegistrationManagerImpl built from the same constructor arguments. init subscribes one
 * callback to identity, foreground, background, push capability, push token, timezone and
 * package-replaced events and routes each to the internal manager, then initializes that manager.
 * Scheduled jobs come in through processJob and become a registration send. The public
 * RegistrationManager calls and the state report pass through to the internal manager. tearDown
 * undoes the subscription and then tears the internal manager down.
 */
package com.salesforce.marketingcloud.mobileappmessaging.registration

import androidx.annotation.Keep
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingComponent
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingConfig
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingInitializationStatus
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobHandler
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobScheduler
import com.salesforce.marketingcloud.mobileappmessaging.storage.MobileAppMessagingStorageManager
import com.salesforce.marketingcloud.pushmodels.PushCapabilityEvent
import com.salesforce.marketingcloud.pushmodels.PushTokenRefreshedEvent
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobConfig
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.EventCallback
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.IdentityEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.OnApplicationBackgroundEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.OnApplicationForegroundEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.PackageReplacedEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.SdkEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.TimezoneChangedEvent
import org.json.JSONObject

/**
 * Main component for mobile app messaging registration functionality.
 *
 * This component orchestrates device registration, manages SDK lifecycle events,
 * handles registration jobs, and provides registration state management. It serves
 * as the primary entry point for registration operations and integrates with the
 * SFMC SDK component framework.
 */
@Keep
internal class RegistrationComponent(
    config: MobileAppMessagingConfig,
    storageManager: MobileAppMessagingStorageManager,
    private val sdkComponents: SFMCSdkComponents,
    sdkJobScheduler: SdkJobScheduler,
    networkManager: NetworkManager
) : SdkJobHandler(), RegistrationManager, MobileAppMessagingComponent {

    /**
     * TAG is both the log tag and the value componentName returns, so it also appears as
     * "component_name" in the state JSON.
     */
    companion object {
        private const val TAG = "RegistrationComponent"
    }

    private val internalManager: RegistrationManagerImpl = RegistrationManagerImpl(
        config,
        storageManager,
        sdkComponents,
        sdkJobScheduler,
        networkManager
    )

    /**
     * Kept in a field so that tearDown can pass the very same instance to unsubscribe.
     */
    private val sdkEventCallback = EventCallback<SdkEvent> { event ->
        internalManager.handleSDKEvent(event)
    }

    override fun init(statusBuilder: MobileAppMessagingInitializationStatus.Builder) {
        SdkLogger.MAM.d(TAG) { "Initializing RegistrationComponent" }
        try {
            // If subscribe or initialize throws, the catch below reports the exception as
            // unrecoverable, and the component is not added as initialized.
            sdkComponents.eventMessenger.subscribe(
                sdkEventCallback,
                IdentityEvent::class.java,
                OnApplicationForegroundEvent::class.java,
                OnApplicationBackgroundEvent::class.java,
                PushCapabilityEvent::class.java,
                PushTokenRefreshedEvent::class.java,
                TimezoneChangedEvent::class.java,
                PackageReplacedEvent::class.java
            )
            internalManager.initialize()
            SdkLogger.MAM.d(TAG) { "RegistrationComponent initialized successfully" }
            statusBuilder.addInitializedComponent(this)
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to initialize RegistrationComponent: ${e.message}" }
            statusBuilder.unrecoverableException(e)
        }
    }

    override fun componentName(): String = TAG

    /**
     * Tags the manager's state JSON with the component name. On any failure it falls back to an
     * object holding only the name and an error message, so callers still get a JSONObject.
     */
    override fun componentState(): JSONObject {
        return try {
            // put is applied to the JSONObject that getRegistrationState returns, so that object
            // itself gets the extra key.
            internalManager.getRegistrationState().apply {
                put("component_name", componentName())
            }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to generate component state: ${e.message}" }
            JSONObject().apply {
                put("component_name", componentName())
                put("error", "Failed to generate state: ${e.message}")
            }
        }
    }

    // region RegistrationManager implementation
    override fun getDeviceId() = internalManager.getDeviceId()
    override fun registerForRegistrationEvents(listener: RegistrationManager.RegistrationEventListener) =
        internalManager.registerForRegistrationEvents(listener)

    override fun unregisterForRegistrationEvents(listener: RegistrationManager.RegistrationEventListener) =
        internalManager.unregisterForRegistrationEvents(listener)
    // endregion

    // region JobHandler implementation
    override fun processJob(sdk: SFMCSdk, jobConfig: JobConfig): JobResult {
        return try {
            SdkLogger.MAM.d(TAG) { "Processing API job: ${jobConfig.jobId}" }
            // With null extras or a missing key, toString yields "null", and toBoolean returns
            // true only for a case-insensitive "true". So only an explicit "true" or true turns
            // the flag on. Example: extras {"override_rate_limit": "TRUE"} gives true, so
            // sendRegistration(false) skips rate limiting, and every other case calls
            // sendRegistration(true).
            val overrideRateLimit =
                jobConfig.extras?.get("override_rate_limit").toString().toBoolean()
            internalManager.sendRegistration(!overrideRateLimit)
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Error processing API job ${jobConfig.jobId}: error: ${e.message}" }
            // A job that throws is reported as FAILURE rather than letting the exception reach the
            // scheduler.
            JobResult.FAILURE
        }
    }
    // endregion

    override fun tearDown(changingApplication: Boolean) {
        SdkLogger.MAM.d(TAG) { "Tearing down RegistrationComponent. Changing application: $changingApplication" }
        // Unsubscribing first keeps events from reaching the internal manager while or after it is
        // torn down.
        sdkComponents.eventMessenger.unsubscribe(sdkEventCallback)
        internalManager.tearDown()
    }
}
