/*
 * Runs the QR scanner screen and keeps its Compose state: scan status, dialog visibility, whether
 * scanning is enabled, a busy message and an optional banner list read from remote values at
 * construction. A scan passes through onQrScanned, which pauses scanning and asks QrInfoUseCase to
 * classify the code. The result is sent to the payment, cancel, rebate or loyalty flow. Failures
 * show a toast, wait, log an error event and resume scanning. Camera-permission dialogs are wired
 * through companion helpers that close the dialog before running the caller's action, and
 * navigation must be assigned before any close or success path runs.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.mpfoundation.navigation.model.Route
import com.welrorex.qrpaymentlib.component.BannerModel
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.models.AnyEncodable
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.enums.CashierBarcodeType
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.PendingLoyaltySheetManager
import com.welrorex.qrpaymentlib.core.service.ServiceRegistry
import com.welrorex.qrpaymentlib.core.service.StorageService
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.core.usecases.CancelRebateUseCase
import com.welrorex.qrpaymentlib.core.usecases.PaymentOptionsUseCase
import com.welrorex.qrpaymentlib.core.usecases.QrInfoUseCase
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes
import com.welrorex.qrpaymentlib.util.Sleeper
import localization.LocalizedValueProviders
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import app.parsing2.StringResources

/*
* QR Feature viewModel:
*
* Features:
* - Barcode scanning
* - QR flows
*
*/
class QRViewModel : QRBaseViewModel() {

    /**
     * Starts Idle; scan outcomes set it to Success or Fail, and barcodePause and barcodeResume
     * both reset it to Idle.
     */
    private val _qrStatus = mutableStateOf<QRStatus>(QRStatus.Idle)
    private val _showDialog = mutableStateOf(false)
    /**
     * Gate read by onQrScanned; every accepted scan turns it off, so later camera frames are
     * dropped until a failure path or dialog dismissal calls barcodeResume.
     */
    private val _isScanningEnabled = mutableStateOf(true)
    /**
     * Public and writable; the cancel and rebate flows fill it with the loading title before their
     * request starts.
     */
    val busyMessage = mutableStateOf("")
    private val _isBannerVisible = mutableStateOf(false)
    /**
     * Filled only in init and only when the remote banner flag is true; otherwise it stays empty.
     */
    internal var bannerList: List<BannerModel> = emptyList()
        private set
    /**
     * Seeded from the persisted flag, so in a later session showPermissionSettingsDialog goes
     * straight to the settings dialog.
     */
    private val _cameraPermissionAsked = mutableStateOf(StorageService.cameraPermissionRequested)

    val qrStatus: QRStatus
        get() = _qrStatus.value

    val showDialog: Boolean
        get() = _showDialog.value

    val isScanningEnabled: Boolean
        get() = _isScanningEnabled.value

    /**
     * Per-instance flag, so the info toast appears at most once for each ViewModel.
     */
    private var infoToastAlreadyShownThisSession = false
    /**
     * Compared against each scanned string in onQrScanned; both pause and resume set it back to
     * null.
     */
    private var lastQrCode: String? = null
    private var infoToastTriggeredByDialog = false
    /**
     * Must be assigned before onCloseClick or any payment, loyalty or cancel/rebate success path
     * reads it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navigation: Navigation

    init {
        // Remote values are only read when the matching provider is set
        val isVisible = if (LocalizedValueProviders.booleanProvider != null) {
            // The remote flag is only read when the boolean provider is set; a missing provider or
            // a null result hides the banners.
            LocalizationManager.getRemoteBoolean("isQrViewBannerListVisible")
        } else {
            null
        }
        _isBannerVisible.value = isVisible ?: false
        if (_isBannerVisible.value) {
            val rawJson = if (LocalizedValueProviders.stringProvider != null) {
                LocalizationManager.getRemoteString("qrViewImageBannerList")
            } else {
                null
            }
            // An empty remote string or the placeholder "DEFAULT_JSON" becomes "", which fails to
            // parse and yields an empty banner list.
            val json = rawJson?.takeIf { it.isNotEmpty() && it != "DEFAULT_JSON" } ?: ""

            bannerList = parseBannerListFromJson(json)
        }
    }

    // Barkodu durdur
    fun barcodePause() {
        _isScanningEnabled.value = false
        lastQrCode = null
        _qrStatus.value = QRStatus.Idle
    }

    // Barkodu yeniden başlat
    fun barcodeResume() {
        _isScanningEnabled.value = true
        lastQrCode = null
        _qrStatus.value = QRStatus.Idle
    }

    /**
     * QR tanıtım sayfasına yönlendir
     *
     * @param navigation Navigation Component
     */
    fun navigateToQrOnboardView(navigation: Navigation) {
        // Runs in viewModelScope, so the navigation call is tied to this ViewModel's lifetime.
        viewModelScope.launch {
            navigation.navigateToWithClear(Routes.QR_INTRO)
        }
    }

