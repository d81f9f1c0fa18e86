/*
 * Both fields are mutable and default to null, so an empty instance can be built and filled in
 * later.
 */
package com.branotra.sm.data.model.request

data class TimeSlotChangeRequest(
    var date: String? = null,
    var timeslotId: Long? = null,
)
