/*
 * Parcelable pick point enum whose single entry, CAR, has the value "CAR".
 */
package com.branotra.sm.data.model.response.pickupstore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PickPointType(val value: String) : Parcelable {
    CAR("CAR")
}
