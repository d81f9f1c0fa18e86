package com.branotra.sm.ui.checkout.timeselection

/**
 * State of the time-selection screen: whether its continue button is enabled. The companion is
 * the first state, before a slot is chosen.
 */
open class TimeSelectionState(val btnEnabled: Boolean) {
    companion object : TimeSelectionState(false)
}
