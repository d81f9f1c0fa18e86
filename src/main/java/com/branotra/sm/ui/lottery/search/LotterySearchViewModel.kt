package com.branotra.sm.ui.lottery.search

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.data.repository.LotteryRepository
import app.ui.misc.ScreenViewViewModel

class LotterySearchViewModel(
    val repository: LotteryRepository
) : ScreenViewViewModel() {

    /**
     * Stays 0 until a caller sets it, and the search request sends whatever value is here.
     */
    var orderId: Long = 0L
    val searchResults = MutableLiveData<ArrayList<TicketDraw>>()
}