    // Kapat butonu
    fun onCloseClick() {
        // The exit event is sent first, then the services are reset, and the activity is finished
        // last.
        EventUseCase().sendActionEvent(eventKey = EventKey.ExitQRButtonClicked)
        ServiceRegistry.resetAll()
        navigation.finishActivity()
    }

    // Permission Dialog
    fun requestShowRationale(requestPermission: () -> Unit) {
        // When the rationale is approved, onRationaleConfirmed runs requestPermission and records
        // that the permission was asked.
        showRequestPermission(onApproved = { onRationaleConfirmed(this, requestPermission) })
    }

    /**
     * Showing the dialog marks the info toast as triggered; hiding it stores the persisted
     * dialog-shown flag, writing it only when it is still false.
     */
    fun setShowDialog(visible: Boolean) {
        _showDialog.value = visible
        if (visible) {
            infoToastTriggeredByDialog = true
            return
        }

        val isCamPermissionGranted = StorageService.qrDialogShowed
        if (!isCamPermissionGranted) {
            StorageService.qrDialogShowed = true
        }
    }

    /**
     * A scan is accepted only if no pending loyalty sheet is open, scanning is enabled and the
     * string differs from lastQrCode.
     */
    fun onQrScanned(result: String) {
        if (
            !PendingLoyaltySheetManager.showPendingLoyaltySheet.value &&
            _isScanningEnabled.value &&
            result != lastQrCode
        ) {
            lastQrCode = result
            barcodePause()

            viewModelScope.launch {
                // Classification reports through three callbacks: a detected type, an invalid code
                // with optional error details, or a thrown error.
                QrInfoUseCase().detectQrType(
                    transactionId = result,
                    scope = viewModelScope,
                    onQrDetected = { qrType ->
                        _qrStatus.value = QRStatus.Success
                        EventUseCase().sendActionEvent(
                            eventKey = EventKey.QRReadSuccess,
                            parameters = mapOf("qr_type" to AnyEncodable.string(qrType?.identifier.orEmpty()))
                        )
                        when (qrType) {
                            // A null type logs an empty qr_type, starts no flow and leaves
                            // scanning paused with status Success.
                            CashierBarcodeType.GENERATED_FOR_PAYMENT -> handlePaymentQrFlow(result)

                            CashierBarcodeType.GENERATED_FOR_CANCEL -> handleCancelQrFlow(result)

                            CashierBarcodeType.GENERATED_FOR_REBATE -> handleRebateQrFlow(result)

                            CashierBarcodeType.GENERATED_FOR_MONEYCLUB_USER -> handleLoyaltyQrFlow()

                            null -> Unit
                        }
                    },
                    onInvalidQr = { message, errorCode, errorDescription, statusCode ->
                        viewModelScope.launch {
                            // The order is toast, Fail status, a 1500 ms wait, the error event,
                            // then resume, so the failure stays visible before scanning restarts.
                            showToast(QRToastType.FAILURE.model.copy(description = message))
                            _qrStatus.value = QRStatus.Fail
                            Sleeper.sleep(1500)
                            // Error code, description and status code are added only when
                            // non-null; fail_reason is always present.
                            val attributes = buildMap {
                                errorCode?.let { put("error_code", AnyEncodable.string(it)) }
                                errorDescription?.let {
                                    put(
                                        "error_description",
                                        AnyEncodable.string(it)
                                    )
                                }
                                statusCode?.let { put("status_code", AnyEncodable.string(it)) }
                                put("fail_reason", AnyEncodable.string(message))
                            }

                            EventUseCase().sendErrorEvent(
                                eventKey = EventKey.QRReadFailed,
                                parameters = attributes
                            )

                            barcodeResume()
                        }
                    },
                    onException = { error ->
                        viewModelScope.launch {
                            showToast(QRToastType.FAILURE.model)
                            _qrStatus.value = QRStatus.Fail
                            Sleeper.sleep(1500)
                            EventUseCase().sendErrorEvent(
                                eventKey = EventKey.QRReadFailed,
                                parameters = buildMap {
                                    error?.message?.let {
                                        put(
                                            "error_description",
                                            AnyEncodable.string(it)
                                        )
                                    }
                                    put(
                                        "error_code",
                                        AnyEncodable.string(error?.let { it::class.simpleName } ?: "Unknown")
                                    )
                                }
                            )
                            barcodeResume()
                        }
                    }
                )
            }
        }
    }

    /**
     * Needs both conditions: no toast yet this session, and either a dialog shown in this instance
     * or the persisted flag set.
     */
    fun showInfoToastIfNeeded() {
        if (
            !infoToastAlreadyShownThisSession &&
            (infoToastTriggeredByDialog || StorageService.qrDialogShowed)
        ) {
            showToast(QRToastType.INFO.model)
            infoToastAlreadyShownThisSession = true
        }
    }

