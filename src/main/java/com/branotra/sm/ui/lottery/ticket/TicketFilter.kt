package com.branotra.sm.ui.lottery.ticket

/** Which of the user's lottery tickets the list shows. */
enum class TicketFilter {
    ALL,
    WON,
    IN_PROGRESS,
}
