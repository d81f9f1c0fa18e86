/*
 * Parcelable holder of a string-keyed URL map tied to one numeric product id.
 */
package com.branotra.sm.data.lottery.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageModel(
    val urls: Map<String, String>,
    val productId: Long
): Parcelable
