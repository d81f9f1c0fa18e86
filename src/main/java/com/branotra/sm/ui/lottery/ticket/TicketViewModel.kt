/*
 * Keeps the ticket list screen's state: the chosen past period, the draws fetched for it, the
 * subset matching the chosen filter and a loaded ticket detail. Choosing a period fetches draws
 * into a private list and re-runs the filter. Choosing a chip re-runs the filter over that same
 * list without fetching, and records a screen view. Each result goes to a MutableLiveData that is
 * also exposed as read-only LiveData.
 */
package com.branotra.sm.ui.lottery.ticket

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.lottery.model.DrawStatus
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.data.lottery.model.LotteryModel as TicketDetail
import com.branotra.sm.data.repository.LotteryRepository
import com.branotra.sm.ui.timeperiod.PastTimePeriod
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orZero
import pastperiod.PastTimeType as PeriodUnit

class TicketViewModel(
    private val repository: LotteryRepository,
    private val analytics: AnalyticsTracker,
) : ScreenViewViewModel() {

    /**
     * Holds the index into periods. It starts unset, so the first selectPeriod call is never
     * skipped.
     */
    val periodIndexState = MutableLiveData<Int>()
    val periodIndex: LiveData<Int> = periodIndexState
    val filteredDrawsState = MutableLiveData<List<TicketDraw>>()
    val filteredDraws: LiveData<List<TicketDraw>> = filteredDrawsState
    val ticketDetailState = MutableLiveData<TicketDetail>()
    val ticketDetail: LiveData<TicketDetail> = ticketDetailState

    var selectedDraw: TicketDraw? = null
    /**
     * Every draw from the last fetch, unfiltered. Only selectPeriod refills it, so filter changes
     * work on this list without a new fetch.
     */
    private val draws = ArrayList<TicketDraw>()
    var filter: TicketFilter = TicketFilter.ALL

    /**
     * selectPeriod turns each entry into months: 1, 3 and 6 months stay as they are, and 1 year
     * becomes 12.
     */
    val periods = listOf(
        PastTimePeriod(1, PeriodUnit.MONTH),
        PastTimePeriod(3, PeriodUnit.MONTH),
        PastTimePeriod(6, PeriodUnit.MONTH),
        PastTimePeriod(1, PeriodUnit.YEAR),
    )

    override fun trackScreenView() {
        analytics.track(
            when (filter) {
                TicketFilter.ALL -> ScreenViewEvent.Lottery.MyTickets.All
                TicketFilter.WON -> ScreenViewEvent.Lottery.MyTickets.Won
                TicketFilter.IN_PROGRESS -> ScreenViewEvent.Lottery.MyTickets.InProgress
            }
        )
    }

    init {
        // Loads the second entry, three months, as soon as the view model is built.
        selectPeriod(1)
    }

    /**
     * Builds a new list rather than editing the old one. For example, draws WON, IN_PROGRESS, WON
     * under the WON filter yield the two WON draws, while ALL keeps all three.
     */
    fun applyFilter() {
        val filtered = ArrayList<TicketDraw>()
        for (draw in draws) {
            when (filter) {
                TicketFilter.ALL -> {}
                TicketFilter.WON -> if (draw.drawStatus != DrawStatus.WON) continue
                TicketFilter.IN_PROGRESS -> if (draw.drawStatus != DrawStatus.IN_PROGRESS) continue
            }
            filtered.add(draw)
        }
        filteredDrawsState.value = filtered
    }

    fun selectPeriod(index: Int) {
        // Choosing the index that is already set returns without a refetch.
        if (periodIndexState.value == index) {
            // no change
            return
        }
        periodIndexState.value = index
        launchInScopeWithDefaults {
            // Reads the index back from the state instead of using the argument. An unset value
            // falls back to 0.
            val periodIndex = periodIndexState.value.orZero()
            val period = periods[periodIndex]
            val numberOfMonths = when (period.type) {
                PeriodUnit.MONTH -> period.value
                PeriodUnit.YEAR -> period.value * 12
            }

            val drawings = repository.getTicketDrawings(numberOfMonths, 0, 5000)
            // The list is cleared before adding, so draws from a previous period don't remain.
            draws.clear()
            draws.addAll(drawings)
            applyFilter()
        }
    }

    /** The draw last tapped in the list; the detail sheet shows it with the detail that loads for it. */
    var selectedTicketDraw: TicketDraw? = null

    /** The ticket detail sheet was closed: the tapped draw is no longer selected. */
    fun reset() {
        selectedTicketDraw = null
    }

    /** A filter chip was chosen: the filter is set first, then the screen view and the filtered list follow. */
    fun onChipSelected(filter: TicketFilter) {
        this.filter = filter
        trackScreenView()
        applyFilter()
    }

    fun loadTicketDetail(id: Long) {
        launchInScopeWithDefaults {
            ticketDetailState.value = repository.getLotteryDetail(id)
        }
    }

}
