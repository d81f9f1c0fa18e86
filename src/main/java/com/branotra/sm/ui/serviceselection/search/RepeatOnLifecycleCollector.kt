/*
 * Keeps the search screen listening for finished speech recognition while a chosen lifecycle is at
 * least a given state. A recognised phrase is written into the search field and starts a voice
 * search. BusEventFilter sits between the bus flow and the handler, so the handler only sees
 * SpeechRecognitionCompletedEvent values.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.branotra.sm.bus.AppEventBus
import app.binding2.ServiceSelectionSearchBinding
import com.branotra.sm.bus.SpeechRecognitionCompletedEvent
import com.branotra.sm.data.model.QueryType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

suspend fun ServiceSelectionSearchFragment.RepeatOnLifecycleCollector(
    launchWhenOwner: LifecycleOwner,
    state: Lifecycle.State,
    collectEventOwner: LifecycleOwner
) {
    // repeatOnLifecycle suspends until launchWhenOwner is destroyed, and it reruns this block each
    // time the state is reached again.
    launchWhenOwner.repeatOnLifecycle(state) {
        AppEventBus.eventFlow
        // This collection is launched in collectEventOwner's lifecycleScope, not in the block's
        // own scope, so it lives as long as that scope.
        collectEventOwner.lifecycleScope.launch {
            AppEventBus.busFlow
                .collect(
                    BusEventFilter(
                        // SurveyFlowCollector kind 6's body: a recognised phrase becomes the
                        // lower-cased query, the cursor moves to its end and a voice search runs.
                        FlowCollector { value ->
                            val speechText = (value as SpeechRecognitionCompletedEvent).speechText
                            // An empty phrase is ignored, and the current search text stays as it
                            // is.
                            if (speechText.isNotEmpty()) {
                                val query = speechText.lowercase()
                                if (query.isNotEmpty()) {
                                    // The fragment's binding is cast to reach its search text
                                    // field.
                                    val searchInput = (binding as ServiceSelectionSearchBinding)
                                        .materialTextViewServiceSelectionSearchSearchResultSearch
                                    searchInput.setText(query)
                                    searchInput.setSelection(query.length)
                                    submitSearch(QueryType.VoiceQuery)
                                }
                            }
                        }
                    )
                )
        }
    }
}
