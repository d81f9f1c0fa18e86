/*
 * Stores the fetched token on the view model before launching checkMasterPass, which reads that
 * stored token.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import com.branotra.sm.util.ext.launch

internal suspend fun MasterPassTokenViewModel.fetchMasterpassToken() {
    val token = getMasterpassTokenUseCase.execute()
    this@fetchMasterpassToken.masterpassToken = token

    launch { checkMasterPass() }
}
