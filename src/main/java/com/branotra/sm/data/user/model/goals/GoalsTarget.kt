/*
 * Parcelable goal target holding a company id, description texts, and a deep link whose type is a
 * raw string.
 */
package com.branotra.sm.data.user.model.goals

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoalsTarget(
    val companyId: Int?,
    val description: String?,
    val details: String?,
    val deeplink: String?,
    val deepLinkType: String?
) : Parcelable
