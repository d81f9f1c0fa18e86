/*
 * Serializable set of address, alternative product choice and bag type for creating a checkout,
 * where every field may be null.
 */
package com.branotra.sm.data.model.request.checkout

import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.model.BagType
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class CreateCheckoutRequest(
    val addressId: Long?,
    val alternativeProductChoice: String?,
    val bagType: BagType?
) : Serializable
