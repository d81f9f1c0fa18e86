/*
 * Builds the endpoint rows for the selection screen, tracks which row is selected and saves the
 * chosen URL. The init block marks presets whose URL equals settings.resolve().url and always
 * appends one Custom row. selectEndpoint rebuilds the list around a new pick, and
 * saveSelectedEndpoint writes the first selected row's URL and then fires endpointChangeNotifier.
 */
package com.branotra.sm.ui.endpoint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.util.SingleEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import app.endpoints.CustomEnvironment
import app.endpoints.Endpoint
import app.endpoints.TabResolver
import app.ui.events.UnitLiveData
import javax.inject.Inject
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class EndpointSelectionViewModel @Inject constructor(
    val settings: TabResolver
) : ScreenViewViewModel() {

    private val endpointListData = MutableLiveData<List<EndpointAdapterModel>>()
    val endpointList: LiveData<List<EndpointAdapterModel>> = endpointListData

    private val isCustomSelected = MutableLiveData(false)
    val isCustomSelectedView: LiveData<Boolean> = isCustomSelected

    val endpointChangeNotifier = UnitLiveData()
    val customEndpointText = SingleEventLiveData<String>()

    init {

        val endpointList = Endpoint.endpoints
            .map {
                EndpointAdapterModel(
                    endpoint = it,
                    isSelected = (settings.resolve().url == it.url),
                    title = it.toString(),
                )
            }

        // If no preset matches the stored URL, the Custom row carries that URL and starts
        // selected. customEndpointText also emits it so the fragment fills its field. Otherwise
        // the Custom row starts with an empty URL and unselected.
        endpointListData.value = buildList {
            addAll(endpointList)
            val hasSelectedEndpoint = endpointList.any { it.isSelected }
            val fallBackText = if (!hasSelectedEndpoint) settings.resolve().url else null
            // hasSelectedEndpoint ? add all : add & select
            val customEndpoint = EndpointAdapterModel(
                endpoint = CustomEnvironment(fallBackText ?: ""),
                isSelected = !hasSelectedEndpoint,
                title = "Custom",
            )
            if (!hasSelectedEndpoint) {
                customEndpointText.value = settings.resolve().url
                isCustomSelected.value = true
            }
            add(customEndpoint)
        }
    }

    fun saveSelectedEndpoint() {
        // Does nothing if the list is unset or no row is selected. Otherwise the URL is stored
        // under KEY_API_URL and committed before the notifier fires.
        val selectedEndpoint = endpointList.value
            ?.firstOrNull { it.isSelected }
            ?.endpoint

        selectedEndpoint?.let {
            val editor = settings.source.editor
            editor.putString("KEY_API_URL", it.url)
            editor.commit()
            endpointChangeNotifier.emit()
        }
    }

    fun selectEndpoint(endpointItem: EndpointAdapterModel) {
        isCustomSelected.value = true
        // For a custom item, every Custom row takes the item's endpoint and becomes selected, and
        // presets are selected only if equal to it. For any other item, just the rows equal to it
        // are selected. A null list maps to an empty one.
        endpointListData.value = (endpointList.value ?: emptyList()).map { endpoint ->
            if (endpointItem.endpoint is CustomEnvironment && endpoint.endpoint is CustomEnvironment) {
                endpoint.copy(endpoint = endpointItem.endpoint, isSelected = true)
            } else {
                endpoint.copy(isSelected = endpoint.endpoint == endpointItem.endpoint)
            }
        }
    }
}
