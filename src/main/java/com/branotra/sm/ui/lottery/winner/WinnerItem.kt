/*
 * Wraps one winner as a Ticket row, with a separator visibility flag.
 */
package com.branotra.sm.ui.lottery.winner

import com.branotra.sm.data.lottery.model.WinnerModel

data class WinnerItem(
    val winnerModel: WinnerModel,
    val showHeaderBackground: Boolean,
) : ListItem(WinnerItemType.Ticket)
