/*
 * Campaign details: a required id, with optional name, details and call-to-action link.
 */
package com.branotra.sm.data.model.response.food

data class FoodCampaignDetailResponse(
    val id: Long,
    val name: String? = null,
    val details: String? = null,
    val callToActionUrl: String? = null
)
