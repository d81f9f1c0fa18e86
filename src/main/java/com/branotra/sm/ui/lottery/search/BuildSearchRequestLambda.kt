/*
 * Sends a ticket-number search for the view model's current orderId and the given ticket numbers,
 * then reports a null or empty answer as the not-found error and any other answer through
 * searchResults.
 */
package com.branotra.sm.ui.lottery.search

import com.branotra.sm.data.model.request.SearchByTicketNumberRequest
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.resources.StringResources

class BuildSearchRequestLambda(
    private val viewModel: LotterySearchViewModel,
    private val ticketNumbers: ArrayList<String>
) {

    operator fun invoke() {
        val request = SearchByTicketNumberRequest()
        with(request) {
            orderId = viewModel.orderId
            // The label is needed, because inside with(request) a bare ticketNumbers would name
            // the request's own property.
            this.ticketNumbers = this@BuildSearchRequestLambda.ticketNumbers
        }

        viewModel.launchInScopeWithDefaults {
            val response = viewModel.repository.searchByTicketNumber(request)
            if (response.isNullOrEmpty()) {
                viewModel.errorLiveData.value =
                    UIException(StringResources.lottery_order_or_ticket_not_found_message)
            } else {
                viewModel.searchResults.postValue(response)
            }
        }
    }
}
