/*
 * Drives a three-step QR payment onboarding screen whose position is shared with
 * QrStepStateManager. Step texts come from a remote JSON list, or from a bundled default list, and
 * the current step picks each button label. Construction decodes that list and then asks the
 * Masterpass service whether the user can go straight to the QR step. A button click dispatches on
 * the shared step. The first step opens an activation sheet, the second routes to merchant linking
 * or card adding, and the third opens the QR view, while activateWallet creates the wallet user
 * and advances the step.
 */
package com.welrorex.qrpaymentlib.presentation.feature.onboarding

import localization.LocalizedValueProviders
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessageModel
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.mpfoundation.utils.MPLogger
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.QrStepStateManager
import com.welrorex.qrpaymentlib.core.manager.UserManager
import com.welrorex.qrpaymentlib.core.service.ServiceRegistry
import com.welrorex.qrpaymentlib.core.service.WalletService
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassAccountService
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.parsing2.StringResources
import unnamed.WalletState

class OnboardingViewModel : QRBaseViewModel() {
    /**
     * The host must assign this before onButtonClick or exitOnboardClick runs, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: Navigation

    // ============ STATE'LER ============
    val currentStep = mutableStateOf(QrStepStateManager.step)
    /**
     * Order matters: index 0 belongs to Initial, 1 to WalletActivated and 2 to QRView, as
     * getButtonText reads it.
     */
    val stepsData: List<OnboardQRPaymentStep>
    /**
     * Set while activation runs; masterpassSheetControl resets it to empty.
     */
    val busyMessage = mutableStateOf("")
    val showActivateWalletSheet = mutableStateOf(false)

    init {
        // The remote string is read only when a string provider is registered; an empty result or
        // the "DEFAULT_JSON" sentinel counts as absent and leaves null.
        val jsonString = (if (LocalizedValueProviders.stringProvider != null) LocalizationManager.getRemoteString("onboardQRPaymentStepList") else null)
            ?.takeIf { it.isNotEmpty() && it != "DEFAULT_JSON" }

        // Remote JSON that cannot be decoded is ignored, and the default list is used instead.
        stepsData = jsonString
            ?.let { try { parseQRStepsFromJson(it) } catch (e: Exception) { null } }
            ?: parseQRStepsFromJson(DEFAULT_ONBOARD_QR_PAYMENT_STEP_LIST)

        // İlk adımı kontrol et (MasterPass varsa QRView adımına geç)
        checkMasterPass()
    }

    fun setActivateWalletSheetVisibility(isVisible: Boolean) {
        showActivateWalletSheet.value = isVisible
    }

    fun getButtonText(): String {
        // Reads the observable copy, so the label recomposes whenever currentStep changes.
        return when (currentStep.value) {
            // getOrNull handles a short remote list: with two remote entries, QRView asks for
            // index 2, gets null and shows an empty label.
            WalletState.Initial -> stepsData.getOrNull(0)?.buttonTitle ?: ""
            WalletState.WalletActivated -> stepsData.getOrNull(1)?.buttonTitle ?: ""
            WalletState.QRView -> stepsData.getOrNull(2)?.buttonTitle ?: ""
        }
    }

    fun onButtonClick() {
        // Dispatches on the shared manager value rather than currentStep, so a step set elsewhere
        // applies here even before currentStep is refreshed.
        when (QrStepStateManager.step) {
            WalletState.Initial -> {
                // The view event is logged each time the sheet opens from the first step.
                EventUseCase().sendViewEvent(EventKey.ViewActivateWalletSheet)
                setActivateWalletSheetVisibility(true)
            }
            WalletState.WalletActivated -> masterpassSheetControl()
            WalletState.QRView -> navigation.navigateTo(Routes.QR_VIEW)
        }
    }

    // ============ PRIVATE METHODS ============

