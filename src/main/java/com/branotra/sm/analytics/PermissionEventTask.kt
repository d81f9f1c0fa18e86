/*
 * Records the outcome of one permission prompt in Mixpanel twice: as a tracked event whose name
 * encodes the permission and the result, and as a boolean people profile property. Each branch
 * reads the company from the tracker's companyStore and builds a fresh JSONObject with
 * vertical_id, vertical_name and screen_type. It then tracks the event and sets the profile
 * property. The four branches differ only in the event-name pair and the profile key.
 */
package com.branotra.sm.analytics

import com.branotra.sm.util.ext.isLottery
import org.json.JSONObject

/**
 * Tracks the result of a permission prompt.
 * [kind]: 0 microphone, 1 notification, 2 location, anything else camera.
 */
class PermissionEventTask(
    val context: AnalyticsContext,
    val granted: Boolean,
    val screenType: String?,
    val kind: Int,
) : io.reactivex.functions.Action {

    override fun run() {
        // Values outside 0..2, negatives included, all fall to the camera branch.
        when (kind) {
            0 -> {
                val mixpanelTracker = context.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                // For example, granted = false yields "Microphone Permission Denied"; the same
                // flag is later stored on the profile.
                val eventName = if (granted) "Microphone Permission Granted" else "Microphone Permission Denied"
                val company = mixpanelTracker.companyStore.company
                // A fresh object, not EventJson.companyJson, so only vertical_id, vertical_name
                // and screen_type are sent.
                val properties = JSONObject()
                // vertical_name is the literal "cekilis" for a lottery company,
                // otherwise the company's eventValue.
                properties.put("vertical_id", company.companyId)
                properties.put(
                    "vertical_name",
                    if (company.isLottery) "cekilis" else company.eventValue,
                )
                // A null screenType leaves the screen_type key out of the properties.
                properties.put("screen_type", screenType)
                mixpanelApi.track(eventName, properties)
                // Set after the event is tracked; the profile keeps only the latest result, so a
                // later prompt overwrites it.
                mixpanelTracker.mixpanelApi.people.set("microphone_permission", granted)
            }
            // Notification prompt: same properties as the microphone branch, stored under
            // notification_permission.
            1 -> {
                val mixpanelTracker = context.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val eventName = if (granted) "Notification Permission Granted" else "Notification Permission Denied"
                val company = mixpanelTracker.companyStore.company
                val properties = JSONObject()
                properties.put("vertical_id", company.companyId)
                properties.put(
                    "vertical_name",
                    if (company.isLottery) "cekilis" else company.eventValue,
                )
                properties.put("screen_type", screenType)
                mixpanelApi.track(eventName, properties)
                mixpanelTracker.mixpanelApi.people.set("notification_permission", granted)
            }
            // Location prompt, stored under location_permission.
            2 -> {
                val mixpanelTracker = context.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val eventName = if (granted) "Location Permission Granted" else "Location Permission Denied"
                val company = mixpanelTracker.companyStore.company
                val properties = JSONObject()
                properties.put("vertical_id", company.companyId)
                properties.put(
                    "vertical_name",
                    if (company.isLottery) "cekilis" else company.eventValue,
                )
                properties.put("screen_type", screenType)
                mixpanelApi.track(eventName, properties)
                mixpanelTracker.mixpanelApi.people.set("location_permission", granted)
            }
            else -> {
                // Camera prompt, also reached by any unknown kind, stored under camera_permission.
                val mixpanelTracker = context.tracker.mixpanelTracker
                val mixpanelApi = mixpanelTracker.mixpanelApi
                val eventName = if (granted) "Camera Permission Granted" else "Camera Permission Denied"
                val company = mixpanelTracker.companyStore.company
                val properties = JSONObject()
                properties.put("vertical_id", company.companyId)
                properties.put(
                    "vertical_name",
                    if (company.isLottery) "cekilis" else company.eventValue,
                )
                properties.put("screen_type", screenType)
                mixpanelApi.track(eventName, properties)
                mixpanelTracker.mixpanelApi.people.set("camera_permission", granted)
            }
        }
    }
}
