/*
 * Parcelable badge with an id, a name and a color string.
 */
package com.branotra.sm.data.model.response.food

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomBadge(
    val id: Int,
    val name: String,
    val color: String
) : Parcelable
