/*
 * Mutable enrollment request whose offer, promo and company numbers default to null.
 */
package com.branotra.sm.data.model.request

data class CampaignEnrollRequest(
    var offerNo: Int? = null,
    var promoNo: Int? = null,
    var companyId: Int? = null
)
