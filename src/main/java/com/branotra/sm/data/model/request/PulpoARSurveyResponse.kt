/*
 * Pairs a survey event id, mapped to event_id, with survey data that may be null.
 */
package com.branotra.sm.data.model.request

import com.google.gson.annotations.SerializedName

data class PulpoARSurveyResponse(@SerializedName("event_id") var eventId: String, var data: PulpoARDataModel?)
