/*
 * Builds the anonymous checkout from the view model's request, location and delivery mode, then
 * stores the result in checkoutInfoLiveData; any exception from the use case propagates to the
 * launching scope.
 */
package com.branotra.sm.ui.otp

import com.branotra.sm.data.checkout.domain.CreateAnonymousCheckoutUseCase
import com.branotra.sm.util.ext.locationInfoOf
import kotlinx.coroutines.CoroutineScope

class LoadCheckoutInfoContinuation(
  private val viewModel: CheckoutOtpViewModel,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // serviceArea and deliveryModel are null whenever locationInfoOf returns null for the view
    // model.
    viewModel.checkoutInfoLiveData.value = viewModel.createAnonymousCheckoutUseCase.execute(
      CreateAnonymousCheckoutUseCase.Params(
        createAnonymousCheckoutRequest = viewModel.createAnonymousCheckoutRequest,
        serviceArea = locationInfoOf(viewModel)?.serviceAreaObjectType,
        deliveryModel = locationInfoOf(viewModel)?.storeDeliveryModel,
        isQuickBuy = viewModel.isDeliveryMode,
      )
    )
  }
}
