/*
 * Starts one load of the bottom restaurant placeholders in the view model's scope and reports to
 * the callback whether stores were found. If the load fails, the error is logged and reported, and
 * the callback receives false.
 */
package com.branotra.sm.ui.food

import app.logging2.AppLogger
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class FoodRefreshCoroutine(
    private val viewModel: FoodViewModel,
    private val callback: (Boolean) -> Unit
) {

    fun start() {
        // Read once before launching, so a change to firstPage during the request does not affect
        // it. With the fetcher's onlyOpen = firstPage, exactly one of onlyOpen and onlyClosed is
        // true; for example, firstPage true gives onlyOpen true and onlyClosed false.
        val showClosedRestaurants = !viewModel.firstPage
        viewModel.launchInScopeWithDefaults(
            onError = { AppLogger.logError(it); AppLogger.report(it); callback(false) }
        ) {
            FoodPlaceholdersFetcher(viewModel).fetch(showClosedRestaurants, callback)
        }
    }
}
