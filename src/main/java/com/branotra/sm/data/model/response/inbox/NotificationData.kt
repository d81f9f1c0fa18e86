/*
 * Lets one list mix day section headers with inbox transaction entries.
 */
package com.branotra.sm.data.model.response.inbox

sealed class NotificationData {
    data class Transaction(val response: RestInboxResponse) : NotificationData()

    data class Header(val title: String) : NotificationData()
}
