/*
 * The store detail screen's arguments, passed as one Parcelable and read in onCreate.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StoreDetailNavArgs(
    val pickPointId: Long,
    val openType: StoreDetailOpenType,
    val companyId: Int?,
) : Parcelable
