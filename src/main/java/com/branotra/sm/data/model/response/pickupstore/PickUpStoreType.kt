/*
 * Store type enum that pairs each constant with the raw string found in data, such as "3M" for MMM
 * and "5M" for FIVE_M.
 */
package com.branotra.sm.data.model.response.pickupstore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PickUpStoreType(val rawValue: String) : Parcelable {
    FIVE_M(rawValue = "5M"),
    MMM(rawValue = "3M"),
    MM(rawValue = "MM"),
    M(rawValue = "M"),
    MJET(rawValue = "MJET"),
    MACRO(rawValue = "MACRO"),
    MION("MION"),
    PETIMO("PETIMO");

    companion object {
        // Returns null when no type has the given raw value.
        fun fromRawValue(value: String): PickUpStoreType? {
            // Scans entries in declaration order and matches exactly and case-sensitively, so "3M"
            // gives MMM and "3m" gives null.
            return entries.firstOrNull { it.rawValue == value }
        }
    }
}
