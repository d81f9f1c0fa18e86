/*
 * Holds an individual invoice address as a Parcelable value, with personal names, identity number,
 * location ids and street-level fields.
 */
package com.branotra.sm.data.address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only identityNumber may be null, and Parcelize generates the parcel writing and reading code.
 */
@Parcelize
data class IndividualInvoiceAddressRequest(
    val name: String,
    val firstName: String,
    val lastName: String,
    val identityNumber: String?,
    val cityId: Long,
    val townId: Long,
    val districtId: Long,
    val streetName: String,
    val buildingNumber: String,
    val floorNumber: String,
    val doorNumber: String
) : Parcelable
