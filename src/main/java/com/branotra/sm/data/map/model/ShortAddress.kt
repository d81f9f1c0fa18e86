/*
 * Holds geocoded address parts; every field is mutable and defaults to null.
 */
package com.branotra.sm.data.map.model

import java.io.Serializable

/**
 * Serializable lets it be passed in serialized form.
 */
data class ShortAddress(
    var addressDetail: String? = null,
    var city: String? = null,
    var town: String? = null,
    var district: String? = null,
    var country: String? = null,
    var street: String? = null,
    var buildingNo: String? = null
) : Serializable
