/*
 * Parcelable pair of a goal campaign's detail text and image URL.
 */
package com.branotra.sm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserGoalCampaignDetail(
    val details: String,
    val imageUrl: String
) : Parcelable
