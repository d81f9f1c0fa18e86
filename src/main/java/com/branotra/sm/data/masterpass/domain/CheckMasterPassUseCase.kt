/*
 * Checks MasterPass status by fetching a token and passing it to the repository, inside the
 * authenticator's checkErrors wrapper.
 */
package com.branotra.sm.data.masterpass.domain

import com.branotra.sm.data.masterpass.MasterPassAuthenticator
import com.branotra.sm.data.masterpass.MasterPassRepository

class CheckMasterPassUseCase(
    private val masterPassRepository: MasterPassRepository,
    private val masterPassAuthenticator: MasterPassAuthenticator,
    private val retrieveMasterpassTokenUseCase: RetrieveMasterpassTokenUseCase
) {
    suspend fun execute() = masterPassAuthenticator.checkErrors {
        // Token retrieval runs inside the same checkErrors block as the check, not before it.
        masterPassRepository.checkMasterPass(
            retrieveMasterpassTokenUseCase.execute()
        )
    }
}
