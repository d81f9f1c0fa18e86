/*
 * Sends the lifecycle event to the app state repository and stores the referrer event id it
 * returns, parsed as a long, through the settings store.
 */
package com.branotra.sm.ui.home.activity

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.CoroutineScope
import com.branotra.sm.data.model.response.ReferrerEventIdResponse

// Reports the lifecycle state change and stores the returned referrer event id
class ReferrerEventCoroutine(lambdaParam: HomeViewModel2, lambdaParam1: Lifecycle.Event) : suspend (CoroutineScope) -> Unit {
    val viewModel = lambdaParam
    val state = lambdaParam1

    override suspend fun invoke(scope: CoroutineScope) {
        val response: ReferrerEventIdResponse = viewModel.appStateRepository.appStateChanged(state)
        // A non-numeric id makes parseLong throw, so no id is pushed.
        viewModel.settingsStore.pushId(java.lang.Long.parseLong(response.referrerEventId))
    }
}
