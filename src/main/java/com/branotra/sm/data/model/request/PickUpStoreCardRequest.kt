/*
 * Gathers a coordinate, a company id, map filters and favourite pick point ids, all nullable.
 */
package com.branotra.sm.data.model.request

import com.branotra.sm.data.model.PickUpStoreMapFilter

data class PickUpStoreCardRequest(
    var latitude: Double? = null,
    var longitude: Double? = null,
    var selectedCompanyId: Int? = null,
    var filters: Set<PickUpStoreMapFilter>? = null,
    var favouritePickPointIds: List<Long>? = null
)
