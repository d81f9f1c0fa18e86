/*
 * Backs the payment screen. On construction it reads the cached payment options from
 * PaymentManager and fills Compose state for the total, the summed money balances, the summary
 * rows and the balance rows, or shows a warning dialog when nothing is cached. User actions open
 * and close the card and balance sheets, copy a new card selection, and flip whether balances are
 * applied, which rebuilds the summary rows. Submitting disables the button and launches a timed
 * call. That call subtracts the balances, fetches a 3D Secure token when the remainder is high
 * enough, and completes the payment. Success navigates away, and every failure path re-enables the
 * button and shows a dialog.
 */
package com.welrorex.qrpaymentlib.presentation.feature.payment

import localization.LocalizedValueProviders
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import com.welrorex.mpfoundation.navigation.Navigation
import com.welrorex.qrpaymentlib.core.analytic.enums.EventKey
import com.welrorex.qrpaymentlib.core.analytic.usecase.EventUseCase
import com.welrorex.qrpaymentlib.core.manager.LocalizationManager
import com.welrorex.qrpaymentlib.core.manager.PaymentManager
import com.welrorex.qrpaymentlib.core.models.CardItem
import com.welrorex.qrpaymentlib.core.service.StorageService
import com.welrorex.qrpaymentlib.core.ui.QRBaseViewModel
import com.welrorex.qrpaymentlib.core.usecases.PaymentCompleteUseCase
import com.welrorex.qrpaymentlib.masterpass.manager.QRMasterpassTokenManager
import com.welrorex.qrpaymentlib.masterpass.service.QRMasterpassAccountService
import com.welrorex.qrpaymentlib.presentation.feature.payment.component.paymentSummary.PaymentSummaryItem
import com.welrorex.qrpaymentlib.presentation.navigation.constants.Routes
import app.qrpayment.model.PaymentOptionsResponse
import com.welrorex.qrpaymentshared.domain.network.ResponseEmpty
import com.welrorex.qrpaymentshared.domain.network.ResponseConflict
import kotlinx.coroutines.TimeoutCancellationException
import app.qrpayment.model.PaymentAmount

class PaymentViewModel: QRBaseViewModel() {
    val isMoneyBalancesSheetPresented: MutableState<Boolean> = mutableStateOf(false)
    val isChangeCardPresented: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Set to false when a submit starts. It returns to true only on the error or warning paths.
     */
    val submitButtonEnabled : MutableState<Boolean> = mutableStateOf(true)
    /**
     * Only this class can flip it, through toggleUseMoneyBalancesChecked. It starts as true, so
     * balances are applied by default.
     */
    var useMoneyBalancesChecked: MutableState<Boolean> = mutableStateOf(true)
        private set
    /**
     * Sum of every balance in the cached options. It stays 0.0 when no options are cached.
     */
    val totalBalance: MutableDoubleState = mutableDoubleStateOf(0.0)
    val totalPaymentAmount: MutableDoubleState = mutableDoubleStateOf(0.0)
    /**
     * A snapshot of the account service's selection taken at construction. Later changes there
     * reach this field only when updateSelectedCard copies them.
     */
    val selectedCard: MutableState<CardItem?> = mutableStateOf(QRMasterpassAccountService.selectedCard.value)
    val paymentSummaryItems: MutableState<List<PaymentSummaryItem>> = mutableStateOf(emptyList())
    val moneyBalanceItems: MutableState<List<MoneyBalanceItemModel>> = mutableStateOf(emptyList())

    /**
     * Runs after the property initializers above, so buildPaymentSummaryItems already sees
     * useMoneyBalancesChecked as true. Fields declared below this block would still be unset when
     * initPaymentOptions writes them.
     */
    init {
        initPaymentOptions()
        onPaymentViewOpened()
    }

    // MARK: - User Actions

    fun changeCardButtonClick() {
        EventUseCase().sendViewEvent(EventKey.ViewStoredCardsSheet)
        setChangeCardSheetVisible(true)
    }

    fun clickExitPayment(navigation: Navigation) {
        // Hands the dialog and its three event keys (button, approve, cancel) to the base class.
        showExitModuleDialog(
            navigation = navigation,
            buttonEventKey = EventKey.ExitPaymentButtonClicked,
            approveEventKey = EventKey.ExitPaymentDialogApproveButtonClicked,
            cancelEventKey = EventKey.ExitPaymentDialogCancelButtonClicked
        )
    }

    /**
     * Closing does not copy the service's selection, so selectedCard keeps its previous value.
     */
    fun clickStoredCardClose() {
        EventUseCase().sendActionEvent(EventKey.ExitStoredCardSheetButtonClicked)
        setChangeCardSheetVisible(false)
    }

    fun clickStoredCardContinueButton() {
        EventUseCase().sendActionEvent(EventKey.StoredCardContinueButtonClicked)
        updateSelectedCard()
    }

    fun moneyBalanceRightSideClick() {
        EventUseCase().sendViewEvent(EventKey.ViewBalanceSheet)
        setMoneyBalancesSheetVisible(true)
    }

