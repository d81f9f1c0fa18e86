/*
 * Response envelope pairing a success flag with the per-key availability data parsed by Gson.
 */
package com.branotra.sm.data.location.model

data class DeliverableAvailabilitiesResponse(
    val successful: Boolean,
    val data: DeliverableAvailabilitiesData,
)
