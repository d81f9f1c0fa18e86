/*
 * Completes an anonymous registration for one order by sending the order id and contact choice
 * through the view model's use case. Only after getOrThrow returns normally does it signal
 * loadingState, clear the selected address and post a registration event.
 */
package com.branotra.sm.ui.checkout.success.completeregistration

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.checkout.domain.CompleteRegistrationUseCase
import com.branotra.sm.data.checkout.model.CompleteAnonymousRegisterRequest

class CompleteRegistrationCoroutine(
    private val orderId: Long,
    private val permitContact: Boolean,
    private val viewModel: CompleteRegistrationViewModel
){

    suspend operator fun invoke() {
        val request = CompleteAnonymousRegisterRequest(orderId, permitContact)
        val useCaseParams = CompleteRegistrationUseCase.Params(request)
        val result = viewModel.completeRegistrationUseCase.execute(useCaseParams)
        // If this throws, the three follow-up steps are skipped and the exception leaves the
        // launched coroutine.
        NetworkResult.getOrThrow(result)
        viewModel.loadingState.emit()
        viewModel.userSession.selectedAddress = null
        AppEventBus.post(RegisteredOrLoggedInEvent(false, 1))
    }

}
