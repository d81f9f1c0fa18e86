/*
 * Holds parcelable merchant identity fields, each defaulting to an empty string so any of them can
 * be omitted.
 */
package com.branotra.sm.data.checkout.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MerchantDetail(
    val company: String = "",
    val vendor: String = "",
    val objectId: String = "",
) : Parcelable
