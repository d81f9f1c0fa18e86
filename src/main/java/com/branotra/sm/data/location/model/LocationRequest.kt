/*
 * Request model holding one address id, which may be null.
 */
package com.branotra.sm.data.location.model

data class LocationRequest(
    val addressId: Long?
)
