/*
 * One cuisine option; label is the only required field, and the mutable isChecked flag holds its
 * selection, starting false.
 */
package com.branotra.sm.data.model.response.food

import androidx.annotation.DrawableRes
import java.io.Serializable

data class AllCuisines(
    val id: Long? = null,
    val label: String,
    val imageUrl: String? = null,
    val emojiUrl: String? = null,
    @DrawableRes val iconRes: Int? = null,
    val eventMetadata: EventMetadata? = null,
    var isChecked: Boolean = false
) : Serializable
