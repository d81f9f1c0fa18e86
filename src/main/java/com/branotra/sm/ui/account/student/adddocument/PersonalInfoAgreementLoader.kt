/*
 * Fetches the personal-info agreement through the view model's repository, unwraps it with
 * NetworkResult.getOrThrow, and writes its text to loadingState.
 */
package com.branotra.sm.ui.account.student.adddocument

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.agreements.AgreementsData

object PersonalInfoAgreementLoader {

    suspend fun load(viewModel: AddDocumentViewModel) {
        val agreements: AgreementsData =
            NetworkResult.getOrThrow(viewModel.agreementRepository.getPersonalInfoAgreement())
        viewModel.loadingState.value = agreements.agreementsData
    }
}
