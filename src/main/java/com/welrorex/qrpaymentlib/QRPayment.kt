package com.welrorex.qrpaymentlib

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.welrorex.mpfoundation.utils.MPLogger
import com.welrorex.qrpaymentlib.core.analytic.AnalyticEventBus
import com.welrorex.qrpaymentlib.core.analytic.AnalyticEventHandler
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.models.AnyEncodable
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.enums.QREnvironment
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.QREnvironmentManager
import com.welrorex.qrpaymentlib.core.manager.QRPaymentWorkFlowManager
import com.welrorex.qrpaymentlib.core.manager.QrPaymentRemoteConfigManager
import com.welrorex.qrpaymentlib.core.manager.UserManager
import com.welrorex.qrpaymentlib.core.models.QRPaymentCallbackTypes
import com.welrorex.qrpaymentlib.core.service.QrPendingTransactionsService
import com.welrorex.qrpaymentlib.core.service.ServiceRegistry
import com.welrorex.qrpaymentlib.core.service.StorageService
import com.welrorex.qrpaymentlib.masterpass.manager.QRMasterpassTokenManager
import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassService
import com.welrorex.qrpaymentlib.presentation.MainActivity
import com.welrorex.qrpaymentlib.util.isValidTurkishNationalPhone
import com.welrorex.qrpaymentshared.domain.network.ResponseConflict
import com.welrorex.qrpaymentshared.domain.network.ResponseServerError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.DeviceInfo
import network.NetworkConfig
import networkclient.NetworkProvider
import unnamed.WalletState

/**
 * QRPayment ana giriş noktası.
 *
 * Bu class, QRPayment SDK'nın entegrasyonu için kullanılan ana giriş noktasıdır.
 * İstemci uygulamalar, QRPayment özelliklerini kullanmak için bu class üzerinden
 * SDK'yı başlatabilir ve yönetebilir.
 *
 * ----------------------------------------------------------
 * ℹ️ Genel Akış
 * ----------------------------------------------------------
 * 1. Uygulama, [launch] metodunu çağırarak SDK'yı başlatır.
 * 2. SDK, gerekli kimlik doğrulama ve yapılandırma işlemlerini gerçekleştirir.
 * 3. QRPayment işlemleri başlatılır ve sonuçlar geri döner.
 */
object QRPayment {
// -------------------------------------------------------------
// MARK: - Properties
// -------------------------------------------------------------

    /**
     * Servis çağrılarında kullanılan token.
     */
    private var token: String? = null

    /**
     * Başına ülke kodu (+90) eklenmiş kullanıcı telefon numarası.
     */
    private var prefixPhoneNumber: String? = null

    /**
     * Kullanıcı adı.
     */
    private var firstName: String? = null

    /**
     * Kullanıcı Soyadı.
     */
    private var lastName: String? = null

    private var analyticsHandler: AnalyticEventHandler? = null

    /**
     * Akış sonuçlarını istemci uygulamaya iletmek için
     * kullanılan callback referansı.
     */
    private var callback: ((QRPaymentCallbackTypes) -> Unit)? = null

    /**
     * Android tarafında hesap/transaction ekranlarına yönlendirme yapmak için
     * kullanıcı uygulamadan gelen callback.
     */
    private var onNavigateAccountTransactions: ((Context) -> Unit)? = null

    // -------------------------------------------------------------
    // MARK: - Launch & Lifecycle
    // -------------------------------------------------------------

