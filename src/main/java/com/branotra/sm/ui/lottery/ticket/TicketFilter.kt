package com.branotra.sm.ui.lottery.ticket

import androidx.annotation.StringRes
import app.resources.StringResources

/** Which of the user's lottery tickets the list shows; label is the filter chip's text. */
enum class TicketFilter(@StringRes val label: Int) {
    ALL(StringResources.lottery_filter_all_tickets),
    WON(StringResources.lottery_filter_winner_tickets),
    IN_PROGRESS(StringResources.lottery_filter_active_tickets),
}
