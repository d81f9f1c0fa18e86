/*
 * Suspend pass-through that sends an agreement acceptance to EnforcementService; its return type
 * is inferred from the service call.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.EnforcementService
import com.branotra.sm.data.model.request.AgreementAcceptRequest

class EnforcementRepository(private val enforcementService: EnforcementService) {
    suspend fun sendAgreementsAccept(request: AgreementAcceptRequest) = enforcementService.sendAgreementsAccept(request)
}
