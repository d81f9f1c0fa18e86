/*
 * Shared event source; liveEvents is the same UnitLiveData instance as events.
 */
package com.branotra.sm.ui.lottery.home

import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel

class LotteryEventsViewModel : ScreenViewViewModel() {
    val events = UnitLiveData()
    val liveEvents = events
}
