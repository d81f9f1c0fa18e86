/*
 * Holds the state of the checkout payment step and starts its payment requests. Most state sits in
 * LiveData and StateFlow fields that the screen observes. Methods derive values from checkoutInfo,
 * such as the payable amount, the offered, disabled or hidden payment types and the selected card
 * number, and launch repository or use-case calls whose results are posted back into those fields,
 * with failures sent to postError. lineId must be set before any /checkouts call, and checkoutInfo
 * must be set before the derived getters return anything but empty or default results.
 * selectDiscount and applyDiscount keep selectedDiscountLiveData, selectedDiscountModelFlow and
 * discountStateFlow in step with each other.
 */
package com.branotra.sm.ui.checkout.payment

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.events.UnitLiveData
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentBase
import card.SavedCreditCard
import card.SelectedCard
import card.SelectedMasterPassCard
import pelriren.masterpass.data.MasterPassCard
import com.google.gson.Gson
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.GetQueueEtaUseCase
import com.branotra.sm.data.checkout.domain.GetCheckoutEtaUseCase
import com.branotra.sm.data.checkout.domain.loan.LoanPaymentGetAgreementUseCase
import com.branotra.sm.data.checkout.domain.loan.LoanPaymentUseCase
import com.branotra.sm.data.checkout.domain.wallet.ActivateUserWalletUseCase
import com.branotra.sm.data.checkout.domain.wallet.CheckUserWalletUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetMasterpassTokenUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayAccessTokenUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayLoanAccessTokenUseCase
import com.branotra.sm.data.checkout.domain.wallet.GetWalletBalanceDetailUseCase
import com.branotra.sm.data.checkout.model.DiscountType
import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption
import com.branotra.sm.data.checkout.model.OtpValidation
import com.branotra.sm.data.model.response.checkout.GarantiPayPaymentResponseItem
import com.branotra.sm.data.model.response.checkout.ThreeDSecureResponse
import com.branotra.sm.data.checkout.model.wallet.WalletPaymentRequest
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.masterpass.domain.GetCardsUseCase
import com.branotra.sm.data.masterpass.domain.MasterPassPayUseCase
import com.branotra.sm.data.masterpass.domain.RetrieveMasterpassTokenUseCase
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.request.checkout.CheckDiscountResponse
import com.branotra.sm.data.model.request.checkout.MasterpassPaymentRequest
import com.branotra.sm.data.model.request.checkout.OfflinePaymentRequest
import com.branotra.sm.data.model.request.checkout.PaymentDiscountConflictRequest
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.request.checkout.ResolveConflictAutoClickRequest
import com.branotra.sm.data.model.request.checkout.VoucherRequest
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.model.response.cart.PaymentPreferences
import com.branotra.sm.data.ordernotes.OrderNotesLocalDataSource
import com.branotra.sm.data.repository.AgreementRepository
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.repository.MoneyPayRepository
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.user.model.LocationInfo
import com.branotra.sm.location.LastLocation
import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.domain.PaymentParams
import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.domain.PointsChequesRowBuilder
import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.model.PointsAndChequesData
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.currentLocationInfo
import com.branotra.sm.util.ext.isExcludedCompany
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.AppUtils.formatCurrency as formatPrice
import app.ui.misc.ScreenViewViewModel
import app.navigation.UniqueIdGenerator
import app.company.RemoteConfig
import discount.DiscountInstant as CheckoutDiscount
import discount.Discount as SelectedDiscount
import discountstate.DiscountApplied
import discountstate.DiscountIdle
import com.branotra.sm.util.SingleEventLiveData as LiveEvent
import app.company.RemoteConfig.isBagChoiceEnabled as isBagSelectionEnabled
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import androidx.lifecycle.asFlow
import app.order.state.OrderStateHolder
import format.NumberFormatter

/**
 * Every collaborator arrives through the constructor. The parameters repository and lastLocation
 * have no val, so they are not stored as properties. In member functions the name repository means
 * the CheckoutRepository getter declared further down, while in property initializers and init
 * blocks it still means the DeliveryAddressRepository parameter.
 */
