/*
 * Reads the checkout card form held on PaymentChoiceViewModel and passes its values, along with
 * the MasterPass inputs, to the add-card use case.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import android.widget.CheckBox
import pelriren.masterpass.attributes.MasterPassEditText
import form.CardFormState
import com.branotra.sm.data.masterpass.domain.AddCardToMasterPassUseCase
import com.branotra.sm.util.SingleEventLiveData

suspend fun PaymentChoiceViewModel.AddMasterPassCardCoroutine(
    masterPassEditText: MasterPassEditText,
    cardName: String, cvv: MasterPassEditText, masterPassTermsAndConditionsCheckBox: CheckBox
) {
    // A missing cart line id becomes 0L and a null holder name becomes empty; the month, year and
    // card number casts throw on null or on a value of another type.
    addCardToMasterPassUseCase.execute(
        AddCardToMasterPassUseCase.Params(
            checkoutInfo?.cartInfo?.line?.id ?: 0L,
            holderName = ((cardFormFields.holderNameField as CardFormState<*>).value as String?) ?: "", masterPassEditText = masterPassEditText,
            month = ((cardFormFields.expiryMonthField as CardFormState<*>).value as Number).toInt(),
            year = ((cardFormFields.expiryYearField as CardFormState<*>).value as Number).toInt(), cardName = cardName,
            creditCardNumber = (cardFormFields.cardNumberField as CardFormState<*>).value as String, cvv = cvv,
            useMasterPass = masterPassTermsAndConditionsCheckBox
        )
    )
}
