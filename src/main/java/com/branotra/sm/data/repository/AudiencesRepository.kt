/*
 * Asks AudiencesService to remove the user from the target list, passing the result to
 * NetworkResult.throwError; nothing is returned.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.AudiencesService

class AudiencesRepository(
    private val audiencesService: AudiencesService
) {
    suspend fun removeUserFromPlayTargetList(): Unit {
        NetworkResult.throwError(audiencesService.removeUserFromPlayTargetList())
    }
}
