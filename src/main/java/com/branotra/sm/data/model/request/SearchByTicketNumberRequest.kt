/*
 * Mutable request pairing an optional order id with optional ticket numbers, both null by default.
 */
package com.branotra.sm.data.model.request

data class SearchByTicketNumberRequest(
    var orderId: Long? = null,
    var ticketNumbers: ArrayList<String>? = null
)
