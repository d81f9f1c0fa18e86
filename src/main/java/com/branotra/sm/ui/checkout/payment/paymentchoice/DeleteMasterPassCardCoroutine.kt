/*
 * Deletes the named MasterPass card for the current cart line, then calls
 * refreshMasterPassCards(false) once the delete has returned.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import com.branotra.sm.data.masterpass.domain.DeleteMasterPassCardUseCase

suspend fun PaymentChoiceViewModel.DeleteMasterPassCardCoroutine(cardName: String) {
    deleteMasterPassCardUseCase.execute(
        DeleteMasterPassCardUseCase.Params(
            cardName,
            checkoutInfo?.cartInfo?.line?.id ?: 0L  // the checkout (cart line) id
        )
    )
    refreshMasterPassCards(false)
}
