package com.salesforce.marketingcloud.mobileappmessaging.analytics

import androidx.annotation.RestrictTo
import androidx.core.content.edit
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingConfig
import com.salesforce.marketingcloud.mobileappmessaging.http.processCode
import com.salesforce.marketingcloud.mobileappmessaging.jobs.SdkJobScheduler
import com.salesforce.marketingcloud.mobileappmessaging.storage.MobileAppMessagingStorageManager
import com.salesforce.marketingcloud.pushmodels.NotificationClickEvent
import com.salesforce.marketingcloud.pushmodels.NotificationEvent
import com.salesforce.marketingcloud.pushmodels.NotificationOpenEvent
import com.salesforce.marketingcloud.pushmodels.PushReceivedEvent
import com.salesforce.marketingcloud.pushmodels.isNotificationEventForDestination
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
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension
import org.json.JSONObject
import java.util.Date
import java.util.UUID

/**
 * Manages the collection and processing of engagement analytics for Mobile App Messaging.
 *
 * The MAM CDP Engagement Analytics API is used to capture and collect the following events:
 * - **Push notifications opened**
 * - **Push notifications button or Carousel image clicked**
 *
 * ## Event Structure and Lifecycle
 *
 * ### Data Capture
 * - Events are captured throughout the application lifecycle and stored in the local database
 * - Each event contains:
 *   - Event type identifier (using [EngagementItem.Type])
 *   - Event-specific data
 *   - Timestamp of occurrence
 *   - Event category ([Event.Category.ENGAGEMENT])
 *   - Unique event identifier (`eventId`)
 *   - Session identifier (`sessionId`)
 *
 * ### Data Processing
 * - Events are processed in batches when sending the data
 * - Each job processes up to the batch size given in its extras ([DEFAULT_BATCH_SIZE] if absent)
 * - Successfully sent events are cleaned up from storage
 * - Events that could not be sent are retained for reprocessing
 *
 * ### Event Types Captured
 * - [FIRST_APP_OPEN_EVENT] - The first app open on a fresh install
 * - [APP_OPEN_EVENT] - User-initiated app launches
 * - [PUSH_RECEIVED_EVENT] - Push notification receipt
 * - [APP_OPEN_FROM_PUSH_EVENT] - App opens from push interactions
 * - [PUSH_IMAGE_CLICK_EVENT] - Rich push image clicks
 * - [PUSH_BUTTON_CLICK_EVENT] - Rich push button clicks
 *
 * ### Event Submission
 * - Scheduled using [SdkJobScheduler.scheduleEngagement] with a batch size
 * - Uses [EngagementAnalyticsNetworkClient] to build and send the network request
 * - Cleans up successfully processed events from storage
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class MAMEngagementAnalytics(
    private val config: MobileAppMessagingConfig,
    private val storageManager: MobileAppMessagingStorageManager,
    private val sdkComponents: SFMCSdkComponents,
    private val networkManager: NetworkManager,
    private val apiJobManager: SdkJobScheduler
) {
    private val networkClient = EngagementAnalyticsNetworkClient(
        config = config,
        storageManager = storageManager,
        networkManager = networkManager
    )

    companion object {
        private const val TAG = "MAMEngagementAnalytics"

        val FIRST_APP_OPEN_EVENT = EngagementItem.Type.FIRST_APP_OPEN
        val APP_OPEN_EVENT = EngagementItem.Type.APP_OPEN
        val APP_OPEN_FROM_PUSH_EVENT = EngagementItem.Type.OPEN
        val PUSH_RECEIVED_EVENT = EngagementItem.Type.RECEIVED
        val PUSH_IMAGE_CLICK_EVENT = EngagementItem.Type.IMAGE_CLICK
        val PUSH_BUTTON_CLICK_EVENT = EngagementItem.Type.BUTTON_CLICK

        // This is the most items a job reads and sends when its extras carry no usable batch size.
        private const val DEFAULT_BATCH_SIZE = 999
        // This key is shared by sendAnalytics, which writes the batch size, and processJob, which
        // reads it.
        private const val KEY_BATCH_SIZE = "batch_size"
        private const val REQUEST_NAME = "EngagementEventsRequest"

        private const val ENGAGEMENT_EVENT_KEY_EVENT_ID = "eventId"
        private const val ENGAGEMENT_EVENT_KEY_MESSAGE_ID = "messageId"
        private const val ENGAGEMENT_EVENT_KEY_CLICKED_OBJECT_ID = "clickedObjectId"
        private const val ENGAGEMENT_EVENT_KEY_CLICKED_OBJECT_TYPE = "clickObjectType"
        private const val ENGAGEMENT_EVENT_KEY_RECEIPT_DATE_UTC = "receiptDateUtc"
        private const val ENGAGEMENT_EVENT_KEY_PROPERTY_BAG = "propertyBag"
        // Stores true, or is absent, until the first open has been recorded. After that it stores
        // false.
        internal const val KEY_FIRST_APP_OPEN_SENT = "first_app_open_sent"
    }

    /**
     * Creates a JSON object for an app open event.
     * This method generates the event data structure for the MAM CDP Engagement Analytics API
     * when a user opens the app directly (not from a push notification).
     *
     * @param propertyBag The property bag [JSONObject] to set which is optional, used to store additional
     * metadata about the app open event. Can be null if no additional properties are needed.
     * @return A [JSONObject] containing the app open event details
     */
    private fun createAppOpenEvent(propertyBag: JSONObject? = null): JSONObject =
        createBaseEvent(propertyBag)

    /**
     * Creates a JSON object for an app open from push event.
     * This method generates the event data structure for the MAM CDP Engagement Analytics API
     * when a user opens the app from a push notification.
     *
     * @param event The [NotificationEvent] that contains information about the associated push notification.
     * @param propertyBag Optional [JSONObject] containing additional metadata about the app open event.
     * Can be null if no additional properties are needed.
     * @return A [JSONObject] containing the app open from push event details
     */
    private fun createAppOpenFromPushEvent(
        event: NotificationEvent,
        propertyBag: JSONObject? = null
    ): JSONObject = createBaseEvent(propertyBag) {
        put(ENGAGEMENT_EVENT_KEY_MESSAGE_ID, event.notificationMessage.id)
    }

    /**
     * Creates a base JSON object for engagement events.
     * This method generates the base structure for all engagement events, which can be extended
     * with additional event-specific properties.
     *
     * An example JSON structure for the base event:
     * {
     *   "eventId": "2343253-123e-4567-a89b-12d3a456426614",
     *   "propertyBag": {
     *     "key1": "value1",
     *     "key2": "value2"
     *   }
     * }
     *
     * @param propertyBag Optional [JSONObject] containing additional metadata for the event.
     * Can be null if no additional properties are needed.
     * @param additionalFields Optional lambda to add any event-specific fields to the base JSON object
     * @return A [JSONObject] containing the base engagement event details
     */
    private fun createBaseEvent(
        propertyBag: JSONObject? = null,
        additionalFields: (JSONObject.() -> Unit)? = null
    ): JSONObject = JSONObject().apply {
        // A new UUID is drawn for every event, so two events for the same message still get
        // distinct eventId values.
        put(ENGAGEMENT_EVENT_KEY_EVENT_ID, UUID.randomUUID().toString())
        // When propertyBag is null, org.json's put drops the key instead of storing a null, so
        // events without extra metadata carry no "propertyBag" field.
        put(ENGAGEMENT_EVENT_KEY_PROPERTY_BAG, propertyBag)
        additionalFields?.invoke(this)
    }

    /**
     * Creates a JSON object for a first app open event.
     * This method generates the event data structure for the MAM CDP Engagement Analytics API
     * when a user opens the app for the first time on a fresh install.
     *
     * @param propertyBag Optional [JSONObject] containing additional metadata about the first app open event.
     * Can be null if no additional properties are needed.
     * @return A [JSONObject] containing the first app open event details
     */
    private fun createFirstAppOpenEvent(propertyBag: JSONObject? = null): JSONObject =
        createBaseEvent(propertyBag)

    /**
     * Creates a JSON object for a push button click event.
     * This method generates the event data structure for the MAM CDP Engagement Analytics API
     * when a user clicks on a button in a rich push message.
     *
     * @param messageId The unique identifier of the push message
     * @param clickedObjectId The unique identifier of the clicked button
     * @param propertyBag Optional [JSONObject] containing additional metadata about the button click event.
     * Can be null if no additional properties are needed.
     * @return A [JSONObject] containing the push button click event details
     */
    private fun createPushButtonClickEvent(
        messageId: String,
        clickedObjectId: String,
        propertyBag: JSONObject? = null
    ): JSONObject =
        createBaseEvent(propertyBag) {
            put(ENGAGEMENT_EVENT_KEY_MESSAGE_ID, messageId)
            put(ENGAGEMENT_EVENT_KEY_CLICKED_OBJECT_ID, clickedObjectId)
            put(ENGAGEMENT_EVENT_KEY_CLICKED_OBJECT_TYPE, "Button")
        }

    /**
     * Creates a JSON object for a push image click event.
     * This method generates the event data structure for the MAM CDP Engagement Analytics API
     * when a user clicks on an image in a push notification Carousel.
     *
     * @param messageId The unique identifier of the push message
     * @param clickedObjectId The unique identifier of the clicked image element in the Carousel
     * @param propertyBag Optional [JSONObject] containing additional metadata about the image click event.
     * Can be null if no additional properties are needed.
     * @return A [JSONObject] containing the push image click event details
     */
    private fun createPushImageClickEvent(
        messageId: String,
        clickedObjectId: String,
        propertyBag: JSONObject? = null
    ): JSONObject = createBaseEvent(propertyBag) {
        put(ENGAGEMENT_EVENT_KEY_MESSAGE_ID, messageId)
        put(ENGAGEMENT_EVENT_KEY_CLICKED_OBJECT_ID, clickedObjectId)
        put(ENGAGEMENT_EVENT_KEY_CLICKED_OBJECT_TYPE, "image")
    }

    /**
     * Creates a JSON object for a push received event.
     * This method generates the event data structure for the MAM CDP Engagement Analytics API
     * when a push notification is received by the device.
     *
     * @param messageId The unique identifier of the received push message
     * @param receiptDateUtc The UTC timestamp when the notification was received
     * @param propertyBag Optional [JSONObject] containing additional metadata about the event.
     * Can be null if no additional properties are needed.
     * @return A [JSONObject] containing the push received event details
     */
    private fun createPushReceivedEvent(
        messageId: String,
        receiptDateUtc: Long,
        propertyBag: JSONObject? = null
    ): JSONObject = createBaseEvent(propertyBag) {
        put(ENGAGEMENT_EVENT_KEY_MESSAGE_ID, messageId)
        // receivedTimestamp is taken as milliseconds since the epoch, as Date(Long) expects.
        put(ENGAGEMENT_EVENT_KEY_RECEIPT_DATE_UTC, Date(receiptDateUtc))
    }

    /**
     * Returns at most batchSize items, all in the ENGAGEMENT category.
     */
    private fun getReadyToSendEngagementItems(batchSize: Int): List<EngagementItem> {
        return storageManager.engagementItemStorage.getItemsByCategory(
            Event.Category.ENGAGEMENT,
            batchSize
        )
    }

    /**
     * A missing key reads as true, so a fresh install counts as a first open. The foreground
     * handler writes false once the first open is recorded, so false under KEY_FIRST_APP_OPEN_SENT
     * means the first-open event has already been recorded.
     */
    private fun isFirstAppOpen(): Boolean =
        storageManager.modulePreferences.getBoolean(KEY_FIRST_APP_OPEN_SENT, true)

    /**
     * Processes engagement analytics sending to the API endpoint.
     * This method handles the network request to send rich push engagement data
     * and manages the response handling.
     *
     * Process:
     * 1. Extracts item IDs from the provided analytics items
     * 2. Sends data to the API endpoint via [EngagementAnalyticsNetworkClient]
     * 3. On success: Removes processed items from local storage
     * 4. On failure: Keeps items for retry in the next job execution
     *
     * @param engagementItems List of [EngagementItem] stored in the database to be sent
     * @return The [JobResult] derived from the response code, or [JobResult.RETRY]
     *         if an exception occurred during sending
     */
    private fun processEngagementAnalyticsSending(engagementItems: List<EngagementItem>): JobResult {
        try {
            // Items with a null id are left out of the list, and only the listed ids are purged
            // after a successful send. For example, items with ids 3, 7 and 12 give "3,7,12".
            val itemIds = engagementItems.mapNotNull { it.id?.toString() }.joinToString(",")
            val response =
                networkClient.sendEngagementAnalytics(engagementItems, itemIds, REQUEST_NAME)

            // Items are deleted only after a successful response. For any other code they stay
            // stored and are sent again by the next job.
            if (response.isSuccessful) {
                SdkLogger.MAM.d(TAG) { "Successfully sent ${engagementItems.size} engagement analytics items." }
                // Delete successfully sent items from storage
                purgeSuccessfullySentItems(itemIds)
            } else {
                SdkLogger.MAM.e(TAG) {
                    "Failed to send engagement analytics items. Response code: ${response.code}"
                }
            }
            // The purge has already run for a successful response, and any purge error is caught
            // inside it. This result therefore depends only on the response.
            return response.processCode()
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) {
                "Failed to process engagement analytics sending"
            }
            // An exception while building or sending the request gives RETRY. processJob returns
            // FAILURE only for errors outside this method, such as reading the items.
            return JobResult.RETRY
        }
    }

    /**
     * Deletes successfully sent engagement analytics items from the database.
     * This method is called after a successful analytics sending operation to clean up
     * the local storage and prevent duplicate processing.
     *
     * @param itemIds Comma-separated list of EngagementItem IDs to be deleted
     * @see com.salesforce.marketingcloud.mobileappmessaging.storage.EngagementItemStorage.deleteItems
     */
    private fun purgeSuccessfullySentItems(itemIds: String) {
        // The list is blank when the batch had no items with an id. Nothing is deleted in that
        // case.
        if (itemIds.isBlank()) {
            SdkLogger.MAM.w(TAG) { "No item IDs provided for deletion" }
            return
        }

        try {
            // This reverses the joinToString above. "3,7,12" becomes the three ids "3", "7" and
            // "12" for deleteItems.
            val ids = itemIds.split(",").toTypedArray()
            storageManager.engagementItemStorage.deleteItems(ids)
            SdkLogger.MAM.d(TAG) { "Successfully purged ${ids.size} sent engagement items" }
        } catch (e: Exception) {
            // A failed purge is only logged and the job result still follows the response code.
            // The sent items stay stored, and a later job will read and send them again.
            SdkLogger.MAM.e(TAG, e) {
                "Failed to purge sent engagement items with IDs: $itemIds"
            }
        }
    }

    /**
     * Records a new engagement event in the local storage.
     * This method handles the creation and storage of engagement events for later processing.
     *
     * Process:
     * 1. Logs the event recording attempt
     * 2. Gets the current timestamp
     * 3. Stores the event in local storage using [storeEvent]
     * 4. Handles any exceptions during the storage operation
     *
     * @param eventType The type of event being recorded (e.g., [APP_OPEN_EVENT], [PUSH_RECEIVED_EVENT])
     * @param logMessage The message to be logged for debugging purposes
     * @param errorMessage The message to be logged if an error occurs
     * @param eventCreator Lambda function that creates the event JSON object
     */
    private fun recordEvent(
        eventType: EngagementItem.Type,
        logMessage: String,
        errorMessage: String,
        eventCreator: () -> JSONObject
    ) {
        try {
            SdkLogger.MAM.d(TAG) { logMessage }
            // The stored time is taken when the event is recorded, before the JSON is built. For a
            // push receipt, the device receipt time travels separately as receiptDateUtc.
            val currentDate = Date()
            val event = eventCreator()
            storeEvent(eventType, event, currentDate)
        } catch (e: Exception) {
            // A failure while building or storing the event is only logged, and that event is not
            // recorded.
            SdkLogger.MAM.e(TAG, e) { errorMessage }
        }
    }

    /**
     * Schedules a job for sending engagement analytics events.
     * This method schedules the sending of engagement analytics events
     * to the MAM CDP Engagement Analytics API.
     *
     * @param batchSize The maximum number of events to process in a single job, default value is [DEFAULT_BATCH_SIZE]
     */
    fun sendAnalytics(batchSize: Int = DEFAULT_BATCH_SIZE) {
        try {
            // The batch size travels in the job extras so that processJob can read it back under
            // KEY_BATCH_SIZE.
            val extras = mapOf<String, Any>(
                KEY_BATCH_SIZE to batchSize,
                "request_name" to REQUEST_NAME
            )

            apiJobManager.scheduleEngagement(extras)

            SdkLogger.MAM.d(TAG) { "Scheduled engagement analytics job with batch size $batchSize" }
        } catch (e: Exception) {
            // A scheduling failure is only logged. Recorded events stay stored until a later
            // schedule runs a job.
            SdkLogger.MAM.e(TAG, e) { "Failed to schedule engagement analytics sending" }
        }
    }

    /**
     * Stores an engagement event in the local storage.
     * This method handles the persistence of engagement events to the local database
     * for later processing and sending to the server.
     *
     * @param eventType The type of engagement event being stored (e.g., OPEN, RECEIVED)
     * @param statsEvent The [JSONObject] containing the event data and properties
     * @param eventTime The [Date] when the event occurred
     */
    private fun storeEvent(
        eventType: EngagementItem.Type,
        statsEvent: JSONObject,
        eventTime: Date
    ) {
        try {
            // Every JSON field of the event becomes a metadata entry. For example, eventId,
            // messageId and propertyBag for an app open from push.
            val metadata = with(SFMCExtension) { statsEvent.toMap() }.toMutableMap()
            // sessionId is set after the JSON fields are copied, so it overrides any "sessionId"
            // key the event JSON might carry. It takes the session current when the event is
            // stored.
            metadata["sessionId"] = sdkComponents.sessionManager.sessionId
            // A new item is built with a null id and the ENGAGEMENT category, so
            // getReadyToSendEngagementItems selects it.
            val item = EngagementItem(
                null,
                eventType,
                Event.Category.ENGAGEMENT,
                eventTime.time,
                0,
                metadata,
                null
            )
            storageManager.engagementItemStorage.add(item)
            SdkLogger.MAM.d(TAG) { "Stored event type ${eventType.name} successfully" }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to store event type ${eventType.name}" }
        }
    }

    /**
     * Handles events published by the SDK.
     * This method processes various SDK events on the disk IO executor and triggers
     * appropriate actions based on event type.
     *
     * Supported events:
     * - [OnApplicationForegroundEvent]: Records app open events
     * - [OnApplicationBackgroundEvent]: Triggers analytics sending
     * - [PushReceivedEvent]: Records push received events
     * - [NotificationClickEvent]: Records push button/image click events
     * - [NotificationOpenEvent]: Records app opens from push notifications
     *
     * @param event The [SdkEvent] to be processed
     */
    fun onEventPublished(event: SdkEvent) {
        try {
            // Skip if it's a notification event but not meant for MobileAppMessaging
            if (event is NotificationEvent &&
                !event.isNotificationEventForDestination(2)
            ) {
                return
            }

            // Storage writes and preference reads run on the disk IO executor, so this method can
            // return before the event is stored. The record and send helpers catch their own
            // errors.
            namedRunnable(sdkComponents.executors.diskIO, "onEventPublished_handling") {
                when (event) {
                    is OnApplicationForegroundEvent -> {
                        // The first-open check and the flag write run in the same block on the
                        // disk IO executor, so one foreground records exactly one of
                        // FIRST_APP_OPEN or APP_OPEN.
                        val isFirstAppOpen = isFirstAppOpen()
                        if (isFirstAppOpen) {
                            recordFirstAppOpen(event)
                            // The flag is cleared even if storing failed, because recordEvent
                            // catches its own errors. A later foreground never records a first
                            // open again, so any code placed between these two steps must not skip
                            // the write.
                            storageManager.modulePreferences.edit {
                                putBoolean(KEY_FIRST_APP_OPEN_SENT, false)
                            }
                        } else {
                            recordAppOpen(event)
                        }
                        // The open is recorded before the send is scheduled in the same block, so
                        // the job has this open event available to read.
                        sendAnalytics()
                    }

                    is OnApplicationBackgroundEvent -> sendAnalytics()

                    is PushReceivedEvent -> recordPushReceived(event)

                    is NotificationClickEvent -> {
                        // Click action types other than these two record nothing.
                        when (event.actionType) {
                            "com.salesforce.marketingcloud.notifications.CAROUSEL_IMAGE_CLICK" -> {
                                recordPushImageClick(event)
                            }
                            "com.salesforce.marketingcloud.notifications.BUTTON_CLICK" -> {
                                recordPushButtonClick(event)
                            }
                        }
                    }

                    is NotificationOpenEvent -> {
                        recordAppOpenFromPush(event)
                    }
                }
            }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Failed to process SDK event: ${event.javaClass.simpleName}" }
        }
    }

    /**
     * Processes an engagement analytics job.
     * This method is called by the job scheduler to execute the engagement analytics sending operation.
     *
     * It performs the following steps:
     * 1. Retrieves the batch size from job extras (defaults to [DEFAULT_BATCH_SIZE] if not specified)
     * 2. Gets analytics items ready to be sent using batch size
     * 3. Processes the analytics sending operation
     * 4. Handles the job result and logs appropriate messages
     *
     * @param jobConfig The [JobConfig] containing the job configuration and extras
     * @return A [JobResult] indicating the success or failure of the job:
     *         - [JobResult.SUCCESS] if the job completed successfully or there was nothing to send
     *         - [JobResult.FAILURE] if an exception occurred while processing the job
     *         - otherwise the result of the sending operation
     */
    internal fun processJob(jobConfig: JobConfig): JobResult {
        return try {
            // The batch size must arrive as an Int. A missing value, or a value of any other type,
            // falls back to DEFAULT_BATCH_SIZE.
            val batchSize = jobConfig.extras?.get(KEY_BATCH_SIZE) as? Int ?: DEFAULT_BATCH_SIZE

            val engagementItems = getReadyToSendEngagementItems(batchSize)

            // An empty store makes no network call and counts as success.
            if (engagementItems.isEmpty()) {
                return JobResult.SUCCESS
            }

            val result = processEngagementAnalyticsSending(engagementItems)

            if (result == JobResult.SUCCESS) {
                SdkLogger.MAM.d(TAG) { "Successfully processed engagement analytics job" }
            } else {
                SdkLogger.MAM.w(TAG) { "Failed to process engagement analytics job $result" }
            }

            result
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Error processing engagement analytics job: ${e.message}" }
            // Errors here, such as failing to read stored items, give FAILURE rather than RETRY.
            // Send errors are caught in processEngagementAnalyticsSending and never reach this
            // catch.
            JobResult.FAILURE
        }
    }

    /**
     * Records an app open event when the application is brought to the foreground.
     * This method creates and stores an engagement event for app opens.
     *
     * @param event The [OnApplicationForegroundEvent] that triggered this recording
     * @see APP_OPEN_EVENT Event type constant
     */
    fun recordAppOpen(event: OnApplicationForegroundEvent) {
        recordEvent(
            eventType = APP_OPEN_EVENT,
            logMessage = "Recording app open event",
            errorMessage = "Failed to record app open event",
            eventCreator = { createAppOpenEvent() }
        )
    }

    /**
     * Records an event when the app is opened from a push notification.
     * This method creates and stores an engagement event for app opens initiated from push notifications.
     *
     * @param event The [NotificationEvent] containing the push notification data that opened the app
     * @see APP_OPEN_FROM_PUSH_EVENT Event type constant
     */
    fun recordAppOpenFromPush(event: NotificationEvent) {
        recordEvent(
            eventType = APP_OPEN_FROM_PUSH_EVENT,
            logMessage = "Recording app open from push event for message: ${event.notificationMessage.id}",
            errorMessage = "Failed to record app open from push event",
            eventCreator = { createAppOpenFromPushEvent(event) }
        )
    }

    /**
     * Records a first app open event on a fresh install.
     * This method creates and stores an engagement event for the very first app launch.
     *
     * @param event The [OnApplicationForegroundEvent] that triggered this recording
     * @see FIRST_APP_OPEN_EVENT Event type constant
     */
    fun recordFirstAppOpen(event: OnApplicationForegroundEvent) {
        recordEvent(
            eventType = FIRST_APP_OPEN_EVENT,
            logMessage = "Recording first app open event",
            errorMessage = "Failed to record first app open event",
            eventCreator = { createFirstAppOpenEvent() }
        )
    }

    /**
     * Records an event when a user clicks a button in a push notification.
     * This method creates and stores an engagement event for push notification button interactions.
     *
     * @param event The [NotificationClickEvent] containing the button click data
     * @see PUSH_BUTTON_CLICK_EVENT Event type constant
     */
    fun recordPushButtonClick(event: NotificationClickEvent) {
        recordEvent(
            eventType = PUSH_BUTTON_CLICK_EVENT,
            logMessage = "Recording push button click event for message: ${event.notificationMessage.id}, button: ${event.actionItemId}",
            errorMessage = "Failed to record push button click event",
            eventCreator = {
                createPushButtonClickEvent(
                    event.notificationMessage.id,
                    event.actionItemId
                )
            }
        )
    }

    /**
     * Records an event when a user clicks an image in a push notification.
     * This method creates and stores an engagement event for push notification rich media clicks.
     *
     * @param event The [NotificationClickEvent] containing the image click data
     * @see PUSH_IMAGE_CLICK_EVENT Event type constant
     */
    fun recordPushImageClick(event: NotificationClickEvent) {
        recordEvent(
            eventType = PUSH_IMAGE_CLICK_EVENT,
            logMessage = "Recording push image click event for message: ${event.notificationMessage.id}, item: ${event.actionItemId}",
            errorMessage = "Failed to record push image click event",
            eventCreator = {
                createPushImageClickEvent(
                    event.notificationMessage.id,
                    event.actionItemId
                )
            }
        )
    }

    /**
     * Records an event when a push notification is received by the device.
     * This method creates and stores an engagement event for push notification receipts.
     *
     * @param event The [PushReceivedEvent] containing the notification receipt data
     * @see PUSH_RECEIVED_EVENT Event type constant
     */
    fun recordPushReceived(event: PushReceivedEvent) {
        // A push with no message type records nothing.
        if (event.messageType == null) {
            SdkLogger.MAM.d(TAG) { "Unknown Push Message Type, Push Received will not be processed" }
            return
        }

        recordEvent(
            eventType = PUSH_RECEIVED_EVENT,
            logMessage = "Recording push received event for message: ${event.notificationMessage.id}",
            errorMessage = "Failed to record push received event",
            eventCreator = {
                createPushReceivedEvent(
                    event.notificationMessage.id,
                    event.receivedTimestamp,
                    event.notificationMessage.propertyBag?.let { JSONObject(it) }
                )
            }
        )
    }

    /**
     * Shuts down the engagement analytics component and optionally clears stored data.
     *
     * @param storageManager The [MobileAppMessagingStorageManager] to use for clearing data
     * @param clearData If true, all stored engagement data will be cleared.
     */
    fun shutDown(storageManager: MobileAppMessagingStorageManager, clearData: Boolean) {
        // When clearData is false, stored events are kept and a later instance can still send
        // them.
        if (clearData) {
            try {
                storageManager.engagementItemStorage.deleteAll()
                SdkLogger.MAM.d(TAG) { "Cleared all MAM engagement analytics data" }
            } catch (e: Exception) {
                SdkLogger.MAM.e(TAG, e) { "Failed to clear MAM engagement analytics data" }
            }
        }
    }
}
