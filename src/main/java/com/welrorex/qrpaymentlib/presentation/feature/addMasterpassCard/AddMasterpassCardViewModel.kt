/*
 * Holds the state of the add-Masterpass-card form and submits it for registration. Each input
 * callback writes one MutableStateFlow, and the screen observes it through a read-only StateFlow.
 * saveCard reads those values and validates them. It then copies the card number and CVV into the
 * supplied MasterPassEditText fields and passes those fields to AddMasterpassCardUseCase. A
 * VerifyUser result navigates to an OTP route, while a Warning or Error result logs an error event
 * and can show a warning dialog. navigation must be assigned before a VerifyUser result arrives.
 */
package com.welrorex.qrpaymentlib.presentation.feature.addMasterpassCard

import android.widget.CompoundButton
import pelriren.masterpass.attributes.MasterPassEditText
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.masterpass.usecases.AddMasterpassCardResultWrapper
import com.welrorex.qrpaymentlib.masterpass.usecases.AddMasterpassCardUseCase
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import localization.LocalizedValueProviders

// Returns the localized text for the key, or the fallback when it is missing, empty or a placeholder.
private fun localizedOrDefault(key: String, fallback: String): String {
    // The provider is only checked for presence. The text itself comes from
    // LocalizationManager.getRemoteString, so with no provider every key yields the fallback.
    val localized = if (LocalizedValueProviders.stringProvider != null) LocalizationManager.getRemoteString(key) else null
    return if (localized.isNullOrEmpty() || localized == "DEFAULT_VALUE") fallback else localized
}

class AddMasterpassCardViewModel: QRBaseViewModel() {

    /**
     * Card alias, sent as cardName, while _cardHolder is sent as cardholderName.
     */
    private val _cardName = MutableStateFlow<String>("")
    val cardName: StateFlow<String> get() = _cardName

    private val _cardNumber = MutableStateFlow<String>("")
    val cardNumber: StateFlow<String> get() = _cardNumber

    private val _expiryMonth = MutableStateFlow<String>("")
    val expiryMonth: StateFlow<String> get() = _expiryMonth

    private val _expiryYear = MutableStateFlow<String>("")
    val expiryYear: StateFlow<String> get() = _expiryYear

    private val _cvvField = MutableStateFlow<String>("")
    val cvvField: StateFlow<String> get() = _cvvField

    private val _cardHolder = MutableStateFlow<String>("")
    val cardHolder: StateFlow<String> get() = _cardHolder

    /**
     * Mirrors the terms checkbox for the UI. saveCard passes the termsCheckBox view itself, not
     * this value.
     */
    private val _isChecked = MutableStateFlow(false)
    val isChecked: StateFlow<Boolean> get() = _isChecked

    /**
     * Because it is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, and in this class only the VerifyUser branch reads it.
     */
    lateinit var navigation: Navigation

     fun onCheckedChange(checked: Boolean) {
        _isChecked.value = checked
    }

    fun onCardNumberChange(newValue: String) {
        _cardNumber.value = newValue
    }

    fun onCardNameChange(newValue: String) {
         _cardName.value = newValue
    }
    fun onCardHolderChange(newValue: String) {
        _cardHolder.value = newValue
    }

    fun onExpiryMonthChange(newValue: String) {
        _expiryMonth.value = newValue
    }

    fun onExpiryYearChange(newValue: String) {
        _expiryYear.value = newValue
    }

    fun onCvvChange(newValue: String) {
        _cvvField.value = newValue
    }



