package com.branotra.sm.ui.checkout.payment

import kotlinx.coroutines.CoroutineScope

/**
 * Master Pass coroutine:
 * Links the MasterPass card for the current MasterPass token.
 *
 * Reads: masterpassToken.
 */
class MasterPassLinkCardCoroutine(
    private val viewModel: CheckoutPaymentViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Reads masterpassToken at call time, so set it before this runs.
        viewModel.masterPassRepository.linkCard(viewModel.masterpassToken, true)
    }
}