    /**
     * QRPayment SDK'nın yapılandırma, servis başlatma ve Master Pass token'ı üretimi gibi
     * temel süreçlerini başlatır.
     *
     * @param activity QRPayment akışını başlatan Activity instance'ı
     * @param environment Çalışılacak ortam bilgisi
     * @param token      Doğrulama token'ı
     * @param phoneNumber Kullanıcı telefon numarası
     * @param firstName Kullanıcı adı
     * @param lastName Kullanıcı soyadı
     * @param enableLog Loglamanın açık olup olmadığı
     * @param callback SDK akışının sonuçlarını dıştaki native uygulamaya bildirmek için kullanılan callback
     * @param onNavigateAccountTransactions Hesap ve işlem geçmişi ekranına yönlendirme callback'i
     * @param analyticsHandler Analitik olayları dinleyen handler
     */
    @Suppress("unused")
    fun launch(
        activity: Activity,
        environment: QREnvironment,
        token: String,
        phoneNumber: String,
        firstName: String,
        lastName: String,
        enableLog: Boolean = false,
        callback: (QRPaymentCallbackTypes) -> Unit,
        onNavigateAccountTransactions: (Context) -> Unit,
        analyticsHandler: AnalyticEventHandler? = null
    ) {
        // Both checks run before any state is stored, so a rejected call leaves the previous
        // session's token, user and callbacks untouched.
        if (!phoneNumber.isValidTurkishNationalPhone()) {
            callback(QRPaymentCallbackTypes.INVALID_PHONE_FORMAT)
            return
        }

        if (token.isEmpty()) {
            callback(QRPaymentCallbackTypes.TOKEN_EMPTY)
            return
        }

        this.token = token
        // For example, "5001112233" is stored as "+905001112233".
        prefixPhoneNumber = "+90$phoneNumber"
        this.firstName = firstName
        this.lastName = lastName
        this.callback = callback
        this.onNavigateAccountTransactions = onNavigateAccountTransactions
        MPLogger.enableLog = enableLog
        this.analyticsHandler?.let { AnalyticEventBus.shared.remove(it) }
        this.analyticsHandler = analyticsHandler
        if (analyticsHandler != null) {
            AnalyticEventBus.shared.register(analyticsHandler)
        }

        MPLogger.log("🚀 QRPayment.launch() started with environment=$environment, phone=$prefixPhoneNumber")
        // The analytics event carries the number without the +90 prefix, unlike the log line
        // above.
        EventUseCase().sendActionEvent(
            eventKey = EventKey.QRPaymentInitialized,
            parameters = mapOf(
                "phone_number" to AnyEncodable.string(phoneNumber)
            )
        )
        // Reset first so no field from an earlier user survives into this session.
        UserManager.reset()
        // Non-null here: it was assigned just above in this call, with no suspension in between.
        UserManager.setUserInfo(firstName, lastName, prefixPhoneNumber!!)
        // Order matters: storage first, then environment, because the network setup reads the base
        // URL and token that setUpEnvironment depends on. Token generation needs the network
        // configured.
        CoroutineScope(Dispatchers.Main).launch {
            // The application context is passed so long-lived services do not keep the Activity
            // alive.
            StorageService.init(activity.applicationContext)
            setUpEnvironment(activity.applicationContext, environment)
            QrPendingTransactionsService.listenOnce()
            // This coroutine is queued on the main thread, so it starts only after the outer one
            // suspends or finishes. This means checkAndResetIfNeeded below begins before the token
            // request.
            CoroutineScope(Dispatchers.Main).launch {
                // The Activity stays referenced until the token call returns, because
                // startWorkflow uses it to open MainActivity.
                masterpassGenerateToken(activity)
            }
            // The property is read when this runs, not when launch was called, so a second launch
            // in between sees the newer number.
            StorageService.checkAndResetIfNeeded(prefixPhoneNumber ?: "")
        }
    }

    /**
     * Servisleri sıfırlar, analitik dinleyicisini ve callback'i bırakır.
     */
    fun cleanup() {
        ServiceRegistry.resetAll()
        // The handler is removed before the bus is destroyed. The navigation callback and token
        // are not cleared here.
        analyticsHandler?.let { AnalyticEventBus.shared.remove(it) }
        AnalyticEventBus.shared.destroy()
        analyticsHandler = null
        callback = null
    }

    // -------------------------------------------------------------
    // MARK: - Public API Methods
    // -------------------------------------------------------------

    /**
     * Hesap ve işlem geçmişi ekranına yönlendirmek için izin verir.
     */
    @Suppress("unused")
    fun navigateToAccountTransactions(context: Context) {
        // Does nothing until a launch call has passed validation and stored the callback.
        onNavigateAccountTransactions?.invoke(context)
    }

    // -------------------------------------------------------------
    // MARK: - Private Methods
    // -------------------------------------------------------------

    /**
     * SDK Ortam kurulumunu yapar
     */
    private fun setUpEnvironment(context: Context, environment: QREnvironment) {
        QREnvironmentManager.environment = environment
        QrPaymentRemoteConfigManager.initialize(context = context)
        LocalizationManager.initialize()
        networkConfigure(context = context)
    }

