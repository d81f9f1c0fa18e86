/*
 * Flattens the repository's general winners into adapter rows: each distinct draw date becomes a
 * header followed by that date's ticket rows, in repository order.
 */
package com.branotra.sm.data.lottery.domain

import com.branotra.sm.data.repository.LotteryRepository
import com.branotra.sm.ui.lottery.result.DateTitle
import com.branotra.sm.ui.lottery.result.LotteryResultItem
import com.branotra.sm.ui.lottery.result.TicketItem

class GetLotteryGeneralWinnerAdapterItemsUseCase(
    private val lotteryRepository: LotteryRepository
) {

    suspend fun execute(): List<LotteryResultItem> {
        val winners = lotteryRepository.getGeneralWinners()

        val lotteryAdapterItemList = arrayListOf<LotteryResultItem>()

        // The first winner seen for each date fixes header order, so winners A(d1), B(d2), C(d1)
        // give headers d1 then d2.
        val distinctWinners = winners.distinctBy { it.drawDate }

        // Null dates are dropped here, so winners without a draw date are never listed.
        val dates = distinctWinners.mapNotNull { it.drawDate }
        val dateTitles = dates.map { DateTitle(it) }

        // Each draw date title is followed by the winners of that draw
        dateTitles.forEach { dateItem ->
            val dateTitleWinners = winners.filter { it.drawDate == dateItem.date }
            val ticketItems = dateTitleWinners.map { TicketItem(it) }
            lotteryAdapterItemList.add(dateItem)
            lotteryAdapterItemList.addAll(ticketItems)
        }

        return lotteryAdapterItemList
    }
}
