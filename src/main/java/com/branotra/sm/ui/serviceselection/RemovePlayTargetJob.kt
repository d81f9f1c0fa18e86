/*
 * Asks the audiences repository to remove the user from the play target list.
 */
package com.branotra.sm.ui.serviceselection

internal class RemovePlayTargetJob(private val viewModel: ServiceSelectionViewModel) {
    suspend fun run() {
        viewModel.audiencesRepository.removeUserFromPlayTargetList()

    }
}
