/*
 * Fetches the Masterpass agreement for lastRefreshTime and stores it in masterpassAgreement.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

suspend fun PaymentChoiceViewModel.loadMasterpassAgreement() {
    masterpassAgreement.value = checkoutRepository.getMasterpassAgreement(lastRefreshTime)
}
