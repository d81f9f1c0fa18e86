/*
 * Runs the anonymous registration step of the checkout OTP screen as a suspend function over a
 * scope, using the view model's claims and the given phone token. Once registration returns, it
 * marks the company loaded and then, depending on the company type, either emits the countdown or
 * launches the checkout load.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.OtpVerificationRequest
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.isLottery
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.CoroutineScope

internal class AnonymousRegisterContinuation(
  private val viewModel: CheckoutOtpViewModel,
  private val phoneNumberClaimToken: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val user = NetworkResult.getOrThrow(
      viewModel.authenticationRepository.anonymousRegister(
        OtpVerificationRequest(
          phoneNumberClaimId = viewModel.phoneNumberClaimId,
          phoneNumberClaimToken = phoneNumberClaimToken,
          emailClaimId = viewModel.emailClaimId,
          emailClaimToken = viewModel.emailClaimToken
        )
      )
    ).also { UserInfo(it) }
    viewModel.isCompanyLoaded = true
    // Lottery companies skip the checkout load entirely.
    when (viewModel.companyStore.company.isLottery()) {
      true -> viewModel.countdownTimer.emit()
      // The checkout load runs in its own launch, so a failure there does not undo
      // isCompanyLoaded.
      false -> viewModel.launchInScopeWithDefaults(
        // ShortFallException is dropped here; every other failure reaches errorLiveData.
        onError = { if (it !is com.branotra.sm.data.checkout.exception.ShortFallException) viewModel.errorLiveData.value = it },
        block = { LoadCheckoutInfoContinuation(viewModel).invoke(this) }
      )
    }
  }
}
