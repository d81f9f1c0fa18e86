/*
 * Loyalty package offer carried as a Parcelable.
 */
package com.branotra.sm.data.model.response.loyaltyprograms

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AvailablePackage(
    val id: Long,
    val name: String,
    val price: String,
    val offerText: String
) : Parcelable
