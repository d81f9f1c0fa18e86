/*
 * Nullable page title, description and image URL; @Keep shields the class from code shrinking.
 */
package com.branotra.sm.data.model.response.product

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PageMetaData(
    val title: String?,
    val description: String?,
    val imageUrl: String?,
) : Serializable
