package com.branotra.sm.ui.lottery.winner

/** Row kinds of the winners list; the adapter uses the ordinal as the view type. */
enum class WinnerItemType {
    Header,
    Ticket,
}
