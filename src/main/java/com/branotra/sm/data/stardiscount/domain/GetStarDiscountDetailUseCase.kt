/*
 * Fetches star-discount detail from the repository and copies its countdown widget and banner URLs
 * into the shared StarDiscountManager. It then starts or cancels the manager's timer by the
 * response status. A null response changes only the refresh flag, and the response is returned to
 * the caller as it came.
 */
package com.branotra.sm.data.stardiscount.domain

import com.branotra.sm.data.repository.StarDiscountRepository
import com.branotra.sm.data.stardiscount.model.StarDiscountResponse
import com.branotra.sm.data.stardiscount.model.Status
import com.branotra.sm.ui.food.stardiscount.CancelTimerAndNotifyCoroutine
import com.branotra.sm.ui.food.stardiscount.StarDiscountManager
import com.branotra.sm.util.ext.CommonExt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GetStarDiscountDetailUseCase(
    private val starDiscountRepository: StarDiscountRepository
) {

    /**
     * When isRefreshTimer is true, it is passed to startCountDown and makes the method clear
     * StarDiscountManager.isRefreshing.
     */
    suspend fun getStarDiscountDetail(isRefreshTimer: Boolean = false): StarDiscountResponse? {
        val response = starDiscountRepository.getStarDiscountDetail()
        if (response != null) {
            // The widget is stored before the status switch because the AVAILABLE branch reads it back
            // from the manager.
            StarDiscountManager.countDownWidget = response.countDownWidget
            StarDiscountManager.bannerUrls = response.bannerUrls
            when (response.status) {
                Status.AVAILABLE -> {
                    val countDownWidget = StarDiscountManager.countDownWidget
                    StarDiscountManager.startCountDown(
                        CommonExt.orZeroLong(countDownWidget?.countDownInSecond),
                        isRefreshTimer
                    )
                }

                // A null status is handled like UNAVAILABLE.
                Status.UNAVAILABLE,
                null,
                -> {
                    // This is launched on the manager's own scope, so the method returns without
                    // waiting for the cancel to run.
                    StarDiscountManager.scope.launch(block = CancelTimerAndNotifyCoroutine())
                }

                // LAST_OPPORTUNITY and EXPIRED leave the timer as it is.
                else -> {}
            }
        }
        // The flag is cleared whether or not the fetch returned data, so a null response does not
        // leave it set.
        if (isRefreshTimer) {
            StarDiscountManager.isRefreshing = false
        }
        return response
    }
}
