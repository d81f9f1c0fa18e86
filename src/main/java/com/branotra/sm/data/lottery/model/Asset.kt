/*
 * Pairs a media type with a URL, parcelable for passing between Android components.
 */
package com.branotra.sm.data.lottery.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Asset(
    val mediaType: String,
    val url: String
) : Parcelable
