/*
 * Confirms a phone number change: it calls the reset use case with the view model's claims and the
 * entered token. On a success that carries data, it publishes the user and posts a
 * RegisteredOrLoggedInEvent.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.user.domain.ResetPhoneNumberUseCase
import kotlinx.coroutines.CoroutineScope

class ResetPhoneNumberContinuation(
  private val viewModel: ResetPhoneNumberViewModel,
  private val phoneNumberClaimToken: String
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val params = ResetPhoneNumberUseCase.Params(
      viewModel.phoneNumberClaimId,
      phoneNumberClaimToken,
      viewModel.emailClaimId,
      viewModel.emailClaimToken
    )
    val result = viewModel.resetPhoneNumberUseCase(params)
    when (result) {
      is NetworkResult.Success -> {
        // A success with null data publishes nothing and posts no event.
        result.data?.let {
          viewModel.userLiveData.value = it.user
          AppEventBus.post(RegisteredOrLoggedInEvent(false, 3))
        }
      }

      else -> {}
    }
    // Runs after the success branch, so a failed result is thrown only after nothing has been
    // published.
    NetworkResult.getOrThrow(result)
  }
}