    fun showPermissionSettingsDialog(goToSettings: () -> Unit, launchRequest: () -> Unit) {
        // If the permission was asked before, it offers the settings dialog; otherwise it shows
        // the request dialog, whose approval runs launchRequest.
        if (_cameraPermissionAsked.value) {
            showDialog(
                title = StringResources.getStringOrDefault(
                    key = "cameraPermissionTitle",
                    default = "ExampleShop kameranıza erişmek istiyor."
                ),
                message = StringResources.getStringOrDefault(
                    key = "cameraPermissionDescription",
                    default = "Lütfen uygulama ayarlarından kamera izni veriniz."
                ),
                primaryAction = StringResources.getStringOrDefault(
                    key = "cameraPermissionNavigateSettingsButtonTitle",
                    default = "Ayarlara Git"
                ),
                secondaryAction = StringResources.getStringOrDefault(
                    key = "cameraPermissionCancelButtonTitle",
                    default = "Vazgeç"
                ),
                primaryActionCallback = { onSettingsDialogConfirmed(this, goToSettings) },
                secondaryActionCallback = { onSettingsDialogDismissed(this) }
            )
        } else {
            showRequestPermission(onApproved = launchRequest)
        }
    }

    /**
     * The primary button closes the dialog and then runs onApproved; the secondary button only
     * closes it.
     */
    private fun showRequestPermission(onApproved: () -> Unit) {
        showDialog(
            title = StringResources.getStringOrDefault(
                key = "cameraPermissionRequestTitle",
                default = "ExampleShop kameranıza erişmek istiyor"
            ),
            message = StringResources.getStringOrDefault(
                key = "cameraPermissionRequestDescription",
                default = "İşleme devam edebilmek için lütfen kamera izni veriniz."
            ),
            primaryAction = StringResources.getStringOrDefault(
                key = "cameraPermissionRequestApproveButtonTitle",
                default = "İzin Ver"
            ),
            secondaryAction = StringResources.getStringOrDefault(
                key = "cameraPermissionRequestCancelButtonTitle",
                default = "Vazgeç"
            ),
            primaryActionCallback = { onRequestPermissionConfirmed(this, onApproved) },
            secondaryActionCallback = { onRequestPermissionDismissed(this) }
        )
    }

    /**
     * Fetches the payment options for a scanned payment QR.
     */
    private fun handlePaymentQrFlow(code: String) {
        val qrUseCase = PaymentOptionsUseCase()

        // On success: toast, Success, a 1000 ms wait, then navigation to payment. On error: toast,
        // Fail, a 1500 ms wait, then scanning resumes.
        qrUseCase.fetchPaymentOptions(
            scope = viewModelScope,
            code = code,
            onSuccess = {
                showToast(QRToastType.SUCCESS.model)
                _qrStatus.value = QRStatus.Success
                Sleeper.sleep(1000)
                navigateToPaymentView(navigation)
            },
            onError = { cause ->
                showToast(QRToastType.FAILURE.model)
                _qrStatus.value = QRStatus.Fail
                Sleeper.sleep(1500)
                barcodeResume()
            }
        )
    }


    private fun navigateToPaymentView(navigation: Navigation) {
        viewModelScope.launch {
            navigation.navigateToWithClear(Routes.PAYMENT)
        }
    }

    private fun parseBannerListFromJson(json: String): List<BannerModel> {
        return try {
            // For example, ["a","b"] gives two BannerModel entries built from "a" and "b".
            Json.decodeFromString(ListSerializer(String.serializer()), json)
                .map { url -> BannerModel(url) }
        } catch (e: Exception) {
            emptyList()
        }
    }

    /**
     * Shared by cancel and rebate: it sends the view event, then calls cancelRebate inside
     * safeApiCallLaunch. A launch failure goes to onCancelOrRebateFailed, and a use-case exception
     * goes to onCancelRebateError.
     */
    private fun handleCancelOrRebateQrFlow(
        code: String,
        eventKey: EventKey,
        successRoute: Route,
    ) {
        val event = EventUseCase()
        event.sendViewEvent(eventKey = eventKey)

        safeApiCallLaunch(
            onError = { onCancelOrRebateFailed(this, it) }
        ) {
            CancelRebateUseCase().cancelRebate(
                transactionId = code,
                onSuccess = { onCancelRebateSuccess(this@QRViewModel, successRoute) },
                onException = { onCancelRebateError(this@QRViewModel, it) }
            )
        }
    }

