/*
 * Holds one serializable product property as id, type, name and value, with an optional customId.
 */
package com.branotra.sm.data.product.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ProductPropertyInfo(
    val id: Long,
    val type: String,
    val name: String,
    val value: String,
    val customId: String?
) : Serializable
