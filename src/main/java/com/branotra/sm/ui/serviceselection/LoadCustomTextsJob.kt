/*
 * Loads the custom texts for the service selection screen, publishes them to LiveData and copies
 * the services title into the showcases state.
 */
package com.branotra.sm.ui.serviceselection

import kotlinx.coroutines.flow.update

internal class LoadCustomTextsJob(
    private val viewModel: ServiceSelectionViewModel,
) {
    suspend fun run() {
        val result = viewModel.customTextsUseCase.execute("serviceselection")
        // Assigning LiveData.value must happen on the main thread.
        viewModel.customTextsLiveData.value = result
        viewModel.dynamicShowcasesState.update { it.copy(title = result.servicesTitleText) }

    }
}
