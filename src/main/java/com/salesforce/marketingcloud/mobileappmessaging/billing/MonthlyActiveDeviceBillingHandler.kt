/*
 * Records a billing engagement item whenever the app comes to the foreground, and schedules a
 * billing send job on both foreground and background events. Each item is stored with the current
 * session id. The scheduler later calls processJob, which checks connectivity, reads up to a batch
 * of stored billing items, and posts them through the engagement analytics client. Sent items are
 * deleted by id only after a successful response. Event handling runs on the disk I/O executor;
 * storage errors are logged and swallowed, while errors during sending map to a retry.
 */
package com.salesforce.marketingcloud.mobileappmessaging.billing

import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingConfig
import com.salesforce.marketingcloud.mobileappmessaging.analytics.EngagementAnalyticsNetworkClient
import com.salesforce.marketingcloud.mobileappmessaging.analytics.EngagementItem
import com.salesforce.marketingcloud.mobileappmessaging.http.processCode
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobScheduler
import com.salesforce.marketingcloud.mobileappmessaging.storage.MobileAppMessagingStorageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobConfig
import com.salesforce.marketingcloud.sfmcsdk.components.jobscheduler.JobResult
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.OnApplicationBackgroundEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.OnApplicationForegroundEvent
import com.salesforce.marketingcloud.sfmcsdk.components.messenger.SdkEvent
import com.salesforce.marketingcloud.sfmcsdk.components.utils.namedRunnable
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension.toMap
import org.json.JSONObject
import java.util.Date
import java.util.UUID

private const val TAG = "MonthlyActiveDeviceBillingComponent"

