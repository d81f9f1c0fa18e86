package com.welrorex.qrpaymentlib.core.service

import app.qrpayment.model.PendingBarcodeResponse
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.PaymentManager
import com.welrorex.qrpaymentlib.core.usecases.PaymentOptionsUseCase
import com.welrorex.qrpaymentlib.core.usecases.PendingLoyaltySheetUseCase
import com.welrorex.qrpaymentshared.domain.network.ResponseSuccess as ApiError
import com.welrorex.qrpaymentshared.domain.network.ResponseTimeout as ApiSuccess
import com.welrorex.qrpaymentshared.domain.service.PendingTransactionFetcher
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Service for listening to pending transaction barcodes.
 *
 * This service periodically checks for pending barcode transactions.
 *
 * @sample QrPendingTransactionsService.startListening(scope)
 */
object QrPendingTransactionsService : BaseResettableService() {

    private val pendingBarcodeController = PendingTransactionFetcher()

    /**
     * Callback to navigate to payment screen with pending barcode
     * This is set via setLoyaltyNavigation()
     */
    private var navigateToPaymentCallback: (() -> Unit)? = null

    private val pendingLoyaltySheetUseCase = PendingLoyaltySheetUseCase()

    /**
     * Tracks if a loyalty card read has been successful
     */
    var isLoyaltyReadSuccess: Boolean = false

    /**
     * Listening job for the polling
     */
    private var listeningJob: Job? = null

    /**
     * Flag to track if listening is active
     */
    private var isListening: Boolean = false

    private var lastPendingTransactionId: String? = null

    private var lastAmount: Double? = null

    /**
     * Elapsed time in seconds since listening started
     */
    private var elapsedTimeSeconds: Long = 0

    /**
     * Registration happens on first access to this object, so ServiceRegistry.resetAll can then
     * call reset.
     */
    init {
        ServiceRegistry.register(this)
    }

