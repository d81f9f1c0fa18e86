/*
 * Pairs a page view event id, mapped to JSON key event_id, with its data.
 */
package com.branotra.sm.data.model.request

import com.google.gson.annotations.SerializedName

data class PulpoARPageViewResponse(@SerializedName("event_id") var eventId: String, var data: PulpoARPageViewDataModel)