    private fun handleCancelQrFlow(code: String) {
        val loadingTitle = if (LocalizedValueProviders.stringProvider != null) {
            LocalizationManager.getRemoteString("cancelTransactionLoadingTitle")
        } else {
            null
        }
        // The remote title is used unless it is null, empty or the placeholder "DEFAULT_VALUE";
        // otherwise a fixed cancel text is shown.
        busyMessage.value = if (loadingTitle.isNullOrEmpty() || loadingTitle == "DEFAULT_VALUE") {
            "İptal İşlemi Yapılıyor..."
        } else {
            loadingTitle
        }
        handleCancelOrRebateQrFlow(
            code = code,
            eventKey = EventKey.ViewCancelProcessing,
            successRoute = Routes.CANCEL_SUCCESS
        )
    }

    private fun handleRebateQrFlow(code: String) {
        val loadingTitle = if (LocalizedValueProviders.stringProvider != null) {
            LocalizationManager.getRemoteString("rebateTransactionLoadingTitle")
        } else {
            null
        }
        // Same fallback rule as the cancel flow, with a fixed rebate text.
        busyMessage.value = if (loadingTitle.isNullOrEmpty() || loadingTitle == "DEFAULT_VALUE") {
            "İade Yapılıyor..."
        } else {
            loadingTitle
        }
        handleCancelOrRebateQrFlow(
            code = code,
            eventKey = EventKey.ViewRebateProcessing,
            successRoute = Routes.REBATE_SUCCESS
        )
    }

    /**
     * Same toast, Success status and 1000 ms wait as the payment success path, then navigation to
     * the loyalty success route.
     */
    private suspend fun handleLoyaltyQrFlow() {
        showToast(QRToastType.SUCCESS.model)
        _qrStatus.value = QRStatus.Success
        Sleeper.sleep(1000)
        navigateToLoyaltyQrSuccessView(navigation)
    }

    private fun navigateToLoyaltyQrSuccessView(navigation: Navigation) {
        viewModelScope.launch {
            navigation.navigateToWithClear(Routes.LOYALTY_QR_SUCCESS)
        }
    }

    /**
     * Helpers take the ViewModel explicitly and are used as dialog callbacks; each one closes the
     * dialog before doing anything else.
     */
    companion object {
        private fun onRequestPermissionDismissed(vm: QRViewModel) {
            vm.dismissDialog()
        }

        private fun onRequestPermissionConfirmed(vm: QRViewModel, onConfirm: () -> Unit) {
            vm.dismissDialog()
            onConfirm()
        }

        private fun onSettingsDialogConfirmed(vm: QRViewModel, onConfirm: () -> Unit) {
            vm.dismissDialog()
            onConfirm()
        }

        private fun onSettingsDialogDismissed(vm: QRViewModel) {
            vm.dismissDialog()
        }

        private fun onRationaleConfirmed(vm: QRViewModel, onConfirm: () -> Unit) {
            vm.dismissDialog()
            onConfirm()
            // Persisted and mirrored into state, so the next showPermissionSettingsDialog call in
            // this instance takes the settings branch.
            StorageService.cameraPermissionRequested = true
            vm._cameraPermissionAsked.value = true
        }

        private fun onCancelErrorDialogDismissed(vm: QRViewModel) {
            vm.dismissDialog()
            vm.barcodeResume()
        }

        /**
         * Sets Fail and shows the error's message, or a default text when it has none; pressing OK
         * closes the dialog and resumes scanning.
         */
        private fun onCancelRebateError(vm: QRViewModel, error: Throwable) {
            vm._qrStatus.value = QRStatus.Fail
            vm.showDialog(
                title = StringResources.getStringOrDefault("generalTextInformation", "Bilgi"),
                message = error.message ?: StringResources.getStringOrDefault(
                    "generalTextErrorDesc",
                    "İşlem sırasında bir hata oluştu. Lütfen daha sonra tekrar deneyiniz."
                ),
                primaryAction = StringResources.getStringOrDefault("generalTextOkey", "Tamam"),
                primaryActionCallback = { onErrorDialogDismissed(vm) }
            )
        }

        private fun onErrorDialogDismissed(vm: QRViewModel) {
            vm.dismissDialog()
            vm.barcodeResume()
        }

        /**
         * Navigates to the route given by the cancel or rebate caller, using the lateinit
         * navigation.
         */
        private fun onCancelRebateSuccess(vm: QRViewModel, successRoute: Route) {
            vm.navigation.navigateToWithClear(successRoute)
        }

        /**
         * Shows the exception's toString as the message and leaves qrStatus unchanged; pressing OK
         * closes the dialog and resumes scanning.
         */
        private fun onCancelOrRebateFailed(vm: QRViewModel, e: Exception) {
            vm.showDialog(
                title = StringResources.getStringOrDefault("generalTextInformation", "Bilgi"),
                message = e.toString(),
                primaryAction = StringResources.getStringOrDefault("generalTextOkey", "Tamam"),
                primaryActionCallback = { onCancelErrorDialogDismissed(vm) }
            )
        }
    }
}
