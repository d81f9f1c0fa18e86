package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.ui.new_survey.SurveyFlowCollector
import kotlinx.coroutines.launch

suspend fun ServiceSelectionSearchFragment.RepeatOnLifecycleCollector(
    launchWhenOwner: LifecycleOwner,
    state: Lifecycle.State,
    collectEventOwner: LifecycleOwner
) {
    // Each time launchWhenOwner reaches state, a collector is launched in collectEventOwner's
    // lifecycleScope, so it lives as long as that owner.
    launchWhenOwner.repeatOnLifecycle(state) {
        AppEventBus.eventFlow
        collectEventOwner.lifecycleScope.launch {
            AppEventBus.busFlow
                .collect(
                    BusEventFilter(
                        SurveyFlowCollector(this@RepeatOnLifecycleCollector, 6)
                    )
                )
        }
    }
}
