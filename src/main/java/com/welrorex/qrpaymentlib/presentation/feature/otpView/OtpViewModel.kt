/*
 * Runs the OTP entry screen's state and actions. It holds the typed code, a countdown in seconds
 * and a verified flag as StateFlows, and derives from them whether the timer is running and
 * whether the verify button is enabled. onVerifyClick writes the code into a MasterPassEditText,
 * validates it, and on each result kind shows a toast or dialog or navigates. resendOTPCode asks
 * for a new code and shows a dialog only when that fails. Nothing in the class starts the
 * countdown on its own, so resetAndStartTimer has to be called for the timer to run.
 */
package com.welrorex.qrpaymentlib.presentation.feature.otpView

import localization.LocalizedValueProviders
import android.annotation.SuppressLint
import androidx.lifecycle.viewModelScope
import app.parsing2.StringResources
import pelriren.masterpass.attributes.MasterPassEditText
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.UserManager
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.masterpass.usecases.OtpValidationResult
import com.welrorex.qrpaymentlib.masterpass.usecases.VeriftOtpUseCase
import com.welrorex.qrpaymentlib.masterpass.utils.MasterPassExceptionCodes
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes
import com.welrorex.qrpaymentlib.util.toTurkishPhoneFormatUniversal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class OtpViewModel : QRBaseViewModel() {



    /**
     * Must be assigned before onVerifyClick reaches a branch that navigates, or the lateinit
     * access throws.
     */
    lateinit var navigation: Navigation

    /**
     * Keeps the running countdown so resetAndStartTimer and onCleared can cancel it, because
     * startTimer does not store its own Job.
     */
    private var timerJob: Job? = null
    var phoneNumber = UserManager.getAccountKey().toTurkishPhoneFormatUniversal()
    /**
     * The countdown starts from this value and is reset to it, 180 seconds.
     */
    private val timerStartSeconds = 180

    /**
     * Set to true only on a Success result and never set back to false here, so after a success
     * the button stays disabled.
     */
    private val _isAddCardVerified = MutableStateFlow(false)
    private val isAddCardVerified: StateFlow<Boolean> = _isAddCardVerified

    private val _timerSeconds = MutableStateFlow(timerStartSeconds) // 3 dakika
    val timerSeconds: StateFlow<Int> = _timerSeconds

    private val _otpValue = MutableStateFlow("")
    private val otpValue: StateFlow<String> = _otpValue

    /**
     * Starts eagerly with true and turns false once the countdown reaches 0.
     */
    val isTimerActiveState = timerSeconds.map { seconds ->
        seconds > 0
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    /**
     * Enabled only when exactly 6 characters are typed, the code is not yet verified and time
     * remains. For example, "123456", unverified, with 42 seconds left gives true, but the same
     * input at 0 seconds gives false. timerSeconds is combined in only so that each tick
     * re-evaluates the result. The lambda ignores the emitted value and reads the current value
     * through isTimerActive.
     */
    val isButtonEnabled = combine(
        combine(
            otpValue.map { it.length == 6 },
            isAddCardVerified
        ) { isOtpComplete, isVerified ->
            isOtpComplete && !isVerified
        },
        timerSeconds
    ) { isBasicEnabled, _ ->
        isBasicEnabled && isTimerActive()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private fun isTimerActive() = timerSeconds.value > 0


    /**
     * Lowers the counter by one each second until it reaches 0, so a run from 180 takes about
     * three minutes. The returned Job must be kept by the caller to stop it.
     */
    private fun startTimer() = viewModelScope.launch {
        while (_timerSeconds.value > 0) {
            delay(1000)
            _timerSeconds.value -= 1
        }
    }

    /**
     * Stops the countdown before the base class tears down.
     */
    public override fun onCleared() {
        timerJob?.cancel()
        super.onCleared()
    }

    /**
     * A null input becomes an empty string, so the length check sees 0 and the button turns off.
     */
    fun onOtpValueChanged(newOTP: String?) {
        if (newOTP != null) {
            _otpValue.value = newOTP
        } else {
            _otpValue.value = ""
        }
    }

    @SuppressLint("RestrictedApi")
    fun onVerifyClick(masterPassEditText: MasterPassEditText, submitKey: EventKey) {

        safeApiCallLaunch {
            try {
                EventUseCase().sendActionEvent(submitKey)

                // MasterPass EditText'e OTP değerini atıyoruz
                val array = otpValue.value.toCharArray()
                // validateOTP receives the field rather than the string, so the typed code has to
                // be written into it first.
                masterPassEditText.setText(array, 0, otpValue.value.length)

                val verifyOTPUseCase = VeriftOtpUseCase()

                // Sonucu sadece BURADA bir kez oluşturuyoruz.
                val result: OtpValidationResult = verifyOTPUseCase.validateOTP(masterPassEditText)

                // Bu tek 'result' nesnesini kullanarak tüm kontrolleri yapıyoruz.
                when (result) {
                    // Durum 1: Başarılı Doğrulama
                    is OtpValidationResult.Success -> {
                        // Makes isButtonEnabled false so the same code cannot be submitted again.
                        _isAddCardVerified.value = true
                        setBusy(false)
                        val toastIcon =
                            StringResources.getStringOrDefault("toastSuccessIcon", "https://cdn.wallet.example/m1qr%2FtoastMessage%2FsuccessIcon.png?alt=media")
                        val title = StringResources.getStringOrDefault("addCardSuccessTitle", "Kart Ekleme Başarılı")
                        val desc = StringResources.getStringOrDefault("addCardSuccessDescription", "QR kod ekranına yönlendiriliyorsun")
                        showToast(ToastMessageModel(title, desc, toastIcon))
                        // Leaves the success toast on screen for one second before leaving the
                        // screen.
                        delay(1000L)
                        navigation.pop()
                    }

                    // Durum 2: Doğrulayıcı (MasterPass) gerekiyor
                    is OtpValidationResult.VerifyUser -> {
                        // Pops this screen before pushing the bank OTP route, so going back skips
                        // this screen.
                        navigation.pop()
                        navigation.navigateTo(Routes.BANK_OTP_VIEW)
                    }

                    // Durum 3: İşlem başarısız oldu
                    is OtpValidationResult.Error -> {
                        // When error is null, toString() sends the text "null" as the description.
                        EventUseCase().sendErrorEvent(
                            EventKey.ErrorEvent,
                            null,
                            result.error?.responseDesc.toString(),
                            "validateOTP",
                            "VeriftOtpUseCase().validateOTP"
                        )
                        setBusy(false)
                        // An already-used token shows a dialog whose primary action closes the
                        // screen. Any other error shows a toast and keeps the screen open for a
                        // new attempt.
                        if (result.error?.responseCode == MasterPassExceptionCodes.TOKEN_ALREADY_USED.code) {
                            val title = StringResources.getStringOrDefault("generalTextWarning", "Uyarı")
                            val desc = StringResources.getStringOrDefault("generalTextErrorDesc", "İşlem sırasında bir hata oluştu. Lütfen daha sonra tekrar deneyiniz.")
                            showDialog(title, desc, primaryActionCallback = { navigation.pop() })
                        } else {
                            // The server's responseDesc comes first. Next is the remote text, used
                            // only when a provider is set and the text is neither empty nor
                            // "DEFAULT_VALUE". Last is the built-in literal.
                            val description = result.error?.responseDesc ?: (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("otpVerifyErrorDescription") else null).takeIf { !it.isNullOrEmpty() && it != "DEFAULT_VALUE" } ?: ("Doğrulama başarısız veya OTP tekrar girilmeli.")
                            // The icon and the title follow the same rule: an empty remote value
                            // or "DEFAULT_VALUE" falls back to the built-in one.
                            val iconFail = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("toastFailIcon") else null).let { if (it.isNullOrEmpty() || it == "DEFAULT_VALUE") "https://cdn.wallet.example/m1qr%2FtoastMessage%2FfaiIcon.png?alt=media" else it }
                            val title = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("otpVerifyErrorTitle") else null).takeIf { !it.isNullOrEmpty() && it != "DEFAULT_VALUE" } ?: "Telefon Doğrulama Başarısız"
                            showToast(ToastMessageModel(title, description, iconFail))
                        }
                    }
                    is OtpValidationResult.Warning -> {
                        // The dialog uses internalError's errorDesc when present, otherwise the
                        // localized default.
                        val title = StringResources.getStringOrDefault("generalTextWarning", "Uyarı")
                        val description = result.internalError?.errorDesc
                            ?: StringResources.getStringOrDefault("otpValidationWarningDescription", "Bir hata oluştu.")
                        showDialog(title, description)

                    }
                }
            } catch (e: Exception) {
                // Rethrowing keeps coroutine cancellation working instead of reporting it as an
                // error dialog.
                if (e is CancellationException) throw e
                EventUseCase().sendErrorEvent(
                    EventKey.ErrorEvent,
                    null,
                    e.localizedMessage ?: e.message,
                    "validateOTP",
                    "VeriftOtpUseCase().validateOTP"
                )
                val title = StringResources.getStringOrDefault("generalTextError", "Hata")
                // The localized message comes first, then the raw message, then the localized
                // default text.
                val description = e.localizedMessage ?: e.message ?: StringResources.getStringOrDefault("otpValidationWarningDescription", "Bir hata oluştu.")
                showDialog(title, description)
            }
        }
    }

    /**
     * Does not touch the countdown, so a new timer needs a separate resetAndStartTimer call.
     */
    fun resendOTPCode() {
        viewModelScope.launch {
            val verifyOTPUseCase = VeriftOtpUseCase()
            val result = verifyOTPUseCase.resendOTP()
            if (!result) {
                // A remote value is used only when a provider exists and the value is neither
                // empty nor "DEFAULT_VALUE", otherwise the literal is used.
                val title = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextWarning") else null).takeIf { !it.isNullOrEmpty() && it != "DEFAULT_VALUE" } ?: "Uyarı"
                val description = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("resendOtpErrorMessage") else null).takeIf { !it.isNullOrEmpty() && it != "DEFAULT_VALUE" } ?: "Bir hata oluştu"
                showDialog(title, description)
            }
        }
    }

    /**
     * Cancelling first keeps only one loop decrementing. With 12 seconds left, a reset sets the
     * counter to 180 and starts a new loop from there.
     */
    fun resetAndStartTimer() {
        timerJob?.cancel()
        _timerSeconds.value = timerStartSeconds
        timerJob = startTimer()
    }

}
