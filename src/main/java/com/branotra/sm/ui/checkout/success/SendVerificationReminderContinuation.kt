/*
 * Requests a verification-mail reminder, permanent or not, and hands the result to
 * NetworkResult.throwError.
 */
package com.branotra.sm.ui.checkout.success

import com.branotra.sm.data.NetworkResult

internal suspend fun CheckoutSuccessViewModel.sendVerificationReminder(isPermanent: Boolean) {
    NetworkResult.throwError(stateRepository!!.sendVerificationMailsReminder(isPermanent))
}
