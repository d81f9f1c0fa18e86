/*
 * Handles clicks on the add-card screen and picks its behaviour from the type given at
 * construction. Type 0 copies the typed card number and CVV into the Masterpass secure fields and
 * validates the form. When every check passes and the agreement box is checked, it starts
 * registration through the view model with RegisterCardBlock; otherwise it posts a UIException to
 * the view model's errorLiveData. Types 1 and 2 call openInfo with the fragment's context, and any
 * other type shows the CVV info dialog.
 */
package com.branotra.sm.ui.checkout.payment.wallet

import android.view.View
import bindings.AddCreditCardToWalletBinding
import com.branotra.sm.compose.screen.orders.list.components.MultiActionLambda
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.openInfo
import app.resources.StringResources

/**
 * The type selects the branch in onClick, and every value other than 0, 1 and 2 falls through to
 * the CVV info dialog.
 */
internal class AddCardClickListener(
    val fragment: AddCreditCardToWalletFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val cvv = (fragment.binding as AddCreditCardToWalletBinding).cvvInput.text.toString()
                val cardNumber = (fragment.binding as AddCreditCardToWalletBinding).cardNumberInput.text.toString()
                // Copy the plain inputs into the Masterpass secure fields
                (fragment.binding as AddCreditCardToWalletBinding).masterpassCardNumber
                    .setText(cardNumber.toCharArray(), 0, cardNumber.length)
                (fragment.binding as AddCreditCardToWalletBinding).masterpassCvv
                    .setText(cvv.toCharArray(), 0, cvv.length)
                val viewModel = fragment.viewModel
                val masterpassToken = fragment.masterpassToken
                val phoneNumber = fragment.phoneNumber
                // This is the same secure view filled above, so the registration reads the copied
                // card number from it.
                val masterPassEditText = (fragment.binding as AddCreditCardToWalletBinding).masterpassCardNumber
                val month = (fragment.binding as AddCreditCardToWalletBinding).monthInput.text.toString()
                val year = (fragment.binding as AddCreditCardToWalletBinding).yearInput.text.toString()
                val cardName = (fragment.binding as AddCreditCardToWalletBinding).cardNameInput.text.toString()
                val holderName = (fragment.binding as AddCreditCardToWalletBinding).holderNameInput.text.toString()
                val cvvEditText = (fragment.binding as AddCreditCardToWalletBinding).masterpassCvv
                val agreementCheckBox = (fragment.binding as AddCreditCardToWalletBinding).agreementCheckBox
                // Cards with these prefixes have 15 digits and a 4 digit CVV
                val isAmex = AddCreditCardViewModel.cardPrefixes.any { cardNumber.startsWith(it, false) }
                // For example, a 15-digit number starting with 37 passes with a 4-digit CVV, while
                // a 16-digit number starting with 4 needs a 3-digit CVV.
                val validCardNumber = if (isAmex) cardNumber.length == 15 else cardNumber.length == 16
                val validCvv = if (isAmex) cvv.length == 4 else cvv.length == 3
                val errorLiveData = viewModel.errorLiveData
                // The checks run in order and the first failure wins; every missing or malformed
                // field gives the same required-fields message, and only an unchecked agreement
                // box gets its own warning.
                val messageRes = when {
                    cardName.isBlank() -> StringResources.please_enter_required_fields
                    holderName.isBlank() -> StringResources.please_enter_required_fields
                    !validCardNumber -> StringResources.please_enter_required_fields
                    month.isBlank() -> StringResources.please_enter_required_fields
                    year.isBlank() -> StringResources.please_enter_required_fields
                    !validCvv -> StringResources.please_enter_required_fields
                    // This branch is reached only when all field checks pass; it launches
                    // registration, and the return skips posting an error.
                    agreementCheckBox.isChecked -> {
                        viewModel.launchInScopeWithDefaults(
                            onError = MultiActionLambda(29, viewModel, phoneNumber),
                            block = RegisterCardBlock(
                                viewModel, masterpassToken, masterPassEditText, month, year,
                                cardName, holderName, cvvEditText, agreementCheckBox
                            )
                        )
                        return
                    }
                    else -> StringResources.agreement_warning_text
                }
                errorLiveData.value = UIException(messageRes)
            }
            1 -> openInfo(fragment.context, null)
            2 -> openInfo(fragment.context, null)
            else -> {
                // requireContext throws IllegalStateException if the fragment is not attached.
                val context = fragment.requireContext()
                DialogUtils.showInfoDialog(StringResources.credit_card_cvv_info, context)
            }
        }
    }
}
