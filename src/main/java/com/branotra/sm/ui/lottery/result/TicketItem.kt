/*
 * A result list item wrapping one LotteryDrawInfo.
 */
package com.branotra.sm.ui.lottery.result

import com.branotra.sm.data.lottery.model.LotteryDrawInfo

data class TicketItem(val lotteryDrawInfo: LotteryDrawInfo) : LotteryResultItem()
