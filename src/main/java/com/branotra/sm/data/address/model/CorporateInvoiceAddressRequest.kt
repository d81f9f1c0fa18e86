/*
 * Holds a corporate invoice address as a Parcelable value, with tax details, location ids and
 * street-level fields.
 */
package com.branotra.sm.data.address.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only taxNumber may be null, and Parcelize generates the parcel writing and reading code.
 */
@Parcelize
data class CorporateInvoiceAddressRequest(
    val name: String,
    val taxPayer: String,
    val taxOffice: String,
    val taxNumber: String?,
    val cityId: Long,
    val townId: Long,
    val districtId: Long,
    val streetName: String,
    val buildingNumber: String,
    val floorNumber: String,
    val doorNumber: String
) : Parcelable
