/*
 * Holds three nullable integer amounts and is Serializable for Java object serialization.
 */
package com.branotra.sm.data.model.response.cart

import java.io.Serializable

data class RemainingRevenueInfo(
    val remainingAmount: Int?,
    val deliveryFeeAmount: Int?,
    val deliveryScaleValue: Int?,
) : Serializable
