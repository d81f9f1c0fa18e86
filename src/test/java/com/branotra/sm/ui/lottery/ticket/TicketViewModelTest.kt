/*
 * Tests TicketViewModel against a LotteryService proxy that records the month count of each
 * getTicketDrawings call and always returns the same three draws: won, lost and in progress. The
 * user-edge service proxy throws on any call. The tracker is allocated without running its
 * constructor. viewModel() idles the main looper, so the initial load has finished before any
 * assertion runs. The tests check which month counts are requested and what each TicketFilter
 * leaves in filteredDraws.
 */
package com.branotra.sm.ui.lottery.ticket

import android.app.Application
import android.os.Looper
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.LotteryService
import com.branotra.sm.data.api.LotteryServiceWithUserEdge
import com.branotra.sm.data.lottery.model.DrawStatus
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.data.repository.LotteryRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketViewModelTest {

    private val won = draw(1, DrawStatus.WON)
    private val lost = draw(2, DrawStatus.LOSE)
    private val running = draw(3, DrawStatus.IN_PROGRESS)
    /**
     * Every month count passed to getTicketDrawings, in call order. JUnit builds a new test
     * instance for each test, so the list starts empty in each one.
     */
    private val askedMonths = mutableListOf<Int>()

    private fun draw(id: Long, status: DrawStatus) = TicketDraw(id, emptyMap(), Date(0), "Çekiliş $id", status, 100, 1, emptyList())

    private fun viewModel(): TicketViewModel {
        val service = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LotteryService::class.java)) { _, method, args ->
            if (method.name != "getTicketDrawings") throw AssertionError("unexpected call ${method.name}")
            // The first argument of getTicketDrawings is the month count. Any other method fails
            // the test at once.
            askedMonths += args!![0] as Int
            // The same list comes back for every month count, so the filter tests depend only on
            // the statuses in this order.
            AppResponse(true, null, null, null, null, listOf(won, lost, running))
        } as LotteryService
        val edge = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LotteryServiceWithUserEdge::class.java)) { _, m, _ ->
            throw AssertionError("unexpected call ${m.name}")
        } as LotteryServiceWithUserEdge
        // Screen-view tracking is not part of these rules; the tracker is never reached here.
        val unusedTracker = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let {
            // theUnsafe is a private static field, so reflection has to make it accessible before
            // reading it. allocateInstance then skips every constructor, leaving the tracker's
            // fields at their defaults.
            it.isAccessible = true
            (it.get(null) as sun.misc.Unsafe).allocateInstance(AnalyticsTracker::class.java) as AnalyticsTracker
        }
        // Idling runs the load the constructor posted, so filteredDraws and askedMonths already
        // reflect the opening request.
        return TicketViewModel(LotteryRepository(service, edge), unusedTracker).also { shadowOf(Looper.getMainLooper()).idle() }
    }

    @Test
    fun myTicketsOpenOnThreeMonthsAndAPeriodIsAskedForInMonthsOnce() {
        val vm = viewModel()
        // Before any filter is chosen, every draw is shown in the order the service returned them.
        assertEquals(listOf(won, lost, running), vm.filteredDraws.value)

        vm.selectPeriod(3)
        vm.selectPeriod(3)
        shadowOf(Looper.getMainLooper()).idle()

        // The 3 comes from the opening load. The 12 comes from the first selectPeriod(3). Choosing
        // the same period again adds no request.
        assertEquals(listOf(3, 12), askedMonths)
    }

    @Test
    fun theWonAndInProgressFiltersKeepOnlyThoseDraws() {
        val vm = viewModel()

        vm.filter = TicketFilter.WON
        vm.applyFilter()
        // filteredDraws is read straight after applyFilter, with no looper idle, so the narrowing
        // happens synchronously.
        assertEquals(listOf(won), vm.filteredDraws.value)

        vm.filter = TicketFilter.IN_PROGRESS
        vm.applyFilter()
        assertEquals(listOf(running), vm.filteredDraws.value)

        vm.filter = TicketFilter.ALL
        vm.applyFilter()
        // The LOSE draw appears only under ALL. Switching back restores the full list in its
        // original order.
        assertEquals(listOf(won, lost, running), vm.filteredDraws.value)
    }
}
