/*
 * Asks the MasterPass repository to link a card using the view model's current masterpassToken.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

internal class MasterPassCardLinker(private val viewModel: ChangePaymentTypeViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        masterPassRepository.linkCard(masterpassToken, true)
    }
}
