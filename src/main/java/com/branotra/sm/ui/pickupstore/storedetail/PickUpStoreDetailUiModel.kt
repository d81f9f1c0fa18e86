/*
 * Bundles what the pick-up store detail screen shows: the store card, time slots grouped by date
 * key, the first-slot text and warehouse attributes. Being Parcelable, it can be saved in a
 * Bundle.
 */
package com.branotra.sm.ui.pickupstore.storedetail

import android.os.Parcelable
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.data.model.response.pickupstore.detail.WarehouseAttribute
import kotlinx.parcelize.Parcelize
import java.io.Serializable

@Parcelize
data class PickUpStoreDetailUiModel(
    val storeCard: StoreCard?,
    val dateTimeSlotMap: LinkedHashMap<Serializable, List<TimeSlotInterval>>?,
    val firstAvailableTimeSlotText: String?,
    val highLightedWarehouseAttributes: List<WarehouseAttribute>?,
    val warehouseAttributes: List<WarehouseAttribute>?
) : Parcelable
