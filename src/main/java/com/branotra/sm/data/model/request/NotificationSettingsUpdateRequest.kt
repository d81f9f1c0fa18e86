/*
 * Sends all three contact permissions together, since none is optional or defaulted.
 */
package com.branotra.sm.data.model.request

data class NotificationSettingsUpdateRequest(
    val permitEmail: Boolean,
    val permitSms: Boolean,
    val permitCall: Boolean,
)
