/*
 * Parcelable request that carries an optional bag type for checkout discounts.
 */
package com.branotra.sm.data.checkout.model

import android.os.Parcelable
import com.branotra.sm.data.model.BagType
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutDiscountsRequest(
    val bagType: BagType?
) : Parcelable
