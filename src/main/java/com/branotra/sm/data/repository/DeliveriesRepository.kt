/*
 * Turns DeliveriesService calls into what callers use. Fee and ETA calls pass the service's
 * NetworkResult through unchanged. Time slots are unwrapped with NetworkResult.getOrThrow and
 * rebuilt as a TimeSlots model whose day keys are Date values parsed from "yyyy-MM-dd" strings.
 * The one SimpleDateFormat in the companion object is shared by every instance, so each parse
 * holds a lock on it.
 */
package com.branotra.sm.data.repository

import android.annotation.SuppressLint
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.DeliveriesService
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.eta.model.EtaResponse
import com.branotra.sm.data.model.response.DeliveryFeeResponse
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeliveriesRepository(private val deliveriesService: DeliveriesService) {

    suspend fun getDeliveryFee(): NetworkResult<List<DeliveryFeeResponse>> = deliveriesService.getDeliveryFee()

    suspend fun getDeliveryTimeSlots(): TimeSlots {
        // The result is unwrapped before any mapping, so the slot map is built only from a
        // successful response.
        val response = NetworkResult.getOrThrow(deliveriesService.getDeliveryTimeSlots())
        // LinkedHashMap keeps days in the response's own order. A null response map gives an empty
        // map, and a null from parse drops that day. Two strings that parse to the same Date keep
        // only the later slot list.
        val dayTimeSlotsMap = LinkedHashMap<Date?, List<TimeSlotInterval>?>()
        response.dateTimeSlotMap?.forEach { (date, timeSlotList) ->
            synchronized(simpleDateFormat) { simpleDateFormat.parse(date) }?.let { dayTimeSlotsMap[it] = timeSlotList }
        }
        return TimeSlots(
            dateTimeSlotMap = dayTimeSlotsMap,
            firstAvailableDate = response.firstAvailableDate,
            firstAvailableTimeSlot = response.firstAvailableTimeSlot,
            isInstantDelivery = response.instantDelivery,
            instantDeliveryDurationInMinutes = response.instantDeliveryDurationInMins,
            instantDeliveryStatusDetail = response.instantDeliveryStatusDetail,
            instantDeliveryFee = response.instantDeliveryFee,
            instantDeliveryStatus = response.instantDeliveryStatus,
            instantDeliveryInfoMessages = response.instantDeliveryInfoMessages
        )
    }

    suspend fun getEstimatedDeliveryTime(): NetworkResult<EtaResponse> = deliveriesService.getEstimatedDeliveryTime()

    companion object {
        // SimpleDateFormat is not thread-safe, so parses are synchronized. The default locale is
        // read once at class load, and the suppression silences the lint warning about that.
        @SuppressLint("ConstantLocale")
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }
}
