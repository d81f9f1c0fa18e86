/*
 * Handles clicks on the add-card form, with the action number choosing the behavior. Action 0
 * validates the form and registers the card, 1 and 2 hide the keyboard for the expiration
 * dropdowns, and any other value shows the CVV info dialog. Each click first passes a 500
 * millisecond debounce kept by this listener. A valid form with the agreement box checked starts
 * registerCardCoroutine, and its failures are routed to resultLiveData, singleEvents or
 * errorLiveData. Every other outcome of action 0 posts a UIException with a message resource to
 * errorLiveData, which the fragment observes.
 */
package com.branotra.sm.ui.account.cards.addcard

import android.os.SystemClock
import android.view.View
import com.branotra.sm.data.checkout.exception.CardAlreadyRegisteredException
import com.branotra.sm.data.checkout.exception.ValidateBinCodeException
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.masterpass.exception.ExistingNumberException
import com.branotra.sm.data.masterpass.exception.ValidateUserException
import com.branotra.sm.ui.base.exception.UIException
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.hideKeyboard
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import app.resources.StringResources
import java.util.WeakHashMap
import java.util.regex.Pattern

/**
 * fragment supplies binding, viewModel and masterpassToken; action picks the branch in onClick.
 */
class CardFormClickListener(
    private val fragment: AddCardFragment,
    private val action: Int
) : View.OnClickListener {
    // keep track of the last click time for each View.
    private val lastClickTimes = WeakHashMap<View, Long>()

    override fun onClick(v: View) {
        // The map belongs to this listener instance, so the debounce is per listener: a tap on
        // save does not delay a tap on a dropdown.
        val lastClickTime = lastClickTimes[v]
        val currentTime = SystemClock.uptimeMillis()
        lastClickTimes[v] = currentTime
        // The time is stored before the check, so even an ignored tap restarts the window; taps at
        // 1000, 1300 and 1900 ms run the first, drop the second (300 ≤ 500) and run the third (600
        // after 1300).
        if (lastClickTime != null && currentTime - lastClickTime <= 500) return
        when (action) {
            0 -> {
                val cvv: String = fragment.binding.cvvCodeEditText.text.toString()
                val cardNumber: String = fragment.binding.creditCardNumberEditText.text.toString()
                // The typed card number and CVV are copied into the Masterpass fields before the
                // checks, because those fields, not the strings, are passed to
                // registerCardCoroutine.
                fragment.binding.masterPassEditTextCreditCardNumber.setText(cardNumber.toCharArray(), 0, cardNumber.length)
                fragment.binding.masterPassEditTextCvv.setText(cvv.toCharArray(), 0, cvv.length)

                with(fragment.viewModel) {
                    val token = fragment.masterpassToken
                    val mpCardNumber = fragment.binding.masterPassEditTextCreditCardNumber
                    val month = fragment.binding.expirationMonthAutoCompleteTextView.text.toString()
                    val year = fragment.binding.expirationYearAutoCompleteTextView.text.toString()
                    val cardName = fragment.binding.cardNameEditText.text.toString()
                    val ownerName = fragment.binding.creditCardOwnerNameEditText.text.toString()
                    val mpCvv = fragment.binding.masterPassEditTextCvv
                    val masterpassAgreementCheckBox = fragment.binding.masterpassCheckBox

                    // Without a phone number the click ends silently: no message is posted and
                    // nothing is registered.
                    val identifier = getUserPhoneNumberUseCase.execute() ?: return
                    // Amex numbers (starting with 34 or 37) have 15 digits and a 4-digit CVV.
                    val messageRes = when {
                        cardName.isBlank() -> StringResources.please_enter_required_fields
                        ownerName.isBlank() -> StringResources.please_enter_required_fields
                        // Pattern.matches must match the whole string, so any non-digit character
                        // makes the 16-digit and 3-digit minimums apply; a 15-character number
                        // starting 37 passes, while a 15-character one starting 4 fails.
                        cardNumber.length < (if (Pattern.matches("^3[47][0-9]+", cardNumber)) 15 else 16) ->
                            StringResources.please_enter_required_fields
                        cvv.length < (if (Pattern.matches("^3[47][0-9]+", cardNumber)) 4 else 3) ->
                            StringResources.please_enter_required_fields
                        month.isBlank() -> StringResources.please_enter_required_fields
                        year.isBlank() -> StringResources.please_enter_required_fields
                        cvv.isBlank() -> StringResources.please_enter_required_fields
                        // Reached only when every field passes; an unchecked box falls to else and
                        // posts the agreement warning instead.
                        masterpassAgreementCheckBox.isChecked -> {
                            // Failures of the job go to the onError handler with the identifier,
                            // not through the error message below.
                            // The checks run in order, so an exception matching more than one
                            // type takes the first matching branch; other types are posted as is.
                            launchInScopeWithDefaults(onError = { error ->
                                when (error) {
                                    // Posted to resultLiveData, which opens the OTP screen.
                                    is ValidateUserException -> resultLiveData.value = OtpValidation(
                                        identifier, true, error.isBankValidation, false, false, false
                                    )
                                    // singleEvents shows the existing-number warning.
                                    is ExistingNumberException -> singleEvents.emit()
                                    is ServiceException -> errorLiveData.value = error
                                    is ValidateBinCodeException ->
                                        errorLiveData.value = UIException(StringResources.check_card_infos)
                                    is CardAlreadyRegisteredException ->
                                        errorLiveData.value = UIException(StringResources.card_already_registered)
                                    else -> errorLiveData.value = error
                                }
                            }) {
                                // The Masterpass fields and the checkbox go in as views, while the
                                // other values go in as the text read above.
                                registerCardCoroutine(
                                    token,
                                    mpCardNumber,
                                    month,
                                    year,
                                    cardName,
                                    ownerName,
                                    mpCvv,
                                    masterpassAgreementCheckBox
                                )
                            }
                            // Returning here skips the errorLiveData post below; success or
                            // failure is reported only by the launched job.
                            return
                        }
                        else -> StringResources.agreement_warning_text
                    }
                    // Every branch except the checked-agreement one ends here, with
                    // please_enter_required_fields for a missing or short field, or
                    // agreement_warning_text for an unchecked box.
                    errorLiveData.setValue(UIException(messageRes))
                }
            }
            // Actions 1 and 2 are the expiration dropdowns and only hide the keyboard; any other
            // action, 3 for the CVV end icon, shows the CVV info dialog.
            1 -> fragment.context.hideKeyboard(null)
            2 -> fragment.context.hideKeyboard(null)
            else -> DialogUtils.showResourceMessageDialog(
                StringResources.credit_card_cvv_info,
                fragment.requireContext()
            )
        }
    }
}
