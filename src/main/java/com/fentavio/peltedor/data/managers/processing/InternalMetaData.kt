/*
 * Serializable metadata; every field defaults to null, so an absent JSON key decodes as null.
 */
package com.fentavio.peltedor.data.managers.processing

import kotlinx.serialization.Serializable

@Serializable
data class InternalMetaData(
    val eTag : String? = null,
    val cacheEndTs : Long? = null,
    val cacheHash : String? = null,
    val sdkVersion: String? = null
)
