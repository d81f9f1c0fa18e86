package com.branotra.sm.ui.account.credits.points

import androidx.lifecycle.MutableLiveData
import base.BaseViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.response.PointsResponse
import com.branotra.sm.data.model.response.PointsResponse.Companion.toPointInfoList
import com.branotra.sm.data.model.response.campaign.PointInfo
import com.branotra.sm.data.repository.MoneyRepository

class PointsViewModel(val repository: MoneyRepository) : BaseViewModel() {

    val pointsLiveData = MutableLiveData<List<PointInfo>>()
    /**
     * Same object as pointsLiveData, so observers of either see the same updates.
     */
    val points: MutableLiveData<List<PointInfo>> = pointsLiveData
    /** The points account's status line (the points service here returns none, so nothing posts it yet). */
    val statusLiveData = MutableLiveData<AccountStatus?>()

    /** Runs inside its caller's launch (launchSafely / launchRequest), whose handler receives a failure. */
    suspend fun loadPoints() {
        // If this throws, the assignment below is skipped and observers keep the previous
        // list.
        val response: PointsResponse = NetworkResult.getOrThrow(repository.retrievePoints())
        // The callers' launches run on the main dispatcher, so setting value directly is allowed
        // here.
        pointsLiveData.value = response.toPointInfoList()
    }
}
