/*
 * Requests a code for an email address through accountRepository and publishes the response in
 * otpResponseLiveData.
 */
package com.branotra.sm.ui.account.settings.email

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.response.account.EmailUpdateOtpResponse
import kotlinx.coroutines.CoroutineScope

class SendEmailOtpCoroutine(
    val email: String,
    val viewModel: EmailSettingsViewModel
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // The address is sent as given; nothing here checks its format or whether it is blank.
        val request = PhoneAuthRequest(email)
        val response: EmailUpdateOtpResponse =
            NetworkResult.getOrThrow(viewModel.accountRepository.sendOtpForEmail(request))
        viewModel.otpResponseLiveData.value = response
    }
}