    fun setMoneyBalancesSheetVisible(status: Boolean) {
        isMoneyBalancesSheetPresented.value = status
    }

    fun submitPayment(navigation: Navigation) {
        setSubmitButtonEnabled(false)
        EventUseCase().sendActionEvent(EventKey.PaymentButtonClicked)

        // The timeout is read remotely only when a string provider is set. A null, empty or
        // literal "DEFAULT_VALUE" result falls back to 15000 ms; otherwise the text is parsed as
        // milliseconds.
        val timeoutString = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("paymentSubmitTimeout") else null
        val timeoutDelay = if (timeoutString.isNullOrEmpty() || timeoutString == "DEFAULT_VALUE") "15000".toLong() else timeoutString.toLong()

        // The remote 3D Secure limit and switch are read inside call, so each submit uses the
        // current values, with 2000 and true as fallbacks.
        safeApiCallLaunch(
            timeoutMillis = timeoutDelay,
            onError = { showSubmitPaymentError(it) },
            call = {
                val shouldUseOnlyCard = !useMoneyBalancesChecked.value
                var amount = totalPaymentAmount.doubleValue
                val totalMoney = totalBalance.doubleValue
                val minimumLimitFor3D = (if (LocalizedValueProviders.intProvider != null) LocalizationManager.getRemoteInt("secure3DMinLimit") else null) ?: 2000
                val isThreeDSecureActiveFromRemote = (if (LocalizedValueProviders.booleanProvider != null) LocalizationManager.getRemoteBoolean("secure3DActive") else null) ?: true

                if (useMoneyBalancesChecked.value) {
                    // With balances applied, the card pays only the remainder, clamped at zero. A
                    // total of 150 with balances of 100 gives 50, and a total of 150 with balances
                    // of 200 gives 0.
                    amount -= totalMoney
                    if (amount < 0) amount = 0.0
                }

                // A 3D Secure token is required only above the remote limit
                if (isThreeDSecureActiveFromRemote && amount > minimumLimitFor3D) {
                    // With the fallback limit of 2000, a remainder of 2500 fetches a token but
                    // exactly 2000 does not, because the test is strictly greater. With balances
                    // unchecked, the full total is compared.
                    val tokenResult = fetchMasterpassToken()
                    if (!tokenResult) {
                        val errorMsg = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("paymentMasterpass3DTokenExceptionMsg") else null
                        // A failed token aborts before completePayment runs. The thrown message is
                        // the remote text, or a built-in fallback when that text is empty or
                        // "DEFAULT_VALUE".
                        throw Exception(if (errorMsg.isNullOrEmpty() || errorMsg == "DEFAULT_VALUE") "Masterpass token alınamadı. Lütfen tekrar deneyin." else errorMsg)
                    }
                }
                completePaymentWithCallback(shouldUseOnlyCard, amount, navigation)
            }
        )
    }

    fun toggleUseMoneyBalancesChecked() {
        useMoneyBalancesChecked.value = !useMoneyBalancesChecked.value
        // Rebuilds from the cached options rather than from stored state, after the flip above,
        // because buildPaymentSummaryItems branches on the new value. With no cached options,
        // checked mode yields no rows.
        val items = PaymentManager.paymentOptionsData?.payload?.options?.firstOrNull()?.amounts ?: emptyList()
        paymentSummaryItems.value = buildPaymentSummaryItems(items)
    }

    // MARK: - Helper Functions
    private fun handlePaymentOptions(item: ResponseEmpty) {
        // Returns without touching any state when payload is null, leaving the totals at 0.0 and
        // the lists empty.
        val paymentOption = item.payload ?: return
        val balances = paymentOption.balances

        totalPaymentAmount.doubleValue = paymentOption.totalPaymentAmount
        totalBalance.doubleValue = balances.sumOf { it.balance }

        // Only the first option's amounts feed the summary.
        val paymentOptions = paymentOption.options.firstOrNull()?.amounts ?: emptyList()
        paymentSummaryItems.value = buildPaymentSummaryItems(paymentOptions)

        // Builds one row per balance, taking the title and image from MoneyBalanceTypeEnum for the
        // account type.
        moneyBalanceItems.value = balances.map { item ->
            val type = MoneyBalanceTypeEnum.fromRawValue(item.accountType)
            MoneyBalanceItemModel(
                title = type.title,
                balance = item.balance,
                imageUrl = type.imageUrl)

        }
    }

    private fun updateSelectedCard() {
        // Copies the service's current selection and closes the sheet. This is the only place
        // selectedCard changes after construction.
        selectedCard.value = QRMasterpassAccountService.selectedCard.value
        setChangeCardSheetVisible(false)
    }

    private fun setSubmitButtonEnabled(status: Boolean) {
        submitButtonEnabled.value = status
    }

    private fun setChangeCardSheetVisible(status: Boolean) {
        isChangeCardPresented.value = status
    }

    private fun onPaymentViewOpened() {
        // Set on every construction, even when no payment options were cached.
        StorageService.hasSeenPaymentView = true
    }

    // MARK: - Private Methods

