/*
 * Pays with the card held on the view model rather than one passed in: builds
 * MasterPassPayUseCase.Params, runs the use case, then passes the returned payment info and the
 * same options to completeMasterPassStoredCardPayment. Completion runs only after execute returns.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.masterpass.domain.MasterPassPayUseCase
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

// Pays with the stored MasterPass card and completes the payment in CheckoutPaymentViewModel
internal class MasterPassPayWithStoredCard(
    private val viewModel: CheckoutPaymentViewModel,
    private val balanceType: String,
    private val balanceValue: String,
    private val bagType: BagType,
    private val saveGreen: Boolean,
    private val deliveryProviderType: DeliveryProviderType,
    private val note: String,
    private val ringTheBell: Boolean,
    private val contactlessDelivery: Boolean,
    private val balanceName: String,
) {
    suspend fun run() {
        // maskedPan and name fall back to an empty string when the view model has no card or the
        // field is null; amount is null, fromStoredCard is true and masterPassFlag comes from the
        // view model, unlike the card flow, which sends installmentAmount.
        val params = MasterPassPayUseCase.Params(
            caseId = viewModel.caseId,
            balanceIdentifier = balanceType,
            balanceValue = balanceValue,
            maskedPan = viewModel.masterPassCard?.maskedPan ?: "",
            name = viewModel.masterPassCard?.name ?: "",
            amount = null,
            bagType = bagType,
            saveGreenNumberContract = saveGreen,
            deliveryProviderType = deliveryProviderType,
            deliveryNote = note,
            ringTheBell = ringTheBell,
            contactlessDelivery = contactlessDelivery,
            fromStoredCard = true,
            masterPassFlag = viewModel.masterPassFlag
        )
        val paymentInfo = viewModel.masterPassPayUseCase.execute(params)
        // No card is passed here; balanceName reaches only this call, not the use case.
        viewModel.completeMasterPassStoredCardPayment(
            paymentInfo = paymentInfo,
            balanceName = balanceName,
            balanceType = balanceType,
            balanceValue = balanceValue,
            note = note,
            ringTheBell = ringTheBell,
            contactlessDelivery = contactlessDelivery,
            saveGreen = saveGreen,
            deliveryProviderType = deliveryProviderType
        )
    }
}
