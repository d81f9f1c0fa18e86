/*
 * Forwards AR product lookups built from a PulpoARSurveyResponse, and privacy-consent submissions,
 * to PulpoARService, returning each result unchanged.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.PulpoARService
import com.branotra.sm.data.model.request.PulpoARSurveyResponse

class PulpoARRepository(private val pulpoARService: PulpoARService) {

    suspend fun getPulpoARProducts(data: PulpoARSurveyResponse) = pulpoARService.getPulpoARProducts(data)

    suspend fun sendUserAcceptedPrivacyConsent() = pulpoARService.sendUserAcceptedPrivacyConsent()
}
