/*
 * Sends the user's privacy-consent acceptance through the repository and passes the result to
 * NetworkResult.throwError.
 */
package com.branotra.sm.ui.pulpo_ar

import com.branotra.sm.data.NetworkResult

suspend fun SendPrivacyConsent(viewModel: PulpoARViewModel2) {
    NetworkResult.throwError(viewModel.repository.sendUserAcceptedPrivacyConsent())
}