    private fun buildPaymentSummaryItems(amounts: List<PaymentAmount>): List<PaymentSummaryItem> {
        // When checked, builds one row per amount, keeping accountTypeDesc when present and
        // otherwise using the enum title. When unchecked, builds a single TOPUP row that carries
        // the whole totalPaymentAmount, whatever the amounts are.
        return if (useMoneyBalancesChecked.value) {
            amounts.map {
                val key = it.accountType
                val accountTypeDesc = it.accountTypeDesc ?: MoneyBalanceTypeEnum.fromRawValue(key).title
                val accountItem = PaymentAmount(accountType = key, priority = it.priority, balance = it.balance, accountTypeDesc = accountTypeDesc)
                PaymentSummaryItem.FromAmount(accountItem)
            }
        } else {
            val accountType = AmountUsageEnum.TOPUP
            val paymentAmount = PaymentAmount(accountType = accountType.rawValue, priority = 0, balance = totalPaymentAmount.doubleValue, accountTypeDesc = accountType.title)
            listOf(PaymentSummaryItem.FromAmount(paymentAmount))
        }
    }

    /**
     * Called once from init. With no cached data, the screen keeps its zero and empty state and
     * only shows a warning, with remote title and text or built-in fallbacks.
     */
    private fun initPaymentOptions() {
        val paymentOption = PaymentManager.paymentOptionsData
        if (paymentOption != null){
            handlePaymentOptions(paymentOption)
        } else {
            var warningTitle = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextWarning") else null
            if (warningTitle.isNullOrEmpty() || warningTitle == "DEFAULT_VALUE") {warningTitle = "Uyarı"}

            var warningText = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("paymentOptionsNotFound") else null
            if (warningText.isNullOrEmpty() || warningText == "DEFAULT_VALUE") {warningText = "Ödeme seçenekleri bulunamadı."}
            
            showDialog(warningTitle, warningText)
        }
    }

    private suspend fun fetchMasterpassToken(): Boolean {
        val tokenResult = QRMasterpassTokenManager.getMasterpassToken(true, "SECURE_3D")
        // Any result other than ResponseConflict (the manager's failure) counts as success.
        return tokenResult !is ResponseConflict
    }

    private suspend fun completePaymentWithCallback(
        shouldUseOnlyCard: Boolean,
        amount: Double,
        navigation: Navigation
    ) {
        // A new use case per submit, bound to the given navigation. selectedCard is read here,
        // after any token fetch, not when the button was pressed.
        val methods = PaymentCompleteUseCase(navigation = navigation)

        methods.completePayment(
            selectedCard.value,
            amount,
            shouldUseOnlyCard,
            onSuccess = {
                navigateToPaymentSuccess(navigation)
            },
            onFailure = {message ->
                showCompletionWarning(message.orEmpty())
            },
            onException = {error ->
                showCompletionError(error)
            }
        )
    }
    /**
     * Handles exceptions from completePayment. It re-enables submit and shows the throwable's
     * localized message under an error title, or an empty body when there is no message.
     */
    private fun showCompletionError(it: Throwable) {
        setSubmitButtonEnabled(true)
        var title = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextError") else null
        if (title.isNullOrEmpty() || title == "DEFAULT_VALUE") title = "Hata"
        showDialog(title, it.localizedMessage ?: "")
    }

    /**
     * Handles failure messages from completePayment. A null message arrives here as an empty
     * string.
     */
    private fun showCompletionWarning(it: String) {
        setSubmitButtonEnabled(true)
        var title = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextWarning") else null
        if (title.isNullOrEmpty() || title == "DEFAULT_VALUE") title = "Uyarı"
        showDialog(title, it)
    }

    /**
     * Re-enabling comes first, so the user can retry whichever dialog follows.
     */
    private fun showSubmitPaymentError(it: Exception) {
        setSubmitButtonEnabled(true)
        // A timeout gets its own localized message. Any other exception is shown through
        // its localized message.
        if (it is TimeoutCancellationException) {

            var title = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextInformation") else null
            if (title.isNullOrEmpty() || title == "DEFAULT_VALUE") title = "Bilgi"

            var errorMessage = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("paymentSubmitTimeoutDesc") else null
            if (errorMessage.isNullOrEmpty() || errorMessage == "DEFAULT_VALUE") errorMessage = "Ödeme işlemi belirtilen süre içerisinde gerçekleştirilemedi. Lütfen tekrar deneyin."

            showDialog(title, errorMessage)
        } else {
            // Both branches use the same information title with the same fallback.
            var title = if (LocalizedValueProviders.stringOrEmptyProvider != null) LocalizationManager.getRemoteStringOrEmpty("generalTextInformation") else null
            if (title.isNullOrEmpty() || title == "DEFAULT_VALUE") title = "Bilgi"

            showDialog(title, it.localizedMessage ?: "")
        }
    }

    /**
     * Navigates with navigateToWithClear to the success route. This is the only path that leaves
     * submitButtonEnabled false.
     */
    private fun navigateToPaymentSuccess(navigation: Navigation) {
        navigation.navigateToWithClear(Routes.PAYMENT_SUCCESS)
    }
}
