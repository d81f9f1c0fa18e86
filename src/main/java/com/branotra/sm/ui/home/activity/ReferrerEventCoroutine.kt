package com.branotra.sm.ui.home.activity

import androidx.lifecycle.Lifecycle
import com.branotra.sm.data.model.response.ReferrerEventIdResponse

// Reports the lifecycle state change and stores the returned referrer event id
class ReferrerEventCoroutine(lambdaParam: HomeViewModel2, lambdaParam1: Lifecycle.Event) {
    val viewModel = lambdaParam
    val state = lambdaParam1

    suspend operator fun invoke() {
        val response: ReferrerEventIdResponse = viewModel.appStateRepository.appStateChanged(state)
        // Throws NumberFormatException unless referrerEventId is a decimal long, and in that case
        // nothing is stored.
        com.huawei.hms.aaid.utils.a_2.r(java.lang.Long.parseLong(response.referrerEventId), viewModel.settingsStore)
    }
}
