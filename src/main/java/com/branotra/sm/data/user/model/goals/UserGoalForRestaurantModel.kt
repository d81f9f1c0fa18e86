/*
 * Parcelable pair of nullable store and store-group ids, both Long.
 */
package com.branotra.sm.data.user.model.goals

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserGoalForRestaurantModel(
    val storeId: Long?,
    val storeGroupId: Long?,
) : Parcelable
