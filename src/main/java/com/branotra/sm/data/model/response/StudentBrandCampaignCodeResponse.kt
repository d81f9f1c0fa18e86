/*
 * Pairs a brand campaign code with a referrer event id, both Strings.
 */
package com.branotra.sm.data.model.response

data class StudentBrandCampaignCodeResponse(
    val brandCampaignCode: String,
    val referrerEventId: String
)
