/*
 * Reports an external banner click by event id, URL and line item id, while item and supplier fall
 * back to defaults.
 */
package com.branotra.sm.data.model.request

data class ExternalBannerClickRequest(
    val eventId: String,
    val url: String,
    val lineItemId: String,
    val item: String = "",
    val externalBannerSupplier: String = "MIMEDA"
)