    /**
     * Ağ istemcisinin yapılandırmasını ayarlar.
     */
    private fun networkConfigure(context: Context) {
        // Settings.Secure.getString can return null, and that value goes into DeviceInfo
        // unchanged.
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // The lazy value is computed once, when DeviceInfo is built below.
        val clientDetail by lazy { androidx.compose.ui.node.Outlines.randomUuid() }
        // Üretici ve model birleştirilerek cihaz adı oluşturulur
        val deviceModel = "${Build.MANUFACTURER} ${Build.MODEL}"
        // The token read here is the one stored in launch, so launch must run before this
        // configuration.
        NetworkProvider.config = NetworkConfig(
            QREnvironmentManager.getBaseUrl(),
            token,
            DeviceInfo(deviceModel, clientDetail, androidId, deviceModel)
        )
    }

    /**
     * Cüzdan durumu ve akış başlatma.
     *
     * Cüzdan durumuna göre açılacak ekranı belirler ve MainActivity'yi başlatır;
     * hata durumunda sonucu native uygulamaya döner.
     */
    private fun startWorkflow(activity: Activity) {
        QRPaymentWorkFlowManager.walletStateControl(
            { walletState: WalletState ->
                val intent = Intent(activity, MainActivity::class.java)
                // Every state other than ACTIVE opens onboarding.
                val startDestination = when (walletState) {
                    WalletState.QRView -> "QR_VIEW"
                    else -> "ONBOARDING"
                }
                intent.putExtra("startDestination", startDestination)
                activity.startActivity(intent)
            },
            { error: Throwable ->
                onWorkflowError(e = error)
            }
        )
    }

    /**
     * Cüzdan akışı başlatılırken beklenmeyen bir hata oluşması durumunda çağrılır.
     *
     * @param e Oluşan hata nesnesi
     */
    private fun onWorkflowError(e: Throwable) {
        // Analytic hata kaydı gönder
        EventUseCase().sendErrorEvent(
            eventKey = EventKey.ErrorEvent,
            error = e.toString(),
            methodName = "startWorkflow",
            serviceName = "QRPayment.startWorkflow"
        )

        // If the throwable has no message, "null" is logged.
        MPLogger.log("⚠️ Workflow step evaluation failed: ${e.message}")

        // Uygulamaya hata döndür
        callback?.invoke(QRPaymentCallbackTypes.WORKFLOW_ERROR)
    }

    /**
     * Master Pass token generate servisi çağrılır; token alınırsa Master Pass servisi
     * başlatılır ve akış devam eder.
     */
    private suspend fun masterpassGenerateToken(activity: Activity) {
        when (val result = QRMasterpassTokenManager.getMasterpassToken(true)) {
            is ResponseServerError -> {
                // This local shadows the session token property. Only its presence is checked
                // here; a null payload and a blank token both end in MASTER_PASS_TOKEN_EMPTY.
                val token = result.payload?.masterPassToken
                if (token.isNullOrBlank()) {
                    MPLogger.log("⚠️ QRMasterpassToken boş geldi.")
                    callback?.invoke(QRPaymentCallbackTypes.MASTER_PASS_TOKEN_EMPTY)
                    return
                }
                QRMasterpassService.initialize(activity.applicationContext)
                // Success is reported before the wallet check, so the client may receive
                // INITIALIZE_SUCCESS followed later by WORKFLOW_ERROR.
                callback?.invoke(QRPaymentCallbackTypes.INITIALIZE_SUCCESS)
                startWorkflow(activity)
            }

            is ResponseConflict -> {
                EventUseCase().sendErrorEvent(
                    eventKey = EventKey.ErrorEvent,
                    error = result.payload.toString(),
                    methodName = "masterpassGenerateToken",
                    serviceName = "QRPayment.masterpassGenerateToken"
                )
                val errorMessage = result.payload.errorMessage
                MPLogger.log("⚠️ QRMasterPassTokenFailure: $errorMessage")
                callback?.invoke(QRPaymentCallbackTypes.MASTER_PASS_TOKEN_FAILURE)
            }

            else -> {
                MPLogger.log("⚠️ QRMasterpassTokenManager Bilinmeyen Hata")
                callback?.invoke(QRPaymentCallbackTypes.MASTER_PASS_UNKNOWN_ERROR)
            }
        }
    }
}
