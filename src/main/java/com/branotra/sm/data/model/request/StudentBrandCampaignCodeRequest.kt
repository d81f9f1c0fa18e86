/*
 * Immutable pair of promotion and offer numbers, both held as strings rather than numeric types.
 */
package com.branotra.sm.data.model.request

data class StudentBrandCampaignCodeRequest(
    val promotionNumber: String,
    val offerNumber: String
)
