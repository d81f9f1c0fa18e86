/*
 * Holds a list of store ids, as Long values, for a store display event request.
 */
package com.branotra.sm.data.stardiscount.model

data class StoreDisplayEventRequest(val storeIds: List<Long>)
