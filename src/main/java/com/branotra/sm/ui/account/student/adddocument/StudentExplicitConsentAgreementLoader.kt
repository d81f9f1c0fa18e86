/*
 * Fetches the students' explicit-consent agreement through the view model's repository, unwraps it
 * with NetworkResult.getOrThrow, and writes its text to navigationEvent.
 */
package com.branotra.sm.ui.account.student.adddocument

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.agreements.AgreementsData

object StudentExplicitConsentAgreementLoader {

    suspend fun load(viewModel: AddDocumentViewModel) {
        val agreements: AgreementsData =
            NetworkResult.getOrThrow(viewModel.agreementRepository.getStudentsExplicitConsentAgreement())
        viewModel.navigationEvent.value = agreements.agreementsData
    }
}
