/*
 * Asks the MasterPass repository for the account status linked to the view model's token, then
 * acts on that status. A linked account hands off to LinkedMasterPassAction through launchInScope.
 * Every other status is published to masterPassResult for observers.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.ui.checkout.payment.wallet.MasterPassAccountNotFound
import com.branotra.sm.ui.checkout.payment.wallet.MasterPassAccountNotLinked
import masterpass.MasterPassAccountStatus

class MasterPassCheckHandler(private val viewModel: CheckoutPaymentViewModel) {
    suspend operator fun invoke() {
        val token = viewModel.masterpassToken
        // Any status other than EXISTING_LINKED or EXISTING_NOT_LINKED is reported as
        // MasterPassAccountNotFound.
        when (viewModel.masterPassRepository.checkMasterPass(token, true)) {
            MasterPassAccountStatus.EXISTING_LINKED -> {
                viewModel.launchInScope { LinkedMasterPassAction(viewModel)() }
            }

            MasterPassAccountStatus.EXISTING_NOT_LINKED -> viewModel.masterPassResult.value = MasterPassAccountNotLinked

            else -> viewModel.masterPassResult.value = MasterPassAccountNotFound
        }
    }
}
