package com.branotra.sm.ui.checkout.payment.paymentchoice

import android.widget.CheckBox
import pelriren.masterpass.attributes.MasterPassEditText
import cardform.CardFormState
import com.branotra.sm.data.masterpass.domain.AddCardToMasterPassUseCase
import com.branotra.sm.util.SingleEventLiveData

suspend fun PaymentChoiceViewModel.AddMasterPassCardCoroutine(
    masterPassEditText: MasterPassEditText,
    cardName: String, cvv: MasterPassEditText, masterPassTermsAndConditionsCheckBox: CheckBox
) {
    // A null holder name is sent as an empty string. Expiry values accept any Number and are
    // truncated to Int. A null or non-String card number throws instead.
    addCardToMasterPassUseCase.execute(
        AddCardToMasterPassUseCase.Params(
            cartCheckoutRefreshTokenProviderWithoutDispatcher,
            ((cardFormFields.cardHolderName as SingleEventLiveData<*>).value as String?) ?: "", masterPassEditText,
            ((cardFormFields.expiryMonth as CardFormState<*>).value as Number).toInt(),
            ((cardFormFields.expiryYear as CardFormState<*>).value as Number).toInt(), cardName,
            (cardFormFields.cardNumber as CardFormState<*>).value as String, cvv,
            masterPassTermsAndConditionsCheckBox
        )
    )
}
