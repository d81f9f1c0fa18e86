package com.branotra.sm.ui.lottery.search

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.lottery.model.TicketDraw
import com.branotra.sm.data.model.request.SearchByTicketNumberRequest
import com.branotra.sm.data.model.response.lottery.draw.AnonymousTicketDraw
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.resources.StringResources
import com.branotra.sm.data.repository.LotteryRepository
import app.ui.misc.ScreenViewViewModel

class LotterySearchViewModel(
    val repository: LotteryRepository
) : ScreenViewViewModel() {

    /**
     * Stays 0 until a caller sets it, and the search request sends whatever value is here.
     */
    var orderId: Long = 0L
    /** Draws found by the last anonymous search (posted only when not empty). */
    val searchResults = MutableLiveData<ArrayList<AnonymousTicketDraw>>()

    /**
     * Anonymous search of one ticket number within the order [orderNumber]; the order number
     * becomes [orderId] (0 when not a number). An empty answer posts the not-found error instead
     * of results (as BuildSearchRequestLambda does).
     */
    fun search(ticketNumber: String, orderNumber: String) {
        orderId = orderNumber.toLongOrNull() ?: 0L
        val request = SearchByTicketNumberRequest(orderId, arrayListOf(ticketNumber))
        launchInScopeWithDefaults {
            val response = repository.searchByTicketNumber(request)
            if (response.isNullOrEmpty()) {
                errorLiveData.value = UIException(StringResources.lottery_order_or_ticket_not_found_message)
            } else {
                searchResults.postValue(response)
            }
        }
    }
}
