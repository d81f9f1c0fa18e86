/*
 * Fetches the KVK membership agreement through the view model's repository, unwraps it with
 * NetworkResult.getOrThrow, and writes its text to dialogState.
 */
package com.branotra.sm.ui.account.student.adddocument

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.agreements.AgreementsData

object KvkMembershipAgreementLoader {

    suspend fun load(viewModel: AddDocumentViewModel) {
        val agreements: AgreementsData =
            NetworkResult.getOrThrow(viewModel.agreementRepository.getKVKMembershipAgreement())
        viewModel.dialogState.value = agreements.agreementsData
    }
}