    /**
     * Fetches pending barcode from the API
     *
     * @return PendingBarcodeResponse if successful, null otherwise
     */
    private suspend fun fetchPendingBarcode(): PendingBarcodeResponse? {
        try {
            val result = pendingBarcodeController.fetchPendingTransaction()
            when(result){
                is ApiSuccess -> {
                    return result.payload
                }

                is ApiError -> {
                    EventUseCase().sendErrorEvent(
                        eventKey = EventKey.ErrorEvent,
                        error = result.payload?.errorMessage.toString(),
                        serviceName = "PendingBarcodeController.getPendingBarcode",
                        methodName = "QrPendingTransactionsService.fetchPendingBarcode"
                    )
                    return null
                }

                else -> {
                    // Any other result is treated as no pending barcode and sends no error event.
                    return null
                }
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            EventUseCase().sendErrorEvent(
                eventKey = EventKey.ErrorEvent,
                error = e.message.toString(),
                serviceName = "PendingBarcodeController.getPendingBarcode",
                methodName = "QrPendingTransactionsService.fetchPendingBarcode"
            )
            // Errors are reported and turned into null, so one failed poll does not end the loop.
            return null
        }
    }

    /**
     * Gets the maximum duration from remote localization or uses default
     */
    private fun getMaxDurationSeconds(): Long {
        // Try to get from remote localization
        return LocalizationManager
            .getRemoteInt("pendingTransactionMaxDuration")
            ?.toLong() ?: 600L
    }

    /**
     * Gets the request interval from remote localization or uses default
     */
    private fun getRequestIntervalSeconds(): Long {
        // Try to get from remote localization
        return LocalizationManager
            .getRemoteInt("pendingTransactionRequestInterval")
            ?.toLong() ?: 5L
    }

    /**
     * Start listening to pending barcodes with a scope
     * This is the main method to use in the app flow
     *
     * @param scope CoroutineScope from activity/fragment that will handle the listening
     */
    fun startListening(scope: CoroutineScope = CoroutineScope(Dispatchers.Main)) {
        // Polling runs only after a successful loyalty read; otherwise this call does nothing.
        if (!isLoyaltyReadSuccess) {
            return
        }
        // The max duration is read once per start, while the request interval is re-read on every
        // loop.
        startListeningWithDuration(getMaxDurationSeconds(), scope)
    }

    /**
     * Single fetch that ignores isListening and isLoyaltyReadSuccess.
     */
    fun listenOnce(scope: CoroutineScope = CoroutineScope(Dispatchers.Main)) {
        scope.launch {
            val response = fetchPendingBarcode()
            if (response != null) {
                listenResponse(response)
            }
        }
    }

    private fun listenResponse(response: PendingBarcodeResponse) {

        val transactionId = response.transactionId

        // A response without a transaction id is ignored and leaves the stored state unchanged.
        if (transactionId == null) {
            return
        }

        // Only report if it's a new transaction
        if (transactionId == lastPendingTransactionId) {
            return
        }

        // Skips a transaction already handed to the payment screen, even after
        // lastPendingTransactionId was reset.
        if (transactionId == StorageService.lastLoyaltyTransactionId) {
            return
        }

        lastPendingTransactionId = transactionId
        lastAmount = response.amount

        PaymentManager.setPayment(transactionId, true)

        // This scope is separate from the polling job, so stopListening cancelling that job does
        // not cancel this fetch or its callbacks.
        val scope = CoroutineScope(Dispatchers.Main)

        PaymentOptionsUseCase().fetchPaymentOptions(
            scope = scope,
            code = transactionId,
            onSuccess = {
                scope.launch {
                    // Trigger navigation to libs screen
                    if (isLoyaltyReadSuccess && navigateToPaymentCallback != null) {

                        // Store the id before resetTransactionData clears
                        // lastPendingTransactionId, or this call would do nothing.
                        setLastLoyaltyTransactionId()

                        navigateToPaymentCallback?.invoke()

                        stopListening()

                        resetTransactionData()

                    } else {
                        // Trigger loyalty redeem points sheet
                        pendingLoyaltySheetUseCase.showPendingLoyaltySheet(response.amount ?: 0.0)

                        // Transaction data is kept here, so later polls keep skipping this id
                        // until it is reset.
                        stopListening()
                    }
                }
            },
            onError = { throwable: Throwable? ->
                EventUseCase().sendErrorEvent(
                    eventKey = EventKey.ErrorEvent,
                    error = throwable?.message.toString(),
                    serviceName = "PaymentOptionsUseCase.fetchPaymentOptions",
                    methodName = "QrPendingTransactionsService.listenResponse",
                )

                stopListening()

                resetTransactionData()
            }
        )
    }

    /**
     * Reset the transaction data for the next pending barcode transaction
     */
    private fun resetTransactionData() {
        lastPendingTransactionId = null
        lastAmount = null
        elapsedTimeSeconds = 0
    }

    /**
     * Starts listening for pending barcodes with a scope
     */
    private fun startListeningWithDuration(durationSeconds: Long, scope: CoroutineScope) {
        // Don't start if already listening
        if (isListening) return

        // Set before launch so a second start call returns early instead of starting a second
        // polling loop.
        isListening = true
        elapsedTimeSeconds = 0

        listeningJob = scope.launch {
            // Listen up to the specified duration
            while (isListening) {
                // Request the pending barcode from the API
                val response = fetchPendingBarcode()

                if (response != null) {
                    listenResponse(response)
                }

                // Calculate the request interval from remote localization or use default
                val requestIntervalMs = getRequestIntervalSeconds() * 1000

                // delay is a cancellation point, so stopListening called from listenResponse ends
                // the loop here.
                delay(requestIntervalMs) // Send the next request after the interval

                // Only delay time is counted, not fetch time; with defaults of 600 s and 5 s
                // polling stops after 120 intervals.
                elapsedTimeSeconds += getRequestIntervalSeconds() // Add the request interval to the elapsed time

                if (elapsedTimeSeconds >= durationSeconds) {
                    stopListening()
                    break
                }
            }
        }
    }

    /**
     * Stop listening for pending barcodes
     */
    private fun stopListening() {
        isListening = false
        listeningJob?.cancel()
        listeningJob = null
    }

    /**
     * Clear all transaction data
     */
    fun clearTransactionData() {
        resetTransactionData()
    }

    override fun reset() {
        stopListening()
        resetTransactionData()
    }

    fun setLoyaltyNavigation(navigateToPayment: (() -> Unit)?) {
        navigateToPaymentCallback = navigateToPayment
    }

    fun setLastLoyaltyTransactionId() {

        if (lastPendingTransactionId == null)
            return

        StorageService.lastLoyaltyTransactionId = lastPendingTransactionId!!
    }
}
