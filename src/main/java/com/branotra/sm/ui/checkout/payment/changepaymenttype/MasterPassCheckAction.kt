/*
 * Checks Masterpass registration for the view model's masterpassToken and branches on the returned
 * RegisterStatus.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype

import com.branotra.sm.ui.checkout.payment.MasterPassPhoneDifferentState
import com.branotra.sm.ui.checkout.payment.MasterPassWrongImeiState
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import masterpass.RegisterStatus

suspend inline fun MasterPassCheckAction(viewModel: ChangePaymentTypeViewModel) {
    val result = viewModel.masterPassRepository.checkMasterPass(viewModel.masterpassToken, true)
    when (result) {
        RegisterStatus.SUCCESS -> {
            // Only on success is card loading started, through launchInScopeWithDefaults rather
            // than by a direct call.
            viewModel.launchInScopeWithDefaults(
                function = { viewModel.loadMasterpassCards() },
            )
        }
        RegisterStatus.PHONE_DIFFERENT -> {
            // A phone or IMEI mismatch only sets masterPassStatus to the matching state object,
            // and no cards are loaded.
            viewModel.masterPassStatus.value = MasterPassPhoneDifferentState
        }
        RegisterStatus.WRONG_IMEI -> {
            viewModel.masterPassStatus.value = MasterPassWrongImeiState
        }
        else -> {
            // Any other status throws, and the exception leaves this suspend function to its
            // caller.
            throw NoWhenBranchMatchedException()
        }
    }
}