    /**
     * The card number and CVV reach the use case through the given MasterPassEditText views rather
     * than as strings, so all three views must be non-null.
     */
    fun saveCard(
        cardNumberEditText: MasterPassEditText?,
        cvvEditText : MasterPassEditText?,
        termsCheckBox: CompoundButton?,
    ) {

        // Logged before any validation, so taps that end in a warning dialog are counted as well.
        EventUseCase().sendActionEvent(EventKey.AddCardButtonClicked)

        // A missing view stops the save with a warning, and the text field values are not checked
        // at this step.
        if(cardNumberEditText == null || cvvEditText == null || termsCheckBox == null){
            showDialog(
                title = localizedOrDefault("generalTextWarning", "Uyarı"),
                message = localizedOrDefault("addCardNotEmptyField", "Kart numarası, CVV ve diğer zorunlu alanlar doldurulmalıdır.")
            )
            return
        }

        // toIntOrNull turns "03" into 3 and "" or "ab" into null. No month or year range is
        // checked before the use case.
        val month = expiryMonth.value.toIntOrNull()
        val year = expiryYear.value.toIntOrNull()

        if (month == null || year == null) {
            showDialog(
                title = localizedOrDefault("generalTextWarning", "Uyarı"),
                message = localizedOrDefault("addCardNotEmptyMonthAndYear", "Ay ve yıl bilgileri boş bırakılamaz.")
            )
            return
        }
        val cardAlias = cardName.value
        val cardOwner = cardHolder.value

        // Groups digits in fours, e.g. "1234567812345678" becomes "1234 5678 1234 5678". A
        // 15-digit number ends with a three-digit group.
        val cardNumber = cardNumber.value.chunked(4).joinToString(" ")
        cardNumberEditText.setText(cardNumber.toCharArray(),0,cardNumber.length)

        val cvv = _cvvField.value
        // The CVV is copied as entered, with no formatting.
        cvvEditText.setText(cvv.toCharArray(),0,cvv.length)

        safeApiCallLaunch(
        ) {
            val res = AddMasterpassCardUseCase().registerCardWithCvv(
                cardNumber = cardNumberEditText,
                expireMonth = month,
                expireYear = year,
                cardName = cardAlias,
                cardholderName = cardOwner,
                cvv = cvvEditText,
                termsCondition = termsCheckBox
            )

            when (res) {
                is AddMasterpassCardResultWrapper.Success -> {
                }
                is AddMasterpassCardResultWrapper.VerifyUser -> {
                    // The current screen is popped first, and if the response code matches neither
                    // value below, the pop is all that happens.
                    navigation.pop()
                    // Code "5008" leads to the Masterpass OTP route, and "5001" leads to the bank
                    // OTP route.
                    if(res.serviceResult?.responseCode == "5008"){
                        navigation.navigateTo(Routes.MASTERPASS_OTP_VIEW)
                    } else if(res.serviceResult?.responseCode == "5001"){
                        navigation.navigateTo(Routes.BANK_OTP_VIEW)
                    }
                }
                is AddMasterpassCardResultWrapper.Warning -> {
                    // The error event is sent even when errorDesc is null. In that case error is
                    // null and no dialog follows.
                    EventUseCase().sendErrorEvent(
                        EventKey.ErrorEvent,
                        error = res.internalError?.errorDesc?.toString(),
                        methodName = "registerCardWithCvv",
                        serviceName = "AddMasterpassCardUseCase.registerCardWithCvv"
                    )
                    res.internalError?.errorDesc?.let {
                        showDialog(
                            title = localizedOrDefault("generalTextWarning", "Uyarı"),
                            message = it
                        )
                    }
                }
                is AddMasterpassCardResultWrapper.Error -> {
                    // Reported the same way as Warning, but the text comes from responseDesc.
                    EventUseCase().sendErrorEvent(
                        EventKey.ErrorEvent,
                        error = res.error?.responseDesc?.toString(),
                        methodName = "registerCardWithCvv",
                        serviceName = "AddMasterpassCardUseCase.registerCardWithCvv"
                    )
                    res.error?.responseDesc?.let {
                        showDialog(
                            title = localizedOrDefault("generalTextWarning", "Uyarı"),
                            message = it
                        )
                    }
                }
            }
        }
    }

}
