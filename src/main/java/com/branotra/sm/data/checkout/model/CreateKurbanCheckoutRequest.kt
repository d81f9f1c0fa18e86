/*
 * Holds the inputs for creating a kurban checkout as a Parcelable value.
 */
package com.branotra.sm.data.checkout.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only addressId is mutable, and it defaults to null.
 */
@Parcelize
data class CreateKurbanCheckoutRequest(
    val productId: Long,
    val storeId: Long,
    val operationNeeded: Boolean,
    val note: String,
    val phoneNumber: String?,
    var addressId: Long? = null
): Parcelable
