package com.branotra.sm.ui.checkout.payment.changepaymenttype

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import pelriren.masterpass.data.MasterPassCard
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.domain.wallet.ActivateUserWalletUseCase
import com.branotra.sm.data.checkout.domain.wallet.CheckUserWalletUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetMasterpassTokenUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayAccessTokenUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetWalletBalanceDetailUseCase
import com.branotra.sm.data.checkout.model.wallet.WalletBalanceDetailResponse
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.request.checkout.PaymentType as PaymentChannel
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.repository.MoneyPayRepository
import com.branotra.sm.ui.checkout.payment.PaymentMethod
import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.model.PointsAndChequesData
import kotlinx.coroutines.flow.MutableStateFlow
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentBase as MasterpassCards
import com.branotra.sm.ui.infinitescroll.list.Event
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.checkout.model.InstallmentInfoRaw
import com.branotra.sm.ui.checkout.payment.BalancePaymentMethod
import com.branotra.sm.ui.checkout.payment.LoanPaymentMethod
import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel.PaymentEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption as MoneyPayPaymentOptions

/**
 * Shared state for the change-payment-type handlers, which call its repositories and use cases and
 * write its LiveData.
 */
class ChangePaymentTypeViewModel(
    val companyStore: CompanyStore,
    val application: Application,
    val masterPassRepository: MasterPassRepository,
    val moneyPayAccessTokenUseCase: GetMoneyPayAccessTokenUseCase,
    val checkUserWalletUseCase: CheckUserWalletUseCase,
    val getMasterpassTokenUseCase: GetMasterpassTokenUseCase,
    val moneyPayRepository: MoneyPayRepository,
    val activateUserWalletUseCase: ActivateUserWalletUseCase,
    val getWalletBalanceDetailUseCase: GetWalletBalanceDetailUseCase
) : ScreenViewViewModel() {
    val walletBalanceDetail = MutableLiveData<WalletBalanceDetailResponse>()
    val walletCheckResult = MutableLiveData<WalletActionResult>()
    var paymentAmount: Long = 0
    var checkoutInfo: CheckoutInfo? = null
    /** The cart line id (the checkout's id); the fragment sets it from CheckoutViewModel.checkoutInfo. */
    var lineId: Long = 0L
    var paymentMethod: PaymentMethod? = null
    val deliveryProviderType: DeliveryProviderType = DeliveryProviderType.NONE
    val bagType: BagType = BagType.PLASTIC_BAG
    /**
     * Insertion order is kept and a duplicate id is stored only once.
     */
    val pendingIds = LinkedHashSet<Any>()
    /**
     * The card loader, linker and wallet handler read this, so it must be assigned first or
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var masterpassToken: String
    var selectedMasterPassCard: MasterPassCard? = null
    val pointsAndChequesData = PointsAndChequesData()
    val moneyPayAccessToken = MutableLiveData<Boolean?>()
    /** The wallet view's "use wallet balance" check; ChangePaymentTypeState carries it on cancel. Null until the user ticks it. */
    var useWalletBalance: Boolean? = null

    // Observers
    val stateFlow: MutableStateFlow<PaymentMethod?> = MutableStateFlow(null)
    val walletActivated = MutableLiveData<Event<Unit>?>()
    val cardSelection = MutableLiveData<Event<CardItemModel>?>()
    val refreshEvent = UnitLiveData()
    val masterpassLinked = MutableLiveData<Event<Unit>?>()
    val masterpassCheck = MutableLiveData<WalletActionResult>()
    val walletCheck = MutableLiveData<WalletActionResult>()

    var isFirstLoad = true
    val moneyPayPaymentOptions = MutableLiveData<List<MoneyPayPaymentOptions>?>()

    val loanPaymentTypes = setOf(
        PaymentType.LOAN,
        PaymentType.WALLET_INTERNAL
    )

    /**
     * Names of every PaymentChannel entry, built once per view model instance.
     */
    val allowedPaymentNames: Set<String> = PaymentChannel.entries.map { it.name }.toSet()

    val masterpassCards = MutableLiveData<MasterpassCards?>()

    /**
     * True only when anyDueInstallments is exactly true and at least one string equals a
     * PaymentChannel name, case-sensitively. A null or false flag, or a null or empty list, gives
     * false; a list whose strings match no PaymentChannel name also gives false.
     */
    fun onCheckedWalletAmount(checked: Boolean) {
        useWalletBalance = checked
    }

    /**
     * Loads the wallet balance detail for the info sheet; the fragment opens
     * WalletBalanceInfoDialogFragment when walletBalanceDetail is published. If the call throws,
     * the previous detail stays published.
     */
    fun onClickWalletInfo() {
        launchInScope {
            walletBalanceDetail.value = getWalletBalanceDetailUseCase.execute()
        }
    }

    fun hasAllowedPaymentType(anyDueInstallments: Boolean?, paymentTypes: List<String>?): Boolean {
        return anyDueInstallments == true &&
                !paymentTypes.isNullOrEmpty() &&
                paymentTypes.any { it in allowedPaymentNames }
    }

    // region Streams and actions of ChangePaymentTypeFragment (written from the screen's use; GUESS where noted)

    /** The payment type picked on this screen; a coupon type clears discounts and points (posted nowhere yet). */
    val paymentTypeSource = MutableLiveData<PaymentType?>()
    /** Installment info of the picked type; the screen shows its rates. */
    val installmentSource = MutableLiveData<InstallmentInfoRaw?>()
    val cardSource = MutableLiveData<CardItemModel>()
    /** RoboSell delivery fee shown on the loan view (posted nowhere yet). */
    val deliveryFeeSource = MutableLiveData<Int?>()
    val walletSource = MutableLiveData<WalletAmount?>()
    val pointsSource = MutableLiveData<PointsSelection?>()
    val discountSource = MutableStateFlow<DiscountType?>(null)
    val pointsAndChequesSource = MutableLiveData<PointsAndChequesData?>(pointsAndChequesData)
    val pointsAndChequeLabelText = MutableLiveData<String?>()
    /** Events for the activity-scoped PaymentChoiceViewModel (its onPaymentEvent). */
    val eventFlow = MutableSharedFlow<PaymentEvent>(extraBufferCapacity = 8)
    val uiStateFlow = MutableStateFlow(ChangePaymentTypeUiState())

    fun onPaymentContinueClicked() {
        eventFlow.tryEmit(PaymentEvent.Continue)
    }

    fun onWalletClickPay() {
        stateFlow.value = BalancePaymentMethod
        eventFlow.tryEmit(PaymentEvent.Select(PaymentType.WALLET_INTERNAL))
    }

    fun onLoanClickPay() {
        stateFlow.value = LoanPaymentMethod
        eventFlow.tryEmit(PaymentEvent.Select(PaymentType.LOAN))
    }

    /** Result of the wallet MasterPass account check (the "allow" tap). */
    val masterPassAccountStatus = MutableLiveData<masterpass.MasterPassAccountStatus?>()

    /** The MasterPass "allow" tap: checks the wallet's MasterPass account with the token (as MasterPassCheckAction does). */
    fun masterPassAllowChanged() {
        launchInScope { masterPassAccountStatus.value = masterPassRepository.checkMasterPass(masterpassToken, true) }
    }

    fun onClickActivateWallet() {
        launchInScope {
            activateUserWalletUseCase.execute()
            walletActivated.value = Event(Unit)
        }
    }

    fun setPointsAndChequeLabelText(text: String?) {
        pointsAndChequeLabelText.value = text
    }

    /** No type offered: nothing can be continued with. */
    fun onNoPaymentTypeAvailable() {
        stateFlow.value = null
        uiStateFlow.value = uiStateFlow.value.copy(isContinueEnabled = false)
    }

    fun onInstallmentSelected(selection: Pair<PaymentType, InstallmentInfoRaw>?) {
        installmentSource.value = selection?.second
    }

    fun handlePaymentValidation(isValid: Boolean) {
        uiStateFlow.value = uiStateFlow.value.copy(isContinueEnabled = isValid)
    }

    /** The queued command of PaymentChoiceViewModel (number already registered): the MasterPass check runs again (GUESS). */
    fun onPaymentCommand(command: Any?) {
        masterPassAllowChanged()
    }

    /** Wallet subscription check (CheckUserWalletAction): subscribed with its balance, or not (null balance). */
    val walletState = MutableLiveData<Pair<Boolean, Int?>>()

    /** Service error 99118 of the payment (action 0) or of the card (ServiceErrorHandler). */
    val paymentErrorMessage = MutableLiveData<String?>()
    val cardErrorMessage = MutableLiveData<String?>()

    /** The payment types the checkout offers: each payment group's type and its sub types. */
    val availablePaymentTypes: List<PaymentType>
        get() = checkoutInfo?.paymentGroups.orEmpty().flatMap { group ->
            group?.subPaymentTypes.orEmpty().mapNotNull { it?.paymentType } + listOfNotNull(group?.paymentType)
        }

    /** Names the bus collector of another version of this screen uses for the members above. */
    val selectedPaymentMethod: PaymentMethod? get() = paymentMethod
    var masterPassCard: MasterPassCard?
        get() = selectedMasterPassCard
        set(value) { selectedMasterPassCard = value }

    /** Wallet chosen again after an OTP: the screen reloads the checkout payment (refreshEvent). */
    fun checkoutPaymentRefresh() {
        refreshEvent.call()
    }

    fun masterPassCheck() = masterPassAllowChanged()

    // endregion
}

/** Button state of the change-payment-type screen. */
data class ChangePaymentTypeUiState(val isContinueEnabled: Boolean = false)

/** The wallet balance against the cart amount, for CheckoutWalletView.setWalletAmount. */
data class WalletAmount(val balance: Int?, val cartAmount: Int)

/** The points choice the screen forwards as PointsAndChequesData. */
data class PointsSelection(val usePoint: Boolean, val pointsAmount: Int)

/** Sets the value, as the screen's clearSelections calls it. */
fun <T> MutableStateFlow<T>.update(value: T) {
    this.value = value
}
