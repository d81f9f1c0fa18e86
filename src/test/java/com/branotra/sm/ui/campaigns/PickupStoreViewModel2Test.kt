/*
 * Checks how PickupStoreViewModel2 groups ordered pickup coupons by the day they start. groupsFor
 * builds a reflection proxy of PickUpStoreService that returns the given coupons for
 * getPickPointAllOrderedCoupons and fails on any other call. It then constructs the view model
 * with nothing else invoked, drains the main looper, and reads the grouped list from uiState.
 */
package com.branotra.sm.ui.campaigns

import android.app.Application
import android.os.Looper
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.PickUpStoreService
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon
import com.branotra.sm.data.repository.PickUpStoreRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickupStoreViewModel2Test {

    /**
     * This uses the default time zone and the current clock, so the today and tomorrow labels are
     * relative to the moment the test runs.
     */
    private fun daysFromNow(days: Int): Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }.time

    private fun coupon(id: Long, start: Date?) = PickUpStoreCompanyCoupon(companyId = 20, id = id, startDate = start)

    private fun groupsFor(coupons: List<PickUpStoreCompanyCoupon>): List<PickupStoreGeneralModel>? {
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(PickUpStoreService::class.java)) { _, method, _ ->
            if (method.name == "getPickPointAllOrderedCoupons") AppResponse(true, null, null, null, null, coupons)
            else throw AssertionError("unexpected call ${method.name}")
        } as PickUpStoreService
        val vm = PickupStoreViewModel2(PickUpStoreRepository(service), RuntimeEnvironment.getApplication())
        // Runs the work queued on the main looper, so uiState holds the loaded groups before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        return vm.uiState.value.campaignGeneralList
    }

    @Test
    fun orderedCouponsAreGroupedUnderTheDayTheyStart() {
        // A fixed past date never falls on today or tomorrow, so its group gets a formatted date
        // as title.
        val old = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse("2024-03-05")!!
        val todayA = coupon(1, daysFromNow(0))
        val undated = coupon(2, null)
        val earlier = coupon(3, old)
        val todayB = coupon(4, daysFromNow(0))

        // Coupons sharing a day share a group in input order, and the coupon without a start date
        // is in no group. The dated title is the date as dd MMMM yyyy with Turkish month names,
        // upper-cased.
        assertEquals(
            listOf(
                PickupStoreGeneralModel("TODAY", 0, listOf(todayA, todayB)),
                PickupStoreGeneralModel(SimpleDateFormat("dd MMMM yyyy", Locale("tr")).format(old).uppercase(), 2, listOf(earlier)),
            ),
            groupsFor(listOf(todayA, undated, earlier, todayB)),
        )
    }

    @Test
    fun aCouponStartingTomorrowIsGroupedUnderTomorrow() {
        val tomorrow = coupon(5, daysFromNow(1))

        assertEquals(listOf("TOMORROW"), groupsFor(listOf(tomorrow))!!.map { it.title })
    }
}
