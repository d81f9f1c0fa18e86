/*
 * Serializable record of a foundation's id, owning company id, name and image URL.
 */
package com.branotra.sm.data.model.response.location

import java.io.Serializable

data class Foundation(
    var id: Long,
    var companyId: Long,
    var name: String,
    var imageUrl: String
) : Serializable