    private fun parseQRStepsFromJson(
        jsonString: String
    ): List<OnboardQRPaymentStep> {
        // Throws on malformed JSON or missing required fields; init catches this only for the
        // remote string, so the bundled default must always decode.
        return Json.decodeFromString(ListSerializer(OnboardQRPaymentStep.serializer()), jsonString)
    }

    private fun masterpassSheetControl() {
        busyMessage.value = ""

        // With no exception code recorded, the check is false and the user goes to card adding.
        if (isMerchantLinkRequired()) {
            navigation.navigateTo(Routes.LINK_TO_MERCHANT)
        } else {
            navigation.navigateTo(Routes.ADD_CARD)
        }
    }

    private fun isMerchantLinkRequired(): Boolean {
        // True only when an exception code is present and reports the account as not linked to a
        // merchant.
        return QRMasterpassAccountService.getMasterPassExceptionCode().value?.isNotLinkedToMerchant() == true
    }

    fun checkMasterPass() {
        // Runs as a coroutine; on failure the dialog message is the current Masterpass exception
        // code as text, which reads "null" when none is set, and the title falls back to a literal
        // when the remote string is missing, empty or "DEFAULT_VALUE".
        safeApiCallLaunch(
            onError = { exception: Exception ->
                showDialog(
                    title = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextError") else null)
                        ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" } ?: "Hata",
                    message = QRMasterpassAccountService.getMasterPassExceptionCode().value.toString()
                )
            }
        ) {
            val hasMasterpass: Boolean = QRMasterpassAccountService.checkMasterpassUser()
            if (hasMasterpass) {
                // Only moves forward; a user without Masterpass keeps whatever step the shared
                // manager already held.
                QrStepStateManager.setStep(WalletState.QRView)
            }
            // Copied in both cases so the UI always shows the shared step after the check.
            currentStep.value = QrStepStateManager.step
        }
    }

    fun exitOnboardClick() {
        // The event is sent first, then services are reset, and the activity finishes last.
        EventUseCase().sendActionEvent(EventKey.ExitOnboardButtonClicked)
        ServiceRegistry.resetAll()
        navigation.finishActivity()
    }

