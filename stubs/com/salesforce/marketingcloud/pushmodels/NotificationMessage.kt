// Stand-in for the Marketing Cloud push model of a received notification (not in the tree and not
// served): the fields the push module and the app's launch-intent provider read, taken from the push
// data payload, parcelled into the notification's intents ("_m" id, "alert", "title", "_od" url, "_mediaUrl"/"_mediaAlt", "sound").
package com.salesforce.marketingcloud.pushmodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationMessage(
    @JvmField val id: String,
    @JvmField val alert: String,
    @JvmField val title: String?,
    @JvmField val url: String?,
    @JvmField val mediaUrl: String?,
    @JvmField val mediaAltText: String?,
    @JvmField val soundName: String?,
    @JvmField val propertyBag: Map<String, String>,
    @JvmField var notificationId: Int = 0,
) : Parcelable {
    companion object {
        @JvmStatic
        fun fromData(data: Map<String, String>): NotificationMessage = NotificationMessage(
            id = data["_m"].orEmpty(),
            alert = data["alert"].orEmpty(),
            title = data["title"],
            url = data["_od"],
            mediaUrl = data["_mediaUrl"],
            mediaAltText = data["_mediaAlt"],
            soundName = data["sound"],
            propertyBag = data,
        )
    }
}
