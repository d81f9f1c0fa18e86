/*
 * Suspending block that registers a card through the view model's repository, using the captured
 * form values and Masterpass views. Month and year are parsed with toInt, which throws
 * NumberFormatException on non-numeric text, and the final argument is always true.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.widget.CheckBox
import pelriren.masterpass.attributes.MasterPassEditText
import kotlinx.coroutines.CoroutineScope

class RegisterCardBlock(
    private val viewModel: AddCreditCardViewModel,
    private val masterpassToken: String,
    private val masterPassEditText: MasterPassEditText,
    private val month: String,
    private val year: String,
    private val cardName: String,
    private val holderName: String,
    private val cvv: MasterPassEditText,
    private val useMasterpass: CheckBox
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.registerCard(
            masterpassToken,
            masterPassEditText,
            month.toInt(),
            year.toInt(),
            cardName,
            holderName,
            cvv,
            useMasterpass,
            true
        )
    }
}
