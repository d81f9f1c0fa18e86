/*
 * Checks that DeliveriesRepository.getDeliveryTimeSlots turns the day-string keys of
 * TimeSlotsResponse into Date keys in server order, and carries the instant delivery fields over.
 * The service is an anonymous object whose other two methods throw, so only getDeliveryTimeSlots
 * may be used.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.DeliveriesService
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.data.common.model.TimeSlotsResponse
import com.branotra.sm.data.model.response.DeliveryFeeResponse
import com.branotra.sm.data.eta.model.EtaResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class DeliveriesRepositoryTest {

    /**
     * Only the id varies. The remaining slot fields are fixed or null.
     */
    private fun slot(id: Long) =
        TimeSlotInterval(id, true, "10:00-12:00", null, 12, 10, null, 0, null, null, null, null, null, null, null)

    private fun repositoryReturning(response: TimeSlotsResponse) = DeliveriesRepository(object : DeliveriesService {
        override suspend fun getDeliveryTimeSlots(): NetworkResult<TimeSlotsResponse> = NetworkResult.Success(response)
        override suspend fun getEstimatedDeliveryTime(): NetworkResult<EtaResponse> = throw UnsupportedOperationException()
        override suspend fun getDeliveryFee(): NetworkResult<List<DeliveryFeeResponse>> = throw UnsupportedOperationException()
    })

    @Test
    fun dayKeysBecomeDatesInServerOrder_instantDeliveryFieldsCarriedOver() = runBlocking {
        // linkedMapOf keeps insertion order, putting 05-02 before 05-01, the reverse of calendar
        // order. The key assertion therefore shows the repository does not sort by date.
        val response = TimeSlotsResponse(
            linkedMapOf("2024-05-02" to listOf(slot(2)), "2024-05-01" to listOf(slot(1))),
            null, null,
            instantDelivery = true,
            instantDeliveryDurationInMins = 25,
            instantDeliveryStatusDetail = "open",
            instantDeliveryFee = 990,
            instantDeliveryStatus = TimeSlotsResponse.InstantDeliveryStatus.ACTIVE,
        )

        val slots = repositoryReturning(response).getDeliveryTimeSlots()

        // Dates are parsed with the default locale and time zone, the same way the expected keys
        // are built.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        assertEquals(listOf(day.parse("2024-05-02"), day.parse("2024-05-01")), slots.dateTimeSlotMap!!.keys.toList())
        // Each date keeps its own slot list: only slot 2 sits under 05-02.
        assertEquals(listOf(2L), slots.dateTimeSlotMap!![day.parse("2024-05-02")]!!.map { it.id })
        assertTrue(slots.isInstantDelivery)
        // The response's instantDeliveryDurationInMins value of 25 arrives as
        // instantDeliveryDurationInMinutes.
        assertEquals(25, slots.instantDeliveryDurationInMinutes)
        assertEquals(990, slots.instantDeliveryFee)
    }
}