internal class MonthlyActiveDeviceBillingHandler(
   config: MobileAppMessagingConfig,
   val storage: MobileAppMessagingStorageManager,
   val components: SFMCSdkComponents,
   val networkManager: NetworkManager,
   val jobManager: SdkJobScheduler,
) {

    /**
     * Shares the handler's storage and network manager, so sending uses the same network gate that
     * processJob checks.
     */
    private val networkClient = EngagementAnalyticsNetworkClient(config, storage, networkManager)

    private fun createBaseEvent(
        propertyBag: JSONObject? = null,
        additionalFields: (JSONObject.() -> Unit)? = null
    ): JSONObject {
        val baseEvent = JSONObject().apply {
            // A fresh random UUID per event gives every stored billing item its own eventId.
            put("eventId", UUID.randomUUID().toString())
            // org.json's put with a null value removes the key, so a null bag leaves no
            // propertyBag entry at all.
            put("propertyBag", propertyBag)
            // Runs after the defaults, so these fields can overwrite eventId or propertyBag.
            additionalFields?.invoke(this)
        }
        return baseEvent
    }

    private fun createBillingEvent(propertyBag: JSONObject? = null): JSONObject =
        createBaseEvent(propertyBag = propertyBag)


    private fun processBillingSending(billingItems: List<EngagementItem>): JobResult {
        return try {
            // Items without an id are still sent, but they are left out of this list and so are
            // never purged.
            val itemIds = billingItems.mapNotNull { it.id?.toString() }
            val itemIdsString = itemIds.joinToString(",")

            // Uses the same request name that processJob passes to canMakeRequest.
            val response =
                networkClient.sendBilling(billingItems, itemIdsString, "MonthlyActiveBillingRequest")

            if (response.isSuccessful) {
                SdkLogger.MAM.d(TAG) { "Successfully sent ${billingItems.size} billing items. Response: ${response.body}" }

                // Purges only on success; after a failed response the items stay stored for a
                // later job.
                purgeSuccessfullySentItems(itemIdsString)
            } else {
                SdkLogger.MAM.e(TAG) { "Failed to send billing items. Response code: ${response.code}" }
            }

            // The job result comes from the response code whether or not the send succeeded.
            response.processCode()
        } catch (exception: Exception) {
            SdkLogger.MAM.e(TAG, exception) { "Failed to process billing sending" }
            // Any exception here, including one thrown while sending, yields RETRY, and no stored
            // item is deleted.
            JobResult.RETRY
        }
    }

    private fun purgeSuccessfullySentItems(itemIds: String) {
        // This is blank when no item had an id, because joining an empty list gives an empty
        // string.
        if (itemIds.isBlank()) {
            SdkLogger.MAM.w(TAG) { "No item IDs provided for deletion" }
            return
        }
        try {
            // Reverses the earlier join: ids 3 and 7 become "3,7" and then ["3", "7"].
            val list = itemIds.split(",").toTypedArray()

            storage.engagementItemStorage.deleteBillingItems(list);
            SdkLogger.MAM.d(TAG) { "Successfully purged ${list.size} sent billing items" }
        } catch (exception: Exception) {
            // A failed delete is only logged, and the job result still follows the response, so
            // these items can be sent again.
            SdkLogger.MAM.e(TAG, exception) { "Failed to purge sent billing items with IDs: $itemIds" }
        }
    }

    /**
     * The event argument is not read; each call stores one MAD_EVENT whose payload holds only an
     * eventId.
     */
    internal fun recordBillingEvent(_event: OnApplicationForegroundEvent) {
        val type = EngagementItem.Type.MAD_EVENT
        try {
            SdkLogger.MAM.d(TAG) { "Recording billing event" }
            val now = Date()

            // No property bag is passed, so the event has no propertyBag key.
            val eventData = createBillingEvent()
            storeEvent(
                eventType = type,
                statsEvent = eventData,
                eventTime = now,
            )

        } catch (ex: Exception) {
            SdkLogger.MAM.e(TAG, ex) { "Failed to billing event" }
        }
    }

    /**
     * Generic method to record any type of event
     */
    private fun recordEvent(
        eventType: EngagementItem.Type,
        logMessage: String,
        errorMessage: String,
        eventCreator: () -> JSONObject
    ) {
        // Both building the event and storing it run inside this try, so an exception from
        // eventCreator is logged with errorMessage.
        try {
            SdkLogger.MAM.d(TAG) { logMessage }
            val timasdastamp = Date()
            storeEvent(
                eventType = eventType,
                statsEvent = eventCreator(),
                eventTime = timasdastamp,
            )
        } catch (exception: Exception) {
            SdkLogger.MAM.e(TAG, exception) { errorMessage }
        }
    }

    /**
     * Generic method to store any type of event
     */
    private fun storeEvent(
        eventType: EngagementItem.Type,
        statsEvent: JSONObject,
        eventTime: Date
    ) {
        try {
            // sessionId is set after flattening, so it replaces any sessionId key the event
            // already had.
            val dataMap = statsEvent.toMap().toMutableMap()

            dataMap["sessionId"] = components.sessionManager.sessionId

            // Every item stored here gets the BILLING category and status 0, whatever its event
            // type.
            val engagementItem = EngagementItem(
                eventType = eventType,
                category = Event.Category.BILLING,
                timeStamp = eventTime.time,
                status = 0,
                payload = dataMap,
            )
            storage.engagementItemStorage.add(engagementItem)
            SdkLogger.MAM.d(TAG) { "Stored event type ${eventType.name} successfully" }
        } catch (exception: Exception) {
            SdkLogger.MAM.e(TAG, exception) { "Failed to store event type ${eventType.name}" }
        }
    }

    fun onEventPublished(event: SdkEvent) {
        try {
            // The work runs on the disk I/O executor rather than on the thread that publishes the
            // event.
            namedRunnable(
                executor = components.executors.diskIO,
                name = "onEventPublished_handling"
            ) {
                if (event is OnApplicationForegroundEvent) {
                    // Recording comes first on this runnable, so the item is already stored before
                    // the send job is scheduled.
                    recordBillingEvent(event)
                    sendBillableEvents()
                } else if (event is OnApplicationBackgroundEvent) {
                    sendBillableEvents()
                }
            }
        } catch (ex: Exception) {
            SdkLogger.MAM.e(TAG, ex) { "Failed to process SDK event: ${event.javaClass.simpleName}" }
        }
    }

    internal fun processJob(jobConfig: JobConfig): JobResult {
        try {
            // When no request can be made, the job returns RETRY before it reads any items.
            val hasInternetConnectivity = networkManager.canMakeRequest(
                false,
                "MonthlyActiveBillingRequest"
            )

            if (!hasInternetConnectivity) {
                return JobResult.RETRY
            }

            SdkLogger.MAM.d(TAG) { "Processing billing job: ${jobConfig.jobId}"; }

            // Falls back to 999 when the extra is missing or is not an Int; 999 is also the
            // default in sendBillableEvents.
            val batchSize = jobConfig.extras?.get("batch_size") as? Int ?: 999;

            SdkLogger.MAM.d(TAG) { "Job data - batch_size: $batchSize" }

            val billingItems = storage.engagementItemStorage.getBillingItems(batchSize);

            // With nothing stored the job counts as done, so the scheduler is not asked to retry.
            if (billingItems.isEmpty()) {
                SdkLogger.MAM.d(TAG) { "No billing items ready to send" }
                return JobResult.SUCCESS
            }

            SdkLogger.MAM.d(TAG) { "Fetched ${billingItems.size} billing items for sending" }

            val result = processBillingSending(billingItems);

            if (result === JobResult.SUCCESS) {
                SdkLogger.MAM.d(TAG) { "Successfully processed billing job" }
            } else {
                SdkLogger.MAM.w(TAG) { "Failed to process billing job $result" }
            }

            return result;
        } catch (exception: Exception) {
            SdkLogger.MAM.e(TAG, exception) { "Error processing billing job: ${exception.message}" }
            // Unlike errors during sending, which give RETRY, errors caught here give FAILURE.
            return JobResult.FAILURE
        }
    }

    /**
     * Schedules sending of stored billable events
     */

    fun sendBillableEvents(batchSize: Int = 999) {
        try {
            // processJob reads batch_size back from these extras; request_name is not read in this
            // class.
            val extra = mapOf(
                "batch_size" to batchSize,
                "request_name" to "MonthlyActiveBillingRequest",
            )

            jobManager.scheduleBilling(extra);

            SdkLogger.MAM.d(TAG) { "Scheduled billing job with batch size $batchSize" }
        } catch (ex: Exception) {
            // A failed schedule is only logged, so stored items wait for the next foreground or
            // background event.
            SdkLogger.MAM.e(TAG, ex) { "Failed to schedule billing sending" }
        }
    }
}
