/*
 * Holds the list screen's state as LiveData: goalCampaigns, which the list fragment observes, and
 * loadState.
 */
package com.branotra.sm.ui.campaigns.crossretentioncampaign

import androidx.lifecycle.MutableLiveData
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.data.home.domain.GetUserGoalCampaignUseCase
import app.ui.misc.ScreenViewViewModel

class CrossRetentionListViewModel(
    val requestResponseHandler: RequestResponseHandler,
    val goalCampaignUseCase: GetUserGoalCampaignUseCase,
) : ScreenViewViewModel() {

    val goalCampaigns = MutableLiveData<MutableList<UserGoalModel>>()
    /**
     * A nullable Boolean lets null stand apart from true and false.
     */
    val loadState = MutableLiveData<kotlin.Boolean?>()


}
