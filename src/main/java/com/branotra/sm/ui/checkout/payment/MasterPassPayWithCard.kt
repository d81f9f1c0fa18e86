/*
 * Builds MasterPassPayUseCase.Params from the chosen card and checkout options, runs the use case,
 * and hands the returned payment info plus the same options to completeMasterPassPayment on the
 * view model. completeMasterPassPayment runs only after execute returns, so an exception from
 * execute means it is never reached.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.masterpass.domain.MasterPassPayUseCase
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

// Pays with the selected MasterPass card and completes the payment in CheckoutPaymentViewModel
internal class MasterPassPayWithCard(
    private val viewModel: CheckoutPaymentViewModel,
    private val balanceType: String,
    private val balanceValue: String,
    private val masterPassCard: MasterPassCardViewEntity,
    private val bagType: BagType,
    private val saveGreen: Boolean,
    private val providerType: DeliveryProviderType,
    private val note: String,
    private val ringTheBell: Boolean,
    private val contactlessDelivery: Boolean,
    private val balanceName: String,
) {
    suspend fun run() {
        // balanceType is sent as balanceIdentifier and amount is the card's installmentAmount;
        // maskedPan and name use !!, so a card missing either throws NullPointerException before
        // the use case is called.
        val params = MasterPassPayUseCase.Params(
            caseId = viewModel.caseId,
            balanceIdentifier = balanceType,
            balanceValue = balanceValue,
            maskedPan = masterPassCard.masterPassCard.maskedPan!!,
            name = masterPassCard.masterPassCard.name!!,
            amount = masterPassCard.installmentAmount,
            bagType = bagType,
            saveGreenNumberContract = saveGreen,
            deliveryProviderType = providerType,
            deliveryNote = note,
            ringTheBell = ringTheBell,
            contactlessDelivery = contactlessDelivery
        )
        val paymentInfo = viewModel.masterPassPayUseCase.execute(params)
        // The card itself is passed on here, and balanceName reaches only this call, not the use
        // case.
        viewModel.completeMasterPassPayment(
            paymentInfo = paymentInfo,
            masterPassCard = masterPassCard,
            balanceName = balanceName,
            balanceType = balanceType,
            balanceValue = balanceValue,
            note = note,
            ringTheBell = ringTheBell,
            contactlessDelivery = contactlessDelivery,
            saveGreen = saveGreen,
            deliveryProviderType = providerType
        )
    }
}
