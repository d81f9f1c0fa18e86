/*
 * Carries an order's info and an optional track source between screens as a Parcelable generated
 * by @Parcelize.
 */
package com.branotra.sm.ui.map

import android.os.Parcelable
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackType
import kotlinx.parcelize.Parcelize

@Parcelize data class MapOrderTrackArgs(
    val orderInfo: OrderInfo,
    val orderTrackFrom: OrderTrackType?,
) : Parcelable