class CheckoutPaymentViewModel(
    val application: Application,
    val orderNotesLocalDataSource: OrderNotesLocalDataSource,
    val getCheckoutEtaUseCase: GetCheckoutEtaUseCase,
    val agreementRepository: AgreementRepository,
    repository: DeliveryAddressRepository,
    val checkoutRepository: CheckoutRepository,
    val analyticsTracker: AnalyticsTracker,
    val pointsChequesRowBuilder: PointsChequesRowBuilder,
    val loanPaymentGetAgreementUseCase: LoanPaymentGetAgreementUseCase,
    val loanPaymentUseCase: LoanPaymentUseCase,
    val masterPassPayUseCase: MasterPassPayUseCase,
    val orderRepository: OrderRepository,
    val gson: Gson,
    val appVersion: String,
    val eventBus: io.reactivex.subjects.BehaviorSubject<*>,
    val getQueueEtaUseCase: GetQueueEtaUseCase,
    lastLocation: LastLocation,
    val masterPassRepository: MasterPassRepository,
    val getWalletBalanceDetailUseCase: GetWalletBalanceDetailUseCase,
    val getMoneyPayAccessTokenUseCase: GetMoneyPayAccessTokenUseCase,
    val getMoneyPayLoanAccessTokenUseCase: GetMoneyPayLoanAccessTokenUseCase,
    val checkUserWalletUseCase: CheckUserWalletUseCase,
    val activateUserWalletUseCase: ActivateUserWalletUseCase,
    val getMasterpassTokenUseCase: GetMasterpassTokenUseCase,
    val companyStore: CompanyStore,
    val orderStateHolder: OrderStateHolder,
    val moneyPayRepository: MoneyPayRepository,
    val uniqueIdGenerator: UniqueIdGenerator,
    val retrieveMasterpassTokenUseCase: RetrieveMasterpassTokenUseCase,
    val masterPassRepository2: MasterPassRepository?,
    val getCardsUseCase: GetCardsUseCase?,
    val checkoutProvider: NumberFormatter,
) : ScreenViewViewModel() {
    // This field is separate from walletStateFlagAsF below, and nothing here copies one into the
    // other, so writing either leaves the other unchanged.
    var walletStateFlag: String? = null
    var lastSelectedId: Long = 0L
    // getSelectedCardNumber reads this card while WalletPaymentMethod is selected. Both wallet
    // payment methods send its maskedPan, and completeMasterPassStoredCardPayment records it as
    // the card that was paid with.
    var masterPassCard: MasterPassCard? = null
    // Nearly every derived getter reads from this. While it is null, calculatePayableAmount starts
    // from 0, getAllPaymentTypes returns an empty list, hasPaymentConflict returns false and
    // trackDiscountDecision sends no events.
    var checkoutInfo: CheckoutInfo? = null
    /** The checkout's id (its cart line id), set by CheckoutPaymentFragment; the /checkouts/{id} calls take it. */
    var lineId: Long = 0L
    var redirectUrl: String? = null
    var sessionToken: String? = null
    // The radio for the chosen method follows selectedPaymentMethodData (CheckoutPaymentUiAction kind 10),
    // so each non-null choice is also published there.
    var selectedPaymentMethod: PaymentMethod? = null
        set(value) {
            // The backing field is assigned first, so an observer reacting to the LiveData can
            // read selectedPaymentMethod and get the new value.
            field = value
            // A null assignment is not forwarded, so after clearing the selection the LiveData
            // still holds the last method that was chosen.
            if (value != null) selectedPaymentMethodData.value = value
        }
    // The setter above only ever writes non-null values here. A direct write to this LiveData can
    // still store null.
    val selectedPaymentMethodData: MutableLiveData<PaymentMethod?> = MutableLiveData()
    /** The other screens' name for selectedPaymentMethod. */
    var selectedMethod: PaymentMethod?
        get() = selectedPaymentMethod
        set(value) {
            // Writing goes through the selectedPaymentMethod setter, so the LiveData publishing
            // rule applies to this alias as well.
            selectedPaymentMethod = value
        }

    /**
     * True when every payment type this checkout offers is disabled, so no method can be chosen
     * (GUESS: the "all payment types closed" check before the payment choice opens).
     */
    @Suppress("UNUSED_PARAMETER")
    fun isMethodClosed(method: PaymentMethod?): Boolean {
        // The argument is not read. The result depends only on checkoutInfo, the company and
        // deliveryProviderType, through the two list getters.
        val allTypes = getAllPaymentTypes()
        // When no types are offered, the isNotEmpty check returns false, because containsAll on an
        // empty list is always true. For example, offered [CASH_ON_DELIVERY, CREDIT_CARD] with
        // disabled [CREDIT_CARD, CASH_ON_DELIVERY, LOAN] gives true, while disabled [CREDIT_CARD]
        // alone gives false.
        return allTypes.isNotEmpty() && getDisabledPaymentTypes().containsAll(allTypes)
    }
    // This field is exposed read-only as moneyPayPaymentOption further down.
    var moneyPayOption: MoneyPayPaymentOption? = null
    // payWithWallet passes this flag as the last field of WalletPaymentRequest.
    var isCardSaved: Boolean = false
    // resolveConflictAutoClick sends this value and uses 1 when it is null.
    var installmentCount: Int? = null
    var installmentText: String? = null
    var campaignCode: String? = null

    val allowedPaymentTypes = setOf(
        PaymentType.CASH_ON_DELIVERY,
        PaymentType.CREDIT_CARD_ON_DELIVERY,
        PaymentType.CREDIT_CARD,
        PaymentType.MASTERPASS,
        PaymentType.GARANTI_PAY,
    )
    // These are the two types getSelectedPaymentType returns for WalletPaymentMethod and
    // LoanPaymentMethod, instead of falling back to paymentType.
    val walletPaymentTypes = setOf(
        PaymentType.LOAN,
        PaymentType.WALLET_INTERNAL,
    )

    val bottomBarMessage: MutableLiveData<String> = MutableLiveData()
    // This is a read-only view of the same LiveData object, so values written by
    // setBottomBarMessage reach observers of either field.
    val bottomBarMessageCopy: LiveData<String> = bottomBarMessage
    // selectDiscount clears fields of this object according to the discount type being selected.
    val pointsAndChequesData: PointsAndChequesData = PointsAndChequesData()

    ///*****  Discount Livedata ***///

    val onDiscountLiveData: MutableLiveData<Any?> = MutableLiveData()
    val onSelectDeliveryAddressLiveData: MutableLiveData<Any?> = MutableLiveData()
    val onSelectStoreAddressLiveData: MutableLiveData<Any?> = MutableLiveData()
    val selectedDeliveryAddressLiveData: MutableLiveData<Any?> = MutableLiveData()
    // This is the only store for the chosen discount. getSelectedDiscount reads it, so its
    // discountAmount is what calculatePayableAmount subtracts.
    val selectedDiscountLiveData: MutableLiveData<SelectedDiscount?> = MutableLiveData()
    val bagSelectedLiveData: MutableLiveData<Any?> = MutableLiveData()
    val initCheckoutStatusLiveData: MutableLiveData<Any?> = MutableLiveData()
    val pointsAndChequesLiveData: MutableLiveData<Any?> = MutableLiveData()
    val onCartInfoStaffLiveData: MutableLiveData<Any?> = MutableLiveData()
    val syncWalletRequest: MutableLiveData<WalletPaymentRequest> = MutableLiveData()
    val updateWalletTransaction: MutableLiveData<WalletPaymentRequest> = MutableLiveData()
    // payWithWallet and payWithWalletBalance post their finished request here instead of calling a
    // repository.
    val createWalletTransaction: MutableLiveData<WalletPaymentRequest> = MutableLiveData()
    val rewardPendingLiveData: MutableLiveData<Any?> = MutableLiveData()
    val extraInfoLiveData: MutableLiveData<Any?> = MutableLiveData()
    val onCleanCardInfo: MutableLiveData<String?> = MutableLiveData()
    val externalWalletPayValue: MutableLiveData<Double> = MutableLiveData()
    val deliveryCallbackLiveData: MutableLiveData<Any?> = MutableLiveData()
    val singleEventWalletLimitState: SingleEventLiveData<Any?> = SingleEventLiveData()
    val checkoutUIState: LiveEvent<Any?> = LiveEvent()
    val singleEventOrderNoteLiveData: LiveEvent<Any?> = LiveEvent()
    // This is the fallback getSelectedPaymentType returns when the selected method is neither
    // wallet nor loan. NONE means no type and turns into null there.
    var paymentType: PaymentType = PaymentType.NONE
    val installmentLiveData: MutableLiveData<Any?> = MutableLiveData()
    // getSelectedCardNumber understands two kinds of value here, SavedCreditCard and
    // SelectedMasterPassCard. Any other value yields no card number.
    val selectedCardLiveData: MutableLiveData<SelectedCard?> = MutableLiveData()
    val needAggregateClosedLiveData: MutableLiveData<Any?> = MutableLiveData()
    val isProcessing: AtomicBoolean = AtomicBoolean(false)
    // The loan agreement use case's stateFlow values are forwarded here by the second init
    // collector.
    val needPaymentUpdateLiveData: MutableLiveData<Any?> = MutableLiveData()
    // With no collector present, tryEmit drops the signal. With a busy collector, the one extra
    // buffer slot lets a single tryEmit succeed, and later ones return false until the slot
    // drains, so bursts collapse into at most one pending update.
    val needPaymentUpdateLiveDataAsF: MutableSharedFlow<Unit> = MutableSharedFlow(extraBufferCapacity = 1)
    val onOngoingJob: MutableLiveData<Any?> = MutableLiveData()
    val onAddressStoreChap1: MutableLiveData<Any?> = MutableLiveData()
    // This and the other Copy fields below are read-only views of the MutableLiveData declared
    // just above each one.
    val onAddressStoreChap1Copy: LiveData<Any?> = onAddressStoreChap1
    val orderPreparationTime: MutableLiveData<Any?> = MutableLiveData()
    val orderPreparationTimeCopy: LiveData<Any?> = orderPreparationTime
    val orderPickupTime: MutableLiveData<Any?> = MutableLiveData()
    val orderPickupTimeCopy: LiveData<Any?> = orderPickupTime
    val orderDeliveryTime: MutableLiveData<Any?> = MutableLiveData()
    val orderDeliveryTimeCopy: LiveData<Any?> = orderDeliveryTime
    val isFreeDeliveryAvailable: MutableLiveData<Any?> = MutableLiveData()
    val isFreeDeliveryAvailableCopy: LiveData<Any?> = isFreeDeliveryAvailable
    // The YEMEK branches of getDisabledPaymentTypes, getPaymentTypeForRequest,
    // getSelectedCardNumber and getActiveDeliveryProvider all depend on this value. NONE means no
    // provider has been chosen.
    var deliveryProviderType: DeliveryProviderType = DeliveryProviderType.NONE
    // Every payment path in this class writes its answer here. orderInfoLiveData, orderInfoState
    // and orderInfo further down are the same object.
    val paymentResultLiveData: MutableLiveData<Any?> = MutableLiveData()

    init {
        MutableLiveData<Any?>()
    }

    val paymentOptionLiveData: MutableLiveData<Any?> = MutableLiveData()
    val paymentRequestLiveData: MutableLiveData<Any?> = MutableLiveData()
    val deliveryEtaStateLiveData: MutableLiveData<Any?> = MutableLiveData()
    val walletBalanceLiveData: MutableLiveData<Any?> = MutableLiveData()
    // Setting this to null makes the third init collector reset discountStateFlow to DiscountIdle.
    // A non-null value is handled by applyDiscount instead.
    val selectedDiscountModelFlow: MutableStateFlow<CheckoutDiscountModel?> = MutableStateFlow(null)
    val walletStatusLiveData: MutableLiveData<Any?> = MutableLiveData()
    val moneyPayTokenLiveData: MutableLiveData<Any?> = MutableLiveData()
    val loanAgreementLiveData: MutableLiveData<Any?> = MutableLiveData()
    // Written for CheckoutPaymentFragment (another version of this screen; GUESS): the loan
    // application result and the scroll requests the screen observes. Nothing in this version
    // posts them yet.
    val loanApplication: MutableLiveData<Any?> = MutableLiveData()
    val scrollEvent: MutableLiveData<Int?> = MutableLiveData()
    val masterpassTokenLiveData: MutableLiveData<Any?> = MutableLiveData()
    val cardListLiveData: MutableLiveData<Any?> = MutableLiveData()
    val walletActivationEvent: LiveEvent<Any?> = LiveEvent()
    val onChangeUserLocation: MutableLiveData<LocationInfo?> = MutableLiveData()
    // calculatePayableAmount uses this only while bag choice is enabled, and getSelectedBagType
    // returns it only then.
    var bagType: BagType = BagType.PLASTIC_BAG
    val onDeleteBagCountLiveData: MutableLiveData<Int?> = MutableLiveData()
    var isEnabledFlag: Boolean = true
    val callRelocateLiveData: MutableLiveData<Any?> = MutableLiveData()
    // walletStateFlagAsFCopy exposes the same flow without the write access.
    val walletStateFlagAsF: MutableStateFlow<String?> = MutableStateFlow(null)
    val walletStateFlagAsFCopy: StateFlow<String?> = walletStateFlagAsF
    val orderNoteLiveData: MutableLiveData<Any?> = MutableLiveData()
    val queueEtaLiveData: MutableLiveData<Any?> = MutableLiveData()
    // The type is Any, but the code here only stores DiscountIdle or DiscountApplied in it.
    val discountStateFlow: MutableStateFlow<Any> = MutableStateFlow(DiscountIdle)
    val discountState: StateFlow<Any> = discountStateFlow.asStateFlow()

    // MoneyPay (loan) state, written for MoneyPayStatusCheckCoroutine and LoadMoneyPayOptionsCoroutine:
    // the loan access token from getMoneyPayLoanAccessTokenUseCase is kept once fetched, the
    // options come from moneyPayRepository.getMoneyPayPaymentOptions, a not-registered user fires
    // moneyPayRegistrationEvent and a blocked/unknown user gets moneyPayWarningMessage.
    var moneyPayToken: String? = null
    val moneyPayOptions: MutableLiveData<List<MoneyPayPaymentOption>> = MutableLiveData()
    val moneyPayRegistrationEvent = UnitLiveData()
    val moneyPayWarningMessage: MutableLiveData<String?> = MutableLiveData()

    // Posted by removeTimeslotDiscount (the cart after the time-slot discount is dropped) and by
    // saveOrderNote (whether the order note was stored).
    val cartInfoLiveData: MutableLiveData<Any?> = MutableLiveData()
    val noteSaved: MutableLiveData<Boolean> = MutableLiveData()

    // Messages for the user, written for PaymentErrorHandler and the payment click handlers:
    // showMessage/showErrorMessage post a general message, the three *ErrorMessage streams carry
    // the failures of the discount, order and time-slot requests, and otpValidationLiveData asks
    // for an OTP step (ValidateUserException).
    val errorMessageLiveData: MutableLiveData<String?> = MutableLiveData()
    val discountErrorMessage: MutableLiveData<String?> = MutableLiveData()
    val orderErrorMessage: MutableLiveData<String?> = MutableLiveData()
    val timeslotErrorMessage: MutableLiveData<String?> = MutableLiveData()
    val otpValidationLiveData: MutableLiveData<OtpValidation?> = MutableLiveData()

    fun showMessage(message: String?) {
        // Assigning value rather than calling postValue means the caller has to be on the main
        // thread.
        errorMessageLiveData.value = message
    }

    // This is a plain alias, so both names reach the same LiveData.
    fun showErrorMessage(message: String?) = showMessage(message)

    // Written for CheckoutPaymentFragment/CheckoutPaymentUiAction: they post calculatePayableAmount()
    // here after a discount, bag or price change, and the fragment shows it (UiAction kind 17).
    val payableAmount: MutableLiveData<Int?> = MutableLiveData()

    // Agreement texts (AgreementsData.agreementsData) posted by FetchDistantSalesAgreement (agreementsLiveData),
    // fetchDistantSalesAgreement (distantSalesAgreement, the modal text) and FetchKurbanAgreementCoroutine.
    val agreementsLiveData: MutableLiveData<String> = MutableLiveData()
    val distantSalesAgreement: MutableLiveData<String> = MutableLiveData()
    val kurbanAgreement: MutableLiveData<String> = MutableLiveData()

    // Coupon entry (CheckoutPaymentClickListener kind 7 -> CouponDiscountCheckAction): the code typed is kept
    // in pendingCouponCode before the check, a conflict goes to conflictResult, action messages to
    // actionMessageResult (discount id to action details), and a code that applies becomes appliedCouponCode.
    var pendingCouponCode: String? = null
    var appliedCouponCode: String? = null
    val conflictResult: MutableLiveData<Any?> = MutableLiveData()
    val actionMessageResult: MutableLiveData<Any?> = MutableLiveData()

    /** The amount MoneyPay options are requested for: the payable amount of this checkout. */
    fun moneyPayCode(): Int? = calculatePayableAmount()

    // Streams the payment screen observes (CheckoutPaymentFragment.onViewCreated), each posted by the
    // loader of the same job: hasNoOrderNotes (OrderNotesEmptyCheckCoroutine), conflictModelState (a payment
    // type whose discount conflicts, CheckConflictContinuation), kvkkAgreementText (KvkkAgreementLoader),
    // the insurance agreement texts (FetchInsuranceAgreement = distance sales, FetchInsuranceDisclosureAgreement
    // = information text, FetchInsurancePersonalDataAgreement, InsuranceAgreementLoader = product card),
    // paymentResponsesState (PayWithGarantiPayContinuation), threeDSecureLiveData (CreditCardPaymentHandler),
    // otpValidationData (CheckoutErrorHandler2) and creditCardPayment (the card payment chosen; the fragment
    // clears it when another method is selected).
    val hasNoOrderNotes: MutableLiveData<Boolean> = MutableLiveData()
    val conflictModelState: MutableLiveData<CheckoutDiscountDecisionModel?> = MutableLiveData()
    val kvkkAgreementText: MutableLiveData<String> = MutableLiveData()
    val insuranceAgreement: MutableLiveData<String> = MutableLiveData()
    val insuranceDisclosureAgreement: MutableLiveData<String> = MutableLiveData()
    val insurancePersonalDataAgreement: MutableLiveData<String> = MutableLiveData()
    val insuranceAgreementText: MutableLiveData<String> = MutableLiveData()
    val paymentResponsesState: MutableLiveData<GarantiPayPaymentResponseItem?> = MutableLiveData()
    val threeDSecureLiveData: MutableLiveData<ThreeDSecureResponse?> = MutableLiveData()
    /** The user's phone number for the OTP validation PaymentErrorHandler posts; set by the payment screen. */
    var phoneNumber: String? = null
    /** Fires when a MasterPass payment asks for 3D validation (Require3DValidationException). */
    val require3DValidation = UnitLiveData()
    // The lambda lets code that only accepts a () -> Unit trigger the event without holding this
    // view model.
    val require3DValidationAction: () -> Unit = { require3DValidation.call() }
    /** Fires when the card form must be cleared (service error 31057). */
    val clearCardForm = UnitLiveData()
    // This works the same way as require3DValidationAction, but for the card form clearing event.
    val clearFormFunction: () -> Unit = { clearCardForm.call() }
    val otpValidationData: MutableLiveData<OtpValidation?> = MutableLiveData()
    val creditCardPayment: MutableLiveData<Any?> = MutableLiveData()

    /** The checkout step this screen shows, recorded by the fragment when its view is created. */
    var currentCheckoutStep: com.branotra.sm.ui.checkout.CheckoutStep? = null

    fun setCheckoutStep(step: com.branotra.sm.ui.checkout.CheckoutStep) {
        // The step is only stored. Nothing in this class reads it back.
        currentCheckoutStep = step
    }

    /** The MasterPass token from getMasterpassTokenUseCase (FetchMasterPassTokenCoroutine); null until fetched. */
    var masterPassToken: String? = null

    /** The same token for the calls that run only once it is set (MasterPassCheckHandler, MasterPassLinkCardCoroutine). */
    val masterpassToken: String
        get() = checkNotNull(masterPassToken) { "MasterPass token not fetched yet" }

    /** Where the MasterPass account check ends: cards linked, account not linked or not found (CheckoutWalletView.showState). */
    val masterPassResult: MutableLiveData<com.branotra.sm.ui.checkout.payment.wallet.WalletSectionBase?> = MutableLiveData()

    /** Fetches the MasterPass token once, then checks the account; with a token already fetched only the check runs. */
    suspend fun fetchMasterpassTokenIfNeeded() {
        // The check for null decides between the two branches, so a token that is already present
        // is never fetched again. Setting masterPassToken back to null makes the next call fetch a
        // new one.
        if (masterPassToken == null) {
            FetchMasterPassTokenCoroutine(this).run()
        } else {
            MasterPassCheckHandler(this)()
        }
    }

    init {
        // Each new order state becomes a payment-update signal. collectLatest would cancel
        // handling of an older state, but the handler only calls tryEmit and never suspends.
        launchInScopeWithDefaults(false) {
            orderStateHolder.state.asFlow().collectLatest {
                needPaymentUpdateLiveDataAsF.tryEmit(Unit)
            }
        }
        launchInScopeWithDefaults(false) {
            // Each value of the loan agreement state is copied to needPaymentUpdateLiveData
            // unchanged.
            loanPaymentGetAgreementUseCase.stateFlow.collect {
                needPaymentUpdateLiveData.value = it
            }
        }
        launchInScopeWithDefaults(false) {
            // Only null is acted on here. Because a StateFlow does not repeat equal values,
            // setting null twice in a row triggers the reset only once.
            selectedDiscountModelFlow.collect { model ->
                if (model == null) {
                    discountStateFlow.value = DiscountIdle
                }
            }
        }
    }

    fun applyDiscount(model: CheckoutDiscountModel) {
        // All three of id, name and discountAmount must be non-null, otherwise the call does
        // nothing at all: no selection, no signal and no state change.
        if (model.id != null && model.name != null && model.discountAmount != null) {
            // selectDiscount runs first because it may set selectedDiscountModelFlow to null for
            // types other than instant or coupon. The assignment right after it then restores the
            // model, so the flow always ends holding this model.
            selectDiscount(
                CheckoutDiscount(
                    model.id!!,
                    model.name ?: "",
                    toDiscountType(model.discountListingType),
                    model.discountAmount ?: 0,
                )
            )
            // For example, a model with discountListingType "COUPON" and discountAmount 500
            // becomes a CheckoutDiscount of type CHECKOUT_COUPON_DISCOUNT for 500, is stored here,
            // triggers one payment-update signal, and leaves discountStateFlow at DiscountApplied.
            selectedDiscountModelFlow.value = model
            needPaymentUpdateLiveDataAsF.tryEmit(Unit)
            discountStateFlow.value = DiscountApplied()
        }
    }

    // The amount is the cart revenue, replaced by the chosen bag's orderedAmountWithBag when bag
    // choice is on, minus the selected discount. For example, revenue 10000, bag choice on,
    // CLOTH_BAG with orderedAmountWithBag 10250 and a discount of 500 give 9750. With bag choice
    // off the same cart gives 9500.
    fun calculatePayableAmount(): Int {
        var revenue = checkoutInfo?.cartInfo?.revenue ?: 0
        // When bag choice is switched off, the bag amounts are ignored completely, even when
        // bagInfoWrapper carries them.
        if (!isBagSelectionEnabled()) {
            return revenue - (getSelectedDiscount()?.discountAmount ?: 0)
        }
        // With bag selection enabled, the amount includes the selected bag
        when (bagType) {
            // When the entry for the chosen bag is null, revenue stays at the plain cart revenue
            // instead of falling to 0.
            BagType.PLASTIC_BAG -> {
                val plastic = checkoutInfo?.cartInfo?.bagInfoWrapper?.plastic
                if (plastic != null) {
                    revenue = plastic.orderedAmountWithBag
                }
            }

            BagType.CLOTH_BAG -> {
                val cloth = checkoutInfo?.cartInfo?.bagInfoWrapper?.cloth
                if (cloth != null) {
                    revenue = cloth.orderedAmountWithBag
                }
            }

            BagType.PAPER_BAG -> {
                val paper = checkoutInfo?.cartInfo?.bagInfoWrapper?.paper
                if (paper != null) {
                    revenue = paper.orderedAmountWithBag
                }
            }
        }
        // When no discount is selected, nothing is subtracted, so the result is the revenue or the
        // with-bag amount itself.
        return revenue - (getSelectedDiscount()?.discountAmount ?: 0)
    }

    // The mapping works like this: "INSTANT", or whatever DiscountType.INSTANT_DISCOUNT.code
    // holds, gives INSTANT_DISCOUNT, "COUPON" gives CHECKOUT_COUPON_DISCOUNT, and null or any
    // other code gives NONE.
    fun toDiscountType(code: String?): DiscountType {
        if (code != "INSTANT" && code != DiscountType.INSTANT_DISCOUNT.code) {
            if (code == "COUPON") {
                return DiscountType.CHECKOUT_COUPON_DISCOUNT
            }
            return DiscountType.NONE
        }
        return DiscountType.INSTANT_DISCOUNT
    }

    fun formatAmount(amount: Int): String {
        // Every comma in the formatted text becomes a dot. For example, a formatted "1,250"
        // becomes "1.250".
        return formatPrice(amount).replace(",", ".")
    }

    // This builds the wallet payment request from the current state, meaning the bag only when bag
    // choice is on, the wallet token the access-token use case holds and masterPassCard's
    // maskedPan, and then posts it to createWalletTransaction. No network call happens here.
    fun payWithWallet(
        reference: String?,
        addressId: String?,
        slotId: String?,
        note: String?,
        phoneNumber: String,
        isContactlessDelivery: Boolean,
        isSubstituteAllowed: Boolean,
        isAgreementApproved: Boolean,
        deliveryProvider: DeliveryProviderType,
    ) {
        val selectedBagType = getSelectedBagType()
        val token = getMoneyPayAccessTokenUseCase.walletTokenRequest.token
        val maskedPan = masterPassCard?.maskedPan
        // The arguments are positional, so their order has to follow WalletPaymentRequest's
        // constructor. Swapping two String or Boolean arguments would still compile.
        val request = WalletPaymentRequest(
            "WALLET_INTERNAL",
            slotId,
            addressId,
            note,
            selectedBagType,
            phoneNumber,
            isContactlessDelivery,
            isAgreementApproved,
            isSubstituteAllowed,
            reference,
            token,
            maskedPan,
            deliveryProvider,
            isCardSaved,
        )
        // The launch only assigns the request. A throwable raised inside it goes to postError.
        launchInScopeWithDefaults(onError = { postError(it) }) {
            createWalletTransaction.value = request
        }
    }

    fun loadCompanyData() {
        // For companies that isExcludedCompany matches, the wallet check is skipped and
        // walletStatusLiveData keeps its old value.
        if (isExcludedCompany(companyStore.company)) {
            return
        }
        launchInScopeWithDefaults {
            walletStatusLiveData.value = checkUserWalletUseCase.execute()
        }
    }

    fun resolveConflictAutoClick(response: CheckDiscountResponse, paymentTypeName: String?) {
        // A null payment type name is sent as an empty string, and a missing installmentCount is
        // sent as 1.
        val request = ResolveConflictAutoClickRequest(
            response.discountId,
            paymentTypeName.orEmpty(),
            installmentCount ?: 1,
        )
        // This launch passes no onError, so a failure here does not reach postError.
        launchInScopeWithDefaults {
            onDiscountLiveData.value = checkoutRepository.resolveConflictAutoClickEvent(lineId, request)
        }
    }

    // The callback receives both the request that was sent and the repository's answer. It runs
    // only on success, because failures go to postError and the callback is then never called.
    fun checkPaymentDiscountConflict(paymentTypeName: String, onResult: (Any?, Any?) -> Unit) {
        val request = PaymentDiscountConflictRequest(paymentTypeName, getSelectedCardNumber())
        launchInScopeWithDefaults(onError = { postError(it) }) {
            onResult(request, checkoutRepository.getPaymentDiscountConflict(lineId, request))
        }
    }

    // Choosing a discount clears the point and cheque entries that conflict with it. A null
    // discount clears everything, each bond, point or voucher type clears only its own field, NONE
    // clears nothing, and any other type clears everything.
    fun selectDiscount(discount: SelectedDiscount?) {
        when (discount?.discountType) {
            null -> pointsAndChequesData.clear()
            DiscountType.MONEY_POINT_MP ->
                pointsAndChequesData.clear(setOf(PointsAndChequesData.Field.MONEY_POINT_CODE))

            DiscountType.PERSONNEL_BOND ->
                pointsAndChequesData.clear(setOf(PointsAndChequesData.Field.PERSONAL_BOND_CODE))

            DiscountType.CUSTOMER_BOND ->
                pointsAndChequesData.clear(setOf(PointsAndChequesData.Field.MONEY_PRO_CODE))

            DiscountType.VOUCHER ->
                pointsAndChequesData.clear(setOf(PointsAndChequesData.Field.VOUCHER_CODE))

            DiscountType.NONE -> {}
            else -> pointsAndChequesData.clear()
        }
        val type = discount?.discountType
        // Only instant and coupon discounts keep the checkout discount model. Every other choice,
        // null included, drops it, and the init collector then moves discountStateFlow back to
        // DiscountIdle.
        if (type != DiscountType.INSTANT_DISCOUNT && type != DiscountType.CHECKOUT_COUPON_DISCOUNT) {
            selectedDiscountModelFlow.value = null
        }
        // The discount is published last, so observers see the cleared point and cheque data and
        // the updated model flow.
        selectedDiscountLiveData.value = discount
    }

    fun setBottomBarMessage(message: String) {
        bottomBarMessage.value = message
    }

    // This returns true when any group, or any sub-type inside a group, has this payment type and
    // hasConflict set. For example, a CREDIT_CARD group without a conflict but with a MASTERPASS
    // sub-type in conflict gives true for MASTERPASS and false for CREDIT_CARD.
    fun hasPaymentConflict(type: PaymentType?): Boolean {
        val paymentGroups = checkoutInfo?.paymentGroups ?: return false
        if (paymentGroups.isEmpty()) {
            return false
        }
        for (group in paymentGroups) {
            // A null type matches groups whose own paymentType is null. Null groups are excluded
            // by the group != null check.
            val mainConflict = group?.paymentType == type && group != null && group.hasConflict
            val subPaymentTypes = group?.subPaymentTypes
            val subConflict = subPaymentTypes != null && subPaymentTypes.any { sub ->
                sub?.paymentType == type && sub != null && sub.hasConflict
            }
            if (mainConflict || subConflict) {
                return true
            }
        }
        return false
    }

    // Every launch here that passes onError sends its throwable to this method. loadCompanyData
    // and resolveConflictAutoClick launch without onError.
    fun postError(throwable: Throwable) {
        errorLiveData.value = throwable
    }

    fun loadCheckoutEta() {
        launchInScopeWithDefaults(onError = { postError(it) }) {
            // The ETA goes into orderPreparationTime, which checkoutEta also exposes.
            orderPreparationTime.value = getCheckoutEtaUseCase.execute()
        }
    }

    // For each group, the sub-types come first and the group's own type last, and duplicates are
    // kept. For example, CREDIT_CARD with sub-types [MASTERPASS, GARANTI_PAY] gives [MASTERPASS,
    // GARANTI_PAY, CREDIT_CARD]. Null groups and null types are skipped, and a new list is built
    // on every call.
    fun getAllPaymentTypes(): ArrayList<PaymentType> {
        val result = ArrayList<PaymentType>()
        val paymentGroups = checkoutInfo?.paymentGroups
        if (paymentGroups != null) {
            val types = ArrayList<PaymentType>()
            for (group in paymentGroups) {
                val mainType = listOfNotNull(group?.paymentType)
                val subPaymentTypes = group?.subPaymentTypes ?: emptyList()
                val subTypes = subPaymentTypes.mapNotNull { it?.paymentType }
                types.addAll(subTypes + mainType)
            }
            result.addAll(types)
        }
        return result
    }

    fun submitCode(code: String, onResult: (Any?) -> Unit) {
        launchInScopeWithDefaults(onError = { postError(it) }) {
            // The callback gets the voucher answer only on success. Failures go to postError.
            onResult(checkoutRepository.useVoucher(lineId, VoucherRequest(code)))
        }
    }

    fun getDisabledPaymentTypes(): ArrayList<PaymentType> {
        // Companies other than YEMEK get a copy of the cart line's disabled list, or an empty list
        // when the line has none.
        if (companyStore.company != CompanyStore.CompanyType.YEMEK) {
            val disabledPaymentTypeList = checkoutInfo?.cartInfo?.line?.disabledPaymentTypeList
            if (disabledPaymentTypeList != null) {
                return ArrayList(disabledPaymentTypeList)
            }
            return ArrayList()
        }
        // For YEMEK, the provider decides the source. MIGROS uses actionDisabledPaymentTypesMap,
        // RESTAURANT uses the line's own disabled list unchanged, and NONE or anything else gives
        // an empty list. For example, a MIGROS map of [CASH_ON_DELIVERY, CREDIT_CARD] with the
        // line disabling [CASH_ON_DELIVERY] gives [CREDIT_CARD].
        val providerDisabledTypes = when (deliveryProviderType) {
            DeliveryProviderType.MIGROS -> checkoutInfo?.actionDisabledPaymentTypesMap?.migrosDeliveryProvider
            DeliveryProviderType.RESTAURANT -> checkoutInfo?.cartInfo?.line?.disabledPaymentTypeList
            else -> null
        }
        var result: List<PaymentType> = emptyList()
        if (providerDisabledTypes != null) {
            // For MIGROS, types already disabled on the cart line are left out
            result = providerDisabledTypes.filterNotNull().filter { type ->
                val lineDisabled = checkoutInfo?.cartInfo?.line?.disabledPaymentTypeList ?: emptyList()
                deliveryProviderType == DeliveryProviderType.RESTAURANT || !lineDisabled.contains(type)
            }
        }
        return ArrayList(result)
    }

    fun getSelectedDiscount(): SelectedDiscount? {
        // This reads the LiveData's current value, so a discount set through selectDiscount is
        // visible here right away.
        return selectedDiscountLiveData.value
    }

    fun getLatestPaymentPreference(): PaymentPreferences? {
        // A null preferences list gives null. The filter keeps only LATEST_ORDER_MAIN_PAYMENT_TYPE
        // entries, and the first one whose value equals the name of a type this checkout offers is
        // returned. For example, "LOAN" is skipped when LOAN is not offered.
        val preferences = checkoutInfo?.preferences ?: return null
        return preferences
            .filter { it.key == "LATEST_ORDER_MAIN_PAYMENT_TYPE" }
            .firstOrNull { preference ->
                getAllPaymentTypes().any { it.name == preference.value }
            }
    }

    fun getPaymentTypeForRequest(): PaymentType? {
        // A YEMEK order with no delivery provider sends no payment type at all, whatever method is
        // selected.
        if (companyStore.company == CompanyStore.CompanyType.YEMEK && deliveryProviderType == DeliveryProviderType.NONE) {
            return null
        }
        return getSelectedPaymentType()
    }

    override fun onCleared() {
        super.onCleared()
        // The disposables are cleared after the base class has run its own cleanup.
        disposables.clear()
    }

    // Null closed or disabled lists are passed as empty lists; the balances are those of this
    // checkout (lineId).
    fun loadPointsAndCheques() {
        val disabledPaymentTypeList = checkoutInfo?.cartInfo?.line?.disabledPaymentTypeList ?: ArrayList()
        val closedPaymentTypeList = checkoutInfo?.cartInfo?.line?.closedPaymentTypeList ?: ArrayList()
        val params = PaymentParams(lineId, disabledPaymentTypeList, closedPaymentTypeList)
        launchInScopeWithDefaults(onError = { postError(it) }) {
            pointsAndChequesLiveData.value = pointsChequesRowBuilder.buildRows(params)
        }
    }

    fun getSelectedBagType(): BagType? {
        // This returns null whenever bag choice is off, so requests then carry no bag even though
        // bagType defaults to PLASTIC_BAG.
        if (isBagSelectionEnabled()) {
            return bagType
        }
        return null
    }

    fun getSelectedCardNumber(): String? {
        // The number is looked up for every case except YEMEK with no provider. With
        // WalletPaymentMethod, masterPassCard's maskedPan is used. Otherwise a saved card gives
        // its cardNumber and a MasterPass selection gives its maskedPan. Anything else, or a
        // missing card, gives null.
        if (companyStore.company != CompanyStore.CompanyType.YEMEK || deliveryProviderType != DeliveryProviderType.NONE) {
            if (selectedPaymentMethod == WalletPaymentMethod) {
                val card = masterPassCard
                if (card != null) {
                    return card.maskedPan
                }
            } else {
                val value = selectedCardLiveData.value
                if (value is SavedCreditCard) {
                    return value.card.cardNumber
                }
                if (value is SelectedMasterPassCard) {
                    val card = value.entity?.masterPassCard
                    if (card != null) {
                        return card.maskedPan
                    }
                }
            }
        }
        return null
    }

    fun getActiveDeliveryProvider(): DeliveryProviderType? {
        // Only YEMEK reports a provider, and NONE counts as having no provider.
        if (companyStore.company == CompanyStore.CompanyType.YEMEK) {
            val type = deliveryProviderType
            if (type != DeliveryProviderType.NONE) {
                return type
            }
        }
        return null
    }

    fun getSelectedPaymentType(): PaymentType? {
        // The checks run in a fixed order: the wallet method maps to WALLET_INTERNAL, the loan
        // method maps to LOAN, and anything else falls back to paymentType, with NONE giving null.
        val method = selectedPaymentMethod
        if (method == WalletPaymentMethod) {
            return PaymentType.WALLET_INTERNAL
        }
        if (method == LoanPaymentMethod) {
            return PaymentType.LOAN
        }
        val type = paymentType
        if (type != PaymentType.NONE) {
            return type
        }
        return null
    }

    fun hasInsuranceProduct(): Boolean {
        val itemInfos = checkoutInfo?.cartInfo?.itemInfos
        if (itemInfos != null && itemInfos.isNotEmpty()) {
            for (item in itemInfos) {
                // The == true comparison makes a null isInsuranceProduct count as not insurance.
                if (item.product.isInsuranceProduct == true) {
                    return true
                }
            }
        }
        return false
    }

    /** A payment type the checkout offers in none of its payment type groups. */
    fun isPaymentTypeHidden(type: PaymentType?): Boolean = type != null && type !in getAllPaymentTypes()

    /** The loan (MoneyPay) payment is closed or disabled for this checkout's line. */
    fun checkIfLoanServiceUnAvailable(): Boolean = isAllUnavailable(setOf(PaymentType.LOAN))

    // This returns true when every type in the set is in the union of the line's closed and
    // disabled lists. For example, closed [LOAN] with disabled [CREDIT_CARD] gives true for {LOAN}
    // and false for {LOAN, CASH_ON_DELIVERY}. An empty set gives true, and a missing line gives
    // false for any set that is not empty.
    fun isAllUnavailable(types: Set<PaymentType>): Boolean {
        val unavailable = LinkedHashSet<PaymentType>()
        val line = checkoutInfo?.cartInfo?.line
        if (line != null) {
            unavailable.addAll(line.closedPaymentTypeList ?: emptyList())
            unavailable.addAll(line.disabledPaymentTypeList ?: emptyList())
        }
        return unavailable.containsAll(types)
    }

    // Two events are sent. The "shown" event needs checkoutInfo, and the "selected" event also
    // returns early without it. The store id and name are looked up from currentLocationInfo
    // separately for each event.
    fun trackDiscountDecision(model: CheckoutDiscountDecisionModel, source: String?) {
        val info = checkoutInfo
        if (info != null) {
            val storeId = currentLocationInfo()?.selectedDeliveryAddressInfo?.storeId
            val storeName = currentLocationInfo()?.selectedDeliveryAddressInfo?.storeInfo?.name
            analyticsTracker.trackDiscountDecisionShown(info, storeId, storeName, source)
        }
        val selectedTypeName = model.selectedDecisionPaymentType?.name
        val latestPaymentType = getLatestPaymentPreference()?.value
        // The conflict flag is checked against the payment type of the decision, not the type
        // currently selected on the screen.
        val hasConflict = hasPaymentConflict(model.selectedDecisionPaymentType)
        val currentInfo = checkoutInfo ?: return
        val storeId = currentLocationInfo()?.selectedDeliveryAddressInfo?.storeId
        val storeName = currentLocationInfo()?.selectedDeliveryAddressInfo?.storeInfo?.name
        analyticsTracker.trackDiscountDecisionSelected(
            currentInfo,
            storeId,
            storeName,
            selectedTypeName,
            latestPaymentType,
            hasConflict,
        )
    }

    // This sends the given choices to the offline payment endpoint for lineId and posts the answer
    // to paymentResultLiveData. Failures go to postError.
    fun payOffline(
        paymentTypeName: String?,
        addressId: String?,
        slotId: String?,
        selectedBagType: BagType?,
        phoneNumber: String?,
        isContactlessDelivery: Boolean,
        isSubstituteAllowed: Boolean,
        isAgreementApproved: Boolean,
        deliveryProvider: DeliveryProviderType?,
    ) {
        val request = OfflinePaymentRequest(
            paymentTypeName,
            addressId,
            slotId,
            selectedBagType,
            phoneNumber,
            isContactlessDelivery,
            isSubstituteAllowed,
            isAgreementApproved,
            deliveryProvider,
        )
        launchInScopeWithDefaults(onError = { postError(it) }) {
            paymentResultLiveData.value = checkoutRepository.payOffline(lineId, request)
        }
    }

    // The card's maskedPan, bankIca and installment amount come from the entity. When the entity
    // is null, all three are sent as null.
    fun payWithMasterpass(
        reference: String?,
        entity: MasterPassCardViewEntity?,
        addressId: String?,
        slotId: String?,
        note: String?,
        phoneNumber: String,
        isContactlessDelivery: Boolean,
        isSubstituteAllowed: Boolean,
        isAgreementApproved: Boolean,
        deliveryProvider: DeliveryProviderType,
    ) {
        val maskedPan = entity?.masterPassCard?.maskedPan
        val bankIca = entity?.masterPassCard?.bankIca
        val installmentAmount = entity?.installmentAmount
        val request = MasterpassPaymentRequest(
            addressId,
            slotId,
            note,
            bankIca,
            maskedPan,
            "MASTERPASS",
            reference,
            installmentAmount,
            phoneNumber,
            isContactlessDelivery,
            isSubstituteAllowed,
            isAgreementApproved,
            deliveryProvider,
        )
        launchInScopeWithDefaults(onError = { postError(it) }) {
            // Like the other pay methods, this posts the answer as the payment result and sends
            // failures to postError.
            paymentResultLiveData.value = checkoutRepository.payWithMasterpass(lineId, request)
        }
    }

    // Members below serve CheckoutPaymentFragment's submit, which builds the requests from the
    // balance fields (another version of this screen).
    val moneyPointBalance: MutableLiveData<Any?> = MutableLiveData()
    var hasLoanAccount: Boolean = false

    // The balance is fetched for lineId, and moneyPointBalanceLiveData exposes the same LiveData.
    fun loadMoneyPointBalance() {
        launchInScopeWithDefaults(onError = { postError(it) }) {
            moneyPointBalance.value = checkoutRepository.getMoneyPointBalance(lineId)
        }
    }

    fun payOnDelivery(
        balanceType: String?, balanceValue: String?, paymentTypeName: String, bagType: BagType?, note: String?,
        ringDoorbell: Boolean?, contactless: Boolean?, saveGreen: Boolean?, provider: DeliveryProviderType?,
    ) {
        // This uses the same OfflinePaymentRequest constructor and endpoint as payOffline, filled
        // positionally with this method's own arguments.
        val request = OfflinePaymentRequest(
            balanceType, balanceValue, paymentTypeName, bagType, note, ringDoorbell, contactless, saveGreen, provider
        )
        launchInScopeWithDefaults(onError = { postError(it) }) {
            paymentResultLiveData.value = checkoutRepository.payOffline(lineId, request)
        }
    }

    suspend fun payWithGarantiPay(request: com.branotra.sm.data.model.request.checkout.GarantiPayPaymentRequest) {
        // No launch happens here, so an exception from the repository propagates to the suspending
        // caller instead of reaching postError.
        paymentResultLiveData.value = checkoutRepository.payWithGarantiPay(lineId, request)
    }

    suspend fun payWithCreditCard(request: com.branotra.sm.data.model.request.checkout.CreditCardPaymentRequest) {
        // CreditCardPaymentHandler receives this view model and the request, and the call suspends
        // until handle returns.
        CreditCardPaymentHandler(this, request).handle()
    }

    suspend fun payWithMasterPassCard(
        balanceType: String?, balanceValue: String?, card: MasterPassCardViewEntity, bagType: BagType?,
        saveGreen: Boolean?, provider: DeliveryProviderType?, note: String?, ringDoorbell: Boolean?,
        contactless: Boolean?, balanceName: String?,
    ) {
        // The card vault's purchase comes first; when the bank asks for its code it throws ValidateUserException (the
        // OTP screen, PaymentErrorHandler 7), whose success submits again with the approved token.
        if (sessionToken == null) sessionToken = masterPassPayUseCase.execute(MasterPassPayUseCase.Params(lineId, balanceType,
            balanceValue, card.masterPassCard.maskedPan, card.masterPassCard.name, card.installmentAmount, bagType, saveGreen,
            provider ?: DeliveryProviderType.NONE, note, ringDoorbell, contactless))
        // sessionToken is fetched only while it is null, so a repeated call sends the token from
        // the first purchase. Setting sessionToken to null forces a new purchase. Exceptions from
        // either call propagate to the caller.
        val request = MasterpassPaymentRequest(
            balanceName, balanceType, balanceValue, card.masterPassCard.bankIca, card.masterPassCard.maskedPan,
            "MASTERPASS", sessionToken, card.installmentAmount, note, ringDoorbell, contactless, saveGreen, provider
        )
        paymentResultLiveData.value = checkoutRepository.payWithMasterpass(lineId, request)
    }

    // Like payWithWallet, this only posts the request; the observer of createWalletTransaction
    // carries it out.
    fun payWithWalletBalance(
        balanceType: String?, balanceValue: String?, bagType: BagType?, saveGreen: Boolean?,
        provider: DeliveryProviderType, note: String?, ringDoorbell: Boolean?, contactless: Boolean?,
        balanceName: String?,
    ) {
        // A wallet token that is still null is sent as an empty string here, while payWithWallet
        // passes it on as it is.
        val request = WalletPaymentRequest(
            "WALLET_INTERNAL", balanceType, balanceName, balanceValue, bagType, note, ringDoorbell, saveGreen,
            contactless, null, getMoneyPayAccessTokenUseCase.walletTokenRequest.token.orEmpty(),
            masterPassCard?.maskedPan, provider, null,
        )
        createWalletTransaction.value = request
    }

    // An existing loan account (accountless = false) and a loan application both go through the
    // MoneyPay loan payment; the application also carries the note and delivery choices.
    suspend fun payWithLoan(
        balanceType: String?, balanceValue: String?, bagType: BagType?, note: String?, ringDoorbell: Boolean,
        contactless: Boolean, saveGreen: Boolean, provider: DeliveryProviderType,
    ) {
        // moneyPayToken is empty until the loan status check has stored it. The note is sent as an
        // empty string when it is null.
        val params = LoanPaymentUseCase.Params(
            lineId, PaymentType.LOAN, moneyPayToken.orEmpty(), null, balanceType, balanceValue, bagType,
            note.orEmpty(), ringDoorbell, contactless, saveGreen, provider, null, null,
        )
        // The call runs in the caller's coroutine, so any failure propagates instead of going to
        // postError.
        paymentResultLiveData.value = loanPaymentUseCase.execute(params)
    }

    val discountListState: MutableStateFlow<checkout.CheckoutDiscountListUiState?> = MutableStateFlow(null)
    // The JVM name of the setter is changed because the property setter and setDiscountsRequest
    // below would otherwise both compile to setDiscountsRequest with the same parameter type.
    @set:JvmName("assignDiscountsRequest") var discountsRequest: com.branotra.sm.data.checkout.model.CheckoutDiscountsRequest? = null

    // Payment types switched off for the current choice (e.g. by a discount); cleared when the
    // delivery method or payment method changes.
    val disabledPaymentOptions: MutableLiveData<List<PaymentType>> = MutableLiveData(emptyList())

    fun clearDisablePaymentOptions() {
        // The empty list is assigned instead of null, so observers never see null after a clear.
        disabledPaymentOptions.value = emptyList()
    }

    // A non-null request reloads the checkout discounts for it; null only forgets the last one.
    fun setDiscountsRequest(request: com.branotra.sm.data.checkout.model.CheckoutDiscountsRequest?) {
        // The request is stored before the load starts, so discountsRequest already holds it while
        // the load runs.
        discountsRequest = request
        if (request != null) {
            launchInScopeWithDefaults(onError = { postError(it) }) { LoadDiscountsContinuation(request) }
        }
    }

    // Set from the payment screen's balance-check switch (stored inverted).
    var balanceCheckDisabled: Boolean = false

    // The loan (MoneyPay) status: token, user status, then options / registration / warning.
    fun getLoanStatus() {
        // The MoneyPay status check gets this view model as its target, and failures go to
        // postError.
        launchInScopeWithDefaults(onError = { postError(it) }) { MoneyPayStatusCheckCoroutine(this@CheckoutPaymentViewModel)(this) }
    }

    // Names another version of this screen's split payment steps use for the state above
    // (the checkout line id, the payment result, the ETA, the cards and point/cheque rows).
    val orderId: Long get() = lineId
    val cartId: Long get() = lineId
    val checkoutId: Long get() = lineId
    val caseId: Long get() = lineId
    val repository: CheckoutRepository get() = checkoutRepository
    val orderInfoLiveData: MutableLiveData<Any?> get() = paymentResultLiveData
    val orderInfoState: MutableLiveData<Any?> get() = paymentResultLiveData
    val orderInfo: MutableLiveData<Any?> get() = paymentResultLiveData
    val checkoutEta: MutableLiveData<Any?> get() = orderPreparationTime
    val masterpassCardsState: MutableLiveData<Any?> get() = cardListLiveData
    val pointChequeRows: MutableLiveData<Any?> get() = pointsAndChequesLiveData
    val cartInfo: MutableLiveData<Any?> get() = cartInfoLiveData
    val moneyPointBalanceLiveData: MutableLiveData<Any?> get() = moneyPointBalance
    val balanceValueLiveData: MutableLiveData<Any?> = MutableLiveData()
    val maxUsableAmountLiveData: MutableLiveData<Int?> = MutableLiveData()
    val messageLiveData: MutableLiveData<String?> get() = moneyPayWarningMessage
    var masterPassFlag: Boolean? = true
    // The loan (MoneyPay) payment of another version: its token, the agreement's transaction id and text.
    val loanId: String? get() = moneyPayToken
    var transactionId: String? = null
    val agreementLiveData: MutableLiveData<Any?> get() = loanAgreementLiveData
    val moneyPayPaymentOption: MoneyPayPaymentOption? get() = moneyPayOption

    // The MasterPass payment answer (what MasterPassPayUseCase returns) is the payment result;
    // the other arguments are the choices it was paid with, kept for the result screen.
    var lastMasterPassPayment: List<Any?> = emptyList()

    fun completeMasterPassPayment(
        paymentInfo: String, masterPassCard: MasterPassCardViewEntity, balanceName: String?, balanceType: String?,
        balanceValue: String?, note: String?, ringTheBell: Boolean?, contactlessDelivery: Boolean?,
        saveGreen: Boolean?, deliveryProviderType: DeliveryProviderType?,
    ) {
        // The card stored at index 0 is the entity that was passed in. paymentInfo, not any
        // repository answer, becomes the payment result.
        lastMasterPassPayment = listOf(masterPassCard, balanceName, balanceType, balanceValue, note, ringTheBell,
            contactlessDelivery, saveGreen, deliveryProviderType)
        paymentResultLiveData.value = paymentInfo
    }

    fun completeMasterPassStoredCardPayment(
        paymentInfo: String, balanceName: String?, balanceType: String?, balanceValue: String?, note: String?,
        ringTheBell: Boolean?, contactlessDelivery: Boolean?, saveGreen: Boolean?,
        deliveryProviderType: DeliveryProviderType?,
    ) {
        // Index 0 holds the view model's own masterPassCard field, not a passed entity, and it may
        // be null.
        lastMasterPassPayment = listOf(masterPassCard, balanceName, balanceType, balanceValue, note, ringTheBell,
            contactlessDelivery, saveGreen, deliveryProviderType)
        paymentResultLiveData.value = paymentInfo
    }
}
