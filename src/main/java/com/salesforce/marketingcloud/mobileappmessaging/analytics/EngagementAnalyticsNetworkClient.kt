/*
 * Turns stored engagement and billing items into JSON request bodies and sends them over the SDK
 * network manager, returning the raw Response. Engagement items are each wrapped with their event
 * type, gathered into a single "event" node and placed in a body that also carries device facts
 * and the app name. Billing items become a flat events list next to the device ID only. Per-item
 * failures are logged and skipped, so a request is sent even when some or all items drop out.
 */
package com.salesforce.marketingcloud.mobileappmessaging.analytics

import android.os.Build
import androidx.annotation.RestrictTo
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingConfig
import com.salesforce.marketingcloud.mobileappmessaging.http.MAMRequests
import com.salesforce.marketingcloud.mobileappmessaging.storage.MobileAppMessagingStorageManager
import com.salesforce.marketingcloud.sfmcsdk.components.http.NetworkManager
import com.salesforce.marketingcloud.sfmcsdk.components.http.Response
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class EngagementAnalyticsNetworkClient(
    private val config: MobileAppMessagingConfig,
    private val storageManager: MobileAppMessagingStorageManager,
    private val networkManager: NetworkManager
) {
    /**
     * Read from registration storage on every access, not cached, so a registration stored later
     * is picked up. Any exception becomes null, and org.json's put removes a key given null, so
     * the body then has no deviceId.
     */
    private val deviceId: String?
        get() = try {
            storageManager.registrationStorage.getRegistration()?.deviceId
        } catch (e: Exception) {
            SdkLogger.MAM.w(TAG) { "Failed to get device ID: ${e.message}" }
            null
        }

    private val deviceModel: String by lazy {
        try {
            // Locale.ENGLISH keeps formatting independent of the user's locale; manufacturer
            // "Acme" with model "X1" gives "Acme X1".
            String.format(Locale.ENGLISH, "%s %s", Build.MANUFACTURER, Build.MODEL)
        } catch (e: Exception) {
            SdkLogger.MAM.w(TAG) { "Failed to get device model: ${e.message}" }
            "Unknown Device"
        }
    }

    private val deviceVersion: String by lazy {
        Build.VERSION.RELEASE ?: "Unknown Release"
    }

    private val deviceLocale: String by lazy {
        try {
            Locale.getDefault().toString()
        } catch (e: Exception) {
            SdkLogger.MAM.w(TAG) { "Failed to get device locale: ${e.message}" }
            "en_US"
        }
    }

    private fun createEventFromItem(engagementItem: EngagementItem): JSONObject {
        // Keys copied from the payload come first, so the category and dateTime put below
        // overwrite any payload keys of the same name.
        val json = engagementItem.payload?.let { JSONObject(it) } ?: JSONObject()
        // A category constant named FOO_BAR becomes "foo_bar"; a missing category falls back to
        // "engagement". Locale.ROOT avoids locale-specific case mapping.
        json.put("category", engagementItem.category?.name?.lowercase(Locale.ROOT) ?: "engagement")
        json.put("dateTime", SFMCExtension.asDateString(Date(engagementItem.timeStamp)))
        return json
    }


    private fun createBillingEventFromItem(billing: EngagementItem): JSONObject {
        val json = JSONObject()
        
        // A null payload, or one without eventId, leaves this object empty, and the caller still
        // appends it.
        billing.payload?.let {
            it["eventId"]?.let { eventId ->
                json.put("eventId", eventId)
                json.put("dateTime", SFMCExtension.asDateString(Date(billing.timeStamp)))
                json.put("eventType", "MAD_EVENT")
            }
        }
        return json
    }

    private fun createEngagementItemsArray(engagementItems: List<EngagementItem>): JSONArray {
        val itemsArray = JSONArray()

        for (item in engagementItems) {
            // Each item is guarded on its own, so one bad payload drops only that entry and the
            // array can be shorter than the input.
            try {
                val eventJson = createEventFromItem(item)
                val itemJson = JSONObject().apply {
                    // Each entry pairs the event type name with the event built above:
                    // {"eventType": ..., "event": {...}}.
                    put("eventType", item.eventType.name)
                    put("event", eventJson)
                }
                itemsArray.put(itemJson)
            } catch (e: Exception) {
                SdkLogger.MAM.e(TAG, e) { "Failed to create engagement analytics item for ${item.eventType}" }
            }
        }

        return itemsArray
    }

    private fun createBillingItemsArray(billingItems: List<EngagementItem>): JSONArray {
        val billingArray = JSONArray()

        for (item in billingItems) {
            // Unlike the engagement path, each billing event goes into the array without a
            // wrapper.
            try {
                val billingJson = createBillingEventFromItem(item)

                billingArray.put(billingJson)
            } catch (e: Exception) {
                SdkLogger.MAM.e(TAG, e) { "Failed to create billing item for ${item.eventType}" }
            }
        }

        return billingArray
    }

    /**
     * All items go into one node, so the result always holds exactly one element, even for an
     * empty item list.
     */
    private fun createNodesArray(itemsArray: JSONArray): JSONArray {
        val nodesArray = JSONArray()
        val node = JSONObject().apply {
            put("version", NODE_VERSION)
            put("name", NODE_NAME)
            put("items", itemsArray)
        }
        nodesArray.put(node)
        return nodesArray
    }

    private fun createBillingRequestPayload(eventsArray: JSONArray): JSONObject {
        return JSONObject().apply {
            put("deviceId", deviceId)
            put("events", eventsArray)
        }
    }

    /**
     * Builds the full engagement body: device facts, platform "Android", app name and the nodes
     * array.
     */
    private fun createRequestPayload(nodesArray: JSONArray): JSONObject {
        return JSONObject().apply {
            put("deviceId", deviceId)
            put("deviceModel", deviceModel)
            put("devicePlatform", PLATFORM)
            put("deviceVersion", deviceVersion)
            put("locale", deviceLocale)
            put("mobileAppName", config.appName)
            put("nodes", nodesArray)
        }
    }

    fun sendEngagementAnalytics(
        engagementItems: List<EngagementItem>,
        itemIds: String? = null, requestName: String,
    ): Response {
        // An empty or fully failing list still yields a request whose single node has an empty
        // items array.
        val engagementArray = createEngagementItemsArray(engagementItems)
        val nodesArray = createNodesArray(engagementArray)
        val requestBody = createRequestPayload(nodesArray).toString()

        return networkManager.executeSync(
            MAMRequests.ENGAGEMENT.toRequest(config, requestBody, null, null,requestName, itemIds)
        )
    }

    fun sendBilling(
        billingItems: List<EngagementItem>,
        itemIds: String? = null, requestName:String
    ): Response {
        val billingArray = createBillingItemsArray(billingItems)
        val requestBody = createBillingRequestPayload(billingArray).toString()
        // The billing body carries only deviceId and events, without the device model, version or
        // locale.
        return networkManager.executeSync(
            MAMRequests.BILLING.toRequest(config, requestBody, null, null,requestName, itemIds)
        )
    }

    companion object {
        private const val TAG = "EngagementAnalyticsNetworkClient"
        private const val NODE_NAME = "event"
        private const val NODE_VERSION = 1
        private const val PLATFORM = "Android"
    }
}
