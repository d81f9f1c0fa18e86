/*
 * Serves as one callback type for the tickets fragment and picks its action by mode: 0 treats the
 * value as a tapped TicketDraw, stores it and loads its product detail; 1 treats it as the loaded
 * LotteryModel and opens the detail bottom sheet; any other mode passes the value to selectPeriod
 * as an Int.
 */
package com.branotra.sm.ui.lottery.ticket

import com.branotra.sm.data.lottery.model.ImageModel
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.ui.lottery.myticketdetail.MyTicketDetailBottomSheetFragment

internal class TicketActionHandler(
    private val fragment: LotteryTicketsFragment,
    private val mode: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val draw = value as TicketDraw
                fragment.viewModel.selectedTicketDraw = draw
                fragment.viewModel.loadTicketDetail(draw.productId)
            }
            1 -> {
                val detail = value as LotteryModel
                // detail.images must hold at least one item, since first() throws on an empty
                // list, and a missing PRODUCT_DETAIL url becomes an empty string.
                val imageUrl = (detail.images.first() as ImageModel).urls["PRODUCT_DETAIL"]
                    ?: ""
                val description = detail.combinedDescription ?: ""
                // The sheet needs a draw; without a selected one nothing opens.
                val ticketDraw = fragment.viewModel.selectedTicketDraw ?: return
                MyTicketDetailBottomSheetFragment().apply {
                    this.ticketDraw = ticketDraw
                    drawImageUrl = imageUrl
                    drawCombinedDescription = description
                    // Closing the sheet resets the tickets view model.
                    onCloseAction = { fragment.viewModel.reset() }
                    setTargetFragment(fragment, 0)
                    show(fragment.parentFragmentManager, "MyTicketDetailBottomSheetFragment")
                }
            }
            else -> fragment.viewModel.selectPeriod(value as Int)
        }
    }
}