    /**
     * Hides the sheet, shows a busy message, then creates the wallet user from the names held in
     * UserManager.
     */
    fun activateWallet() {
        val methodStartMs = System.currentTimeMillis()
        // START and END both print the same start timestamp and run before any network work, so
        // together they measure no duration.
        MPLogger.log("🔍 activateWallet() START - $methodStartMs")

        EventUseCase().sendActionEvent(
            EventKey.ActivateWalletButtonClicked
        )

        MPLogger.log("🔍 activateWallet() END - $methodStartMs")
        // The sheet is hidden and the busy text set before the coroutine starts, so both change
        // even if the call later fails.
        setActivateWalletSheetVisibility(false)
        // Falls back to the literal when no provider is set, or the value is empty or
        // "DEFAULT_VALUE".
        busyMessage.value =
            LocalizedValueProviders.stringProvider?.invoke("activateWalletLoadingTitle")
                ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" } ?: "Cüzdan Aktifleştiriliyor.."
        // onError handles exceptions thrown inside this block; failures that createUser reports
        // through onFailure show their own fixed-text dialog instead.
        safeApiCallLaunch(
            onError = { exception ->
                showDialog(
                    title = StringResources.getStringOrDefault(
                        "activateWalletErrorPopupTitle",
                        "Cüzdan Aktifleştirilemedi"
                    ),
                    message = exception.toString(),
                    primaryAction = StringResources.getStringOrDefault("activateWalletErrorPopupButtonTitle", "Tamam"),
                    primaryActionCallback = { dismissDialog() }
                )
            }
        ) {
            val firstName = UserManager.firstName
            val lastName = UserManager.lastName
            // Both names must be non-null and non-empty; otherwise no request is sent and the
            // warning dialog below appears.
            if (!firstName.isNullOrEmpty() && !lastName.isNullOrEmpty()) {
                // On success a toast is shown, the shared step becomes WalletActivated, and
                // currentStep is copied from it. On failure the server's error message is logged
                // when the error is a ResponseHttpError, otherwise the error itself, and a generic
                // retry dialog is shown.
                WalletService().createUser(
                    firstName = firstName,
                    lastName = lastName,
                    scope = viewModelScope,
                    onSuccess = {
                        showToast(
                            message = ToastMessageModel(
                                (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("activateWalletSuccessToastTitle") else null)
                                    ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" } ?: "Cüzdanın Aktif",
                                imageUrl = (if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("toastSuccessIcon") else null)
                                    ?.takeIf { it.isNotEmpty() && it != "DEFAULT_VALUE" } ?: "https://cdn.wallet-app.example/m1qr%2FtoastMessage%2FsuccessIcon.png?alt=media"
                            )
                        )

                        QrStepStateManager.setStep(WalletState.WalletActivated)
                        currentStep.value = QrStepStateManager.step
                    },
                    onFailure = {
                        MPLogger.log("❌ Cüzdan oluşturma başarısız: ${(it as? com.welrorex.qrpaymentshared.domain.network.ResponseHttpError)?.payload?.errorMessage ?: it}")
                        showDialog(
                            title = StringResources.getStringOrDefault("activateWalletErrorPopupTitle", "Cüzdan Aktifleştirilemedi"),
                            message = StringResources.getStringOrDefault("activateWalletErrorPopupDescription", "Lütfen daha sonra tekrar deneyin."),
                            primaryAction = StringResources.getStringOrDefault("activateWalletErrorPopupButtonTitle", "Tamam"),
                            primaryActionCallback = {
                               dismissDialog()
                            }
                        )
                    }
                )
            } else {
                // Reached when either name is missing, so the user sees the required-fields
                // warning rather than a server error.
                showDialog(
                    title = StringResources.getStringOrDefault("activateWalletErrorPopupTitle", "Cüzdan Aktifleştirilemedi"),
                    message = StringResources.getStringOrDefault("activateWalletWarningDesc", "Ad ve soyad alanları zorunludur."),
                    primaryAction = StringResources.getStringOrDefault("activateWalletErrorPopupButtonTitle", "Tamam"),
                    primaryActionCallback = { dismissDialog() }
                )
            }
        }
    }
}

// Uzak yapılandırma yoksa kullanılan varsayılan adım listesi
private const val DEFAULT_ONBOARD_QR_PAYMENT_STEP_LIST =
    "[\n    {\n        \"title\": \"Cüzdanını Aktifleştir\",\n        \"activeTitle\": \"Cüzdanın Aktif\",\n        \"description\": \"Qr ile ödeme yapabilmek yalnızca Nova Cüzdan sahiplerine özeldir.\",\n        \"image\": \"https://cdn.wallet-app.example/m1qr%2Fonboard%2FqrPaymentSteps%2FactivateWallet.png?alt=media\",\n        \"buttonTitle\": \"Cüzdanı Aktifleştir\"\n    },\n    {\n        \"title\": \"Kartlarını Ekle\",\n        \"activeTitle\": \"Kartlarını Ekledin\",\n        \"description\": \"Kartına cüzdanını tanımla 💳\",\n        \"image\": \"https://cdn.wallet-app.example/m1qr%2Fonboard%2FqrPaymentSteps%2FaddCard.png?alt=media\",\n        \"buttonTitle\": \"Kart Eklemeye Devam Et\"\n    },\n    {\n        \"title\": \"Qr ile Öde\",\n        \"activeTitle\": \"Qr ile Ödeme Yaptın\",\n        \"description\": \"Kasada kolayca QR ile ödemeni gerçekleştir.\",\n        \"image\": \"https://cdn.wallet-app.example/m1qr%2Fonboard%2FqrPaymentSteps%2FpaymentWithQR.png?alt=media\",\n        \"buttonTitle\": \"Qr ile Ödemeye Başla\"\n    }\n]"
