/*
 * Adds the recovery-mail request to CannotLoginViewModel as a coroutine with default launch
 * settings.
 */
package com.branotra.sm.ui.cannotlogin

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.EmailRequest

fun CannotLoginViewModel.sendRecoveryMail(emailRequest: EmailRequest) = launchInScopeWithDefaults(
    onError = ::errorOccurred
) {
    val result = userEdgeRepository.sendAccountRecoveryMail(emailRequest = emailRequest)
    if (result is NetworkResult.Success) {
        recoveryMailSent.emit()
    }
    // Success has already been signalled above; any exception raised here for other results goes
    // to errorOccurred.
    NetworkResult.getOrThrow(result)
}
