/*
 * Holds the payment-choice screen's state in LiveData and turns the user's choice into a
 * PaymentChoiceState posted on paymentSelectionSource. The screen records the payment type,
 * delivery fee discount, installment and MasterPass card through the setters or the exposed
 * LiveData. submitPaymentSelection reads those values and builds one payment option per type. For
 * food companies it hands the state to FetchDiscountConflictAction unless the caller forces the
 * discount. getPayableAmount combines checkoutInfo, bagType, couponAmount and the fee discount.
 * resetPaymentState and resetCardForm return the selection and the card form to their empty
 * values.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.PaymentTypeRowMapper
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.PaymentTypeRowModel
import app.checkout.payment2.CreditCardFormState
import com.branotra.sm.data.model.request.checkout.GetCreditCardInfoRequest
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.model.InstallmentInfoRaw
import com.branotra.sm.data.checkout.model.RewardRaw
import com.branotra.sm.data.model.request.checkout.DiscountResponse
import com.branotra.sm.data.checkout.model.MasterPassCardViewEntity
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.masterpass.domain.AddCardToMasterPassUseCase
import com.branotra.sm.data.masterpass.domain.DeleteMasterPassCardUseCase
import com.branotra.sm.data.masterpass.domain.GetCardsUseCase
import com.branotra.sm.data.masterpass.domain.LinkCardUseCase
import com.branotra.sm.data.masterpass.domain.RetrieveMasterpassTokenUseCase
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.request.checkout.CreditCardPaymentRequest
import com.branotra.sm.data.model.request.checkout.PaymentDiscountConflictRequest
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.request.checkout.discount.DeliveryFeeDiscountInfo
import com.branotra.sm.data.model.response.cart.BagTypeInfoWrapper
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.masterpass.exception.ExistingNumberException
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.ui.checkout.payment.adapters.paymenttype.model.MasterPassCardsDiscounts
import com.branotra.sm.util.ext.isFoodCompany
import com.branotra.sm.util.ext.launchInScope
import app.company.RemoteConfig
import discount.Discount
import app.ui.events.UnitLiveData
import payment.masterpass.AtDoorPaymentOption
import payment.masterpass.CreditCardPaymentOption
import payment.masterpass.GarantiPayPaymentOption
import payment.masterpass.MasterPass
import app.payment.PaymentChoiceState

/**
 * ViewModel for choosing the payment option.
 *
 * Owns delivery option tracking, payable amount calculation
 * and card form state.
 */
class PaymentChoiceViewModel(
    val application: Application,
    val deliveryRepository: PaymentTypeRowMapper,
    val getUserUseCase: GetUserUseCase,
    val linkCardUseCase: LinkCardUseCase,
    val deleteMasterPassCardUseCase: DeleteMasterPassCardUseCase,
    val addCardToMasterPassUseCase: AddCardToMasterPassUseCase,
    val checkoutRepository: CheckoutRepository,
    val retrieveMasterPassTokenUseCase: RetrieveMasterpassTokenUseCase,
    val masterPassRepository: MasterPassRepository,
    val getCardsUseCase: GetCardsUseCase,
    val companyStore: CompanyStore
) : ScreenViewViewModel() {

    // region ========== Shared State ==========

    var checkoutInfo: CheckoutInfo? = null
    /**
     * Read by refreshMasterPassCards; unless it is a logged-in user, the card refresh stops after
     * the optional clear.
     */
    var userInfo: UserInfo? = null
    /**
     * Set from outside and read in this class only by getPayableAmount, which subtracts it as is.
     */
    var couponAmount: Int = 0
    /**
     * Defaults to plastic, so with bag choice enabled the plastic row's amount is used until
     * another type is set.
     */
    var bagType: BagType? = BagType.PLASTIC_BAG
    /**
     * Copied onto the row mapper each time loadDeliveryOptions runs, before the rows are built.
     */
    var deliveryProviderType: DeliveryProviderType = DeliveryProviderType.NONE

    // endregion

    // region ========== LiveData: Shared ==========

    private val _messageData = MutableLiveData<String?>()
    /**
     * Fed by setMessage, including ServiceException messages from the MasterPass refresh and
     * messages from failed discount conflict calls; resetPaymentState clears it.
     */
    val messageDataSource: LiveData<String?> get() = _messageData

    private val _deliveryOptions = MutableLiveData<List<PaymentTypeRowModel>>()
    val deliveryOptionsSource: LiveData<List<PaymentTypeRowModel>> get() = _deliveryOptions

    private val _cardFormLoading = MutableLiveData<Boolean>()
    val cardFormLoadingSource: LiveData<Boolean> get() = _cardFormLoading

    /**
     * Single source of truth for which payment type is currently selected.
     */
    private val _selectedPaymentType = MutableLiveData<PaymentType?>()
    /**
     * Read when building the payment option and again when deciding whether the discount conflict
     * check can run.
     */
    fun getSelectedPaymentTypeSource(): LiveData<PaymentType?> = _selectedPaymentType

    // endregion

    // region ========== LiveData: Card Form ==========

    val isLoading = MutableLiveData<Boolean>()

    /**
     * Cleared by resetPaymentState; nothing else in this class writes it.
     */
    private val _pendingInstallment = MutableLiveData<InstallmentInfoRaw?>()
    val pendingInstallmentSource: LiveData<InstallmentInfoRaw?> get() = _pendingInstallment

    /**
     * Copied into the state's discountStrategy only when a credit card payment option is actually
     * built.
     */
    var selectedInstallment: Discount? = null

    var lastRefreshTime: Long = 0L

    /** Form field bindings (name, card number, CVV, expiry). */
    val cardFormFields = CreditCardFormState(application, this)

    val cardFormError = MutableLiveData<String?>()
    /** The typed card's reward rows (FetchCreditCardInfoAction); emptied when card info fails. */
    val cardList = MutableLiveData<List<RewardRaw>>(emptyList())
    /** The typed card's discount (FetchCreditCardInfoAction). */
    val discountResponses = MutableLiveData<MutableList<DiscountResponse>>()

    /**
     * Set to null by refreshMasterPassCards(true) before the reload starts, even for a user who is
     * not logged in.
     */
    val _cardsData = MutableLiveData<MasterPassCardsDiscounts?>()
    val cardsDataSource: LiveData<MasterPassCardsDiscounts?> get() = _cardsData

    val paymentError = MutableLiveData<String?>()

    /**
     * Starts false and is set back to false by resetCardForm; no other code in this class changes
     * it.
     */
    private val _isPaymentValid = MutableLiveData(false)
    val isPaymentValidSource: LiveData<Boolean> get() = _isPaymentValid

    val pendingCardSelection = MutableLiveData<MasterPassCardViewEntity?>()

    /** Tracks which delivery fee discount is selected, or null if none. */
    private val _deliveryFeeDiscount = MutableLiveData<DeliveryFeeDiscountInfo?>()
    val deliveryFeeDiscountSource: LiveData<DeliveryFeeDiscountInfo?> get() = _deliveryFeeDiscount

    /**
     * Receives the finished PaymentChoiceState directly from submitPaymentSelection whenever no
     * discount conflict call is made.
     */
    val _paymentSelection = MutableLiveData<PaymentChoiceState?>()
    val paymentSelectionSource: LiveData<PaymentChoiceState?> get() = _paymentSelection

    /**
     * selectedMasterPassCard returns this same object, so a card written there is the one the
     * MASTERPASS branch of submitPaymentSelection sends.
     */
    private val _masterPassCardSelection = MutableLiveData<MasterPassCardViewEntity?>()
    val masterPassCardSelectionSource: LiveData<MasterPassCardViewEntity?> get() = _masterPassCardSelection

    /** The MasterPass card picked in the cards list (MasterPassCardAdapter.selectCard writes it). */
    val selectedMasterPassCard: MutableLiveData<MasterPassCardViewEntity?> get() = _masterPassCardSelection

    /**
     * selectInstallment stores the payment type together with the chosen installment;
     * resetCardForm clears the pair.
     */
    private val _installmentSelection = MutableLiveData<Pair<PaymentType, InstallmentInfoRaw>?>()
    val installmentSelectionSource: LiveData<Pair<PaymentType, InstallmentInfoRaw>?> get() = _installmentSelection

    // endregion

    val commandQueue: UnitLiveData = UnitLiveData()

    /** Asks for the OTP step when a card operation needs user validation (ChangePaymentErrorHandler). */
    @JvmField
    val otpValidationLiveData = MutableLiveData<com.branotra.sm.data.checkout.model.OtpValidation?>()

    /** The MasterPass agreement text (loadMasterpassAgreement, the "what is MasterPass" link). */
    val masterpassAgreement = MutableLiveData<String?>()

    /**
     * Written for PaymentTypeAdapter (another version): whether MasterPass can be offered, set when the
     * online card payment row binds (registered user, MasterPass group open and enabled).
     */
    val masterpassAvailable: LiveData<Boolean> = MutableLiveData(false)

    /** Soft-refresh or hard-refresh MasterPass card list; only for logged-in users */
    fun refreshMasterPassCards(forceFetch: Boolean) {
        // A forced refresh empties the shown cards before the login check, so observers see null
        // even when no reload follows.
        if (forceFetch) {
            _cardsData.value = null
        }
        if (!UserInfo.isLoggedIn(userInfo)) return

        // The loader runs through launchInScope; failures of any type other than the two handled
        // below are dropped without a message.
        launchInScope(
            onError = {
                // An already-registered number is not shown as an error; the queued command runs instead.
                if (it is ExistingNumberException) {
                    // Signals commandQueue observers instead of showing a message.
                    commandQueue.call()
                } else if (it is ServiceException) {
                    setMessage(it.message)
                }
            },
            block = { MasterPassCardsLoader() }
        )
    }

    // region ========== Card Form Reset ==========

    /** Reset all card form fields and validation state */
    fun resetCardForm() {
        // Errors, the installment choice and validity are cleared first, so no observer sees the
        // form valid while its fields are being emptied.
        cardFormError.value = null
        _installmentSelection.value = null
        _isPaymentValid.value = false

        // Clear installment list
        cardList.value = emptyList()

        // Reset delegated form fields
        cardFormFields.holderNameField.value = ""
        // Each field and its validator are reset together; submitPaymentSelection builds the card
        // request from the validator values, not the fields.
        cardFormFields.holderNameValidator.value = ""

        cardFormFields.cardNumberField.value = ""
        cardFormFields.cardNumberValidator.value = ""

        cardFormFields.cvvField.value = ""
        cardFormFields.cvvValidator.value = ""

        // Expiry fields hold numbers, so they reset to 0 while their validators reset to empty
        // text.
        cardFormFields.expiryMonthField.value = 0
        cardFormFields.expiryMonthValidator.value = ""
        cardFormFields.expiryYearField.value = 0
        cardFormFields.expiryYearValidator.value = ""

        cardFormFields.formValidator.value = false
        cardFormFields.submitValidator.value = false
        cardFormFields.isSavingLive.value = false
        cardFormFields.errorLive.value = ""
        cardFormFields.isBusyLive.value = false
        cardFormFields.isEnabledLive.value = false

        // These errors are also copied into CreditCardPaymentRequest by submitPaymentSelection, so
        // they are cleared with the rest of the form.
        cardFormFields.cardNumberError = null
        cardFormFields.expiryError = null
        cardFormFields.cvvError = null
    }

    /** Reset all payment-related UI state */
    fun resetPaymentState() {
        // With no selected type, submitPaymentSelection sets no payment option and posts the state
        // without the conflict check.
        _selectedPaymentType.value = null
        resetCardForm()
        _paymentSelection.value = null
        _pendingInstallment.value = null
        _messageData.value = null
        // A new instance replaces the old one instead of having its value cleared, so observers
        // still attached to the previous instance get nothing further from it.
        errorLiveData = MutableLiveData()
    }

    // endregion

    // region ========== Payable Amount ==========

    /**
     * Calculate payable amount after coupons, bag, and delivery fee discounts.
     */
    fun getPayableAmount(): Int {
        // The fee discount counts only when it is marked available; an available discount without
        // discountInfo or amount counts as 0.
        val feeAmount =
            if (_deliveryFeeDiscount.value?.available == true) _deliveryFeeDiscount.value?.discountInfo?.amount
                ?: 0 else 0

        // With bag choice off, cart revenue is the base; e.g. revenue 100, coupon 10 and an
        // available fee discount of 5 give 100 - 10 - 5 = 85.
        val baseAmount = if (!RemoteConfig.isBagChoiceEnabled()) {
            checkoutInfo?.cartInfo?.revenue ?: 0
        } else {
            val bagInfoWrapper = checkoutInfo?.cartInfo?.bagInfoWrapper
            // Plastic and cloth pick their own rows; every other bagType, null included, uses the
            // paper row.
            val bagInfo: BagTypeInfoWrapper.BagTypeInfo? = when (bagType) {
                BagType.PLASTIC_BAG -> bagInfoWrapper?.plastic
                BagType.CLOTH_BAG -> bagInfoWrapper?.cloth
                else -> bagInfoWrapper?.paper
            }
            // A missing bag row or amount falls back to cart revenue; e.g. cloth with
            // orderedAmountWithBag 105, coupon 10 and no available fee discount gives 95.
            bagInfo?.orderedAmountWithBag ?: (checkoutInfo?.cartInfo?.revenue ?: 0)
        }

        // No lower bound is applied, so coupons and fee discounts above the base make the result
        // negative.
        return baseAmount - couponAmount - feeAmount
    }

    // endregion

    // region ========== Delivery Options ==========

    fun loadDeliveryOptions() {
        // User info loads asynchronously; the rows below are built right away and do not wait for
        // it.
        launchInScope(block = { loadUserInfo() })

        // The provider type is pushed onto the shared mapper before mapping, so a changed
        // deliveryProviderType takes effect on the next load.
        deliveryRepository.deliveryProviderType = this.deliveryProviderType
        // A null checkoutInfo is passed on to the mapper as is.
        _deliveryOptions.value = deliveryRepository.toRowModels(checkoutInfo)
    }

    // endregion

    fun submitPaymentSelection(forceUseDiscount: Boolean) {
        // Any field that no branch below sets keeps PaymentChoiceState's default value.
        val state = PaymentChoiceState().apply {
            val deliveryFeeDiscountInfo = _deliveryFeeDiscount.value
            // The delivery fee is attached only when the discount is available and carries
            // discountInfo.
            if (deliveryFeeDiscountInfo?.available == true && deliveryFeeDiscountInfo.discountInfo != null) {
                deliveryFee = deliveryFeeDiscountInfo.discountInfo!!
            }

            val selectedPaymentType = _selectedPaymentType.value
            // Each at-door type maps to an AtDoorPaymentOption carrying that same type; null and
            // unlisted types leave the option unset.
            when (selectedPaymentType) {
                PaymentType.CASH_ON_DELIVERY -> {
                    paymentOption = AtDoorPaymentOption(PaymentType.CASH_ON_DELIVERY)
                }

                PaymentType.CREDIT_CARD_ON_DELIVERY -> {
                    paymentOption = AtDoorPaymentOption(PaymentType.CREDIT_CARD_ON_DELIVERY)
                }

                PaymentType.MULTINET_ON_DELIVERY -> {
                    paymentOption = AtDoorPaymentOption(PaymentType.MULTINET_ON_DELIVERY)
                }

                PaymentType.MULTINET_QR_ON_DELIVERY -> {
                    paymentOption = AtDoorPaymentOption(PaymentType.MULTINET_QR_ON_DELIVERY)
                }

                PaymentType.SODEXO_ON_DELIVERY -> {
                    paymentOption = AtDoorPaymentOption(PaymentType.SODEXO_ON_DELIVERY)
                }

                PaymentType.TICKET_ON_DELIVERY -> {
                    paymentOption = AtDoorPaymentOption(PaymentType.TICKET_ON_DELIVERY)
                }

                PaymentType.SETCARD_ON_DELIVERY -> {
                    paymentOption = AtDoorPaymentOption(PaymentType.SETCARD_ON_DELIVERY)
                }

                PaymentType.METROPOL_ON_DELIVERY -> {
                    paymentOption = AtDoorPaymentOption(PaymentType.METROPOL_ON_DELIVERY)
                }

                PaymentType.PAYE_ON_DELIVERY -> {
                    paymentOption = AtDoorPaymentOption(PaymentType.PAYE_ON_DELIVERY)
                }

                PaymentType.CREDIT_CARD -> {
                    if (_selectedPaymentType.value == PaymentType.CREDIT_CARD) {
                        // A missing, empty or non-digit CVV in the validator leaves the payment
                        // option unset for card payments.
                        val cvv = cardFormFields.cvvValidator.value
                        val isCvvValid = !cvv.isNullOrEmpty() && TextUtils.isDigitsOnly(cvv)
                        if (!cvv.isNullOrEmpty() && isCvvValid) {
                            // The CVV becomes an Int, so leading zeros drop ("012" becomes 12),
                            // and a digit string too long for Int becomes 0.
                            val request = CreditCardPaymentRequest(
                                null,
                                null,
                                null,
                                cardFormFields.holderNameValidator.value,
                                cardFormFields.cardNumberValidator.value,
                                cvv?.toIntOrNull() ?: 0,
                                cardFormFields.expiryMonthValidator.value?.toInt(),
                                cardFormFields.expiryYearValidator.value?.toInt(),
                                "CREDIT_CARD",
                                cardFormFields.isEnabledLive.value,
                                null,
                                null,
                                null,
                                null,
                                cardFormFields.cvvError,
                                cardFormFields.cardNumberError,
                                null,
                                null
                            )
                            paymentOption = CreditCardPaymentOption(
                                request,
                                PaymentType.CREDIT_CARD
                            )
                            // The chosen installment travels as the discount strategy only
                            // together with a built card option.
                            discountStrategy = selectedInstallment
                        }
                    }
                }

                PaymentType.MASTERPASS -> {
                    if (_selectedPaymentType.value == PaymentType.MASTERPASS) {
                        // The selected card may be null; the MasterPass option and
                        // selectedCardNumber then carry null.
                        val card = _masterPassCardSelection.value
                        paymentOption = MasterPass(
                            card,
                            PaymentType.MASTERPASS
                        )
                        selectedCardNumber = card?.masterPassCard?.maskedPan
                    }
                }

                PaymentType.GARANTI_PAY -> {
                    paymentOption = GarantiPayPaymentOption
                }

                else -> {}
            }
        }

        // Food companies get a discount conflict check before the state is posted, unless the
        // caller forces the discount, as the Continue event does.
        if (companyStore.getCompany().isFoodCompany() && !forceUseDiscount) {
            // Extract card number from the selected payment option for discount evaluation
            val paymentOption = state.paymentOption
            // Only card options yield a number: the typed number for a new card, the masked PAN
            // for a MasterPass card, null otherwise.
            val cardNumber = when (paymentOption) {
                is CreditCardPaymentOption -> paymentOption.request.cardNumber
                is MasterPass -> paymentOption.request?.masterPassCard?.maskedPan
                else -> null
            }
            val paymentType = _selectedPaymentType.value
            if (paymentType != null) {
                // The request carries the type's enum name and the card number, which may be null.
                val request = PaymentDiscountConflictRequest(paymentType.name, cardNumber)

                // On this path the method does not post the state itself;
                // FetchDiscountConflictAction receives it together with the request and this view
                // model.
                launchInScope(
                    // Shows the message of any throwable, not only of a ServiceException.
                    onError = { it.message?.let { message -> setMessage(message) } },
                    block = { FetchDiscountConflictAction(this@PaymentChoiceViewModel, request, state).execute() }
                )
            } else {
                _paymentSelection.value = state
            }
        } else {
            _paymentSelection.value = state
        }
    }

    /** Card info for the typed card number and expiry: installments, rewards, discount (FetchCreditCardInfoAction). */
    suspend fun fetchCreditCardInfo(request: GetCreditCardInfoRequest) {
        // Suspends in the caller's coroutine; unlike the other loaders here, it is not wrapped in
        // launchInScope, so the caller owns cancellation and failures.
        FetchCreditCardInfoAction(this, request).execute()
    }

    fun setDeliveryFeeDiscount(deliveryFeeDiscountInfo: DeliveryFeeDiscountInfo?) {
        // Read by getPayableAmount and submitPaymentSelection; null means no fee discount applies.
        _deliveryFeeDiscount.value = deliveryFeeDiscountInfo
    }

    fun selectInstallment(paymentType: PaymentType, installmentInfoRaw: InstallmentInfoRaw) {
        _installmentSelection.value = Pair(paymentType, installmentInfoRaw)
    }

    fun setPaymentType(paymentType: PaymentType?) {
        // Decides which branch submitPaymentSelection takes and whether the conflict check can
        // run.
        _selectedPaymentType.value = paymentType
    }

    /** The continue button: submits the selection, with the discount conflict check for food companies. */
    fun continuePaymentFlow() {
        // Passes false so food companies go through the discount conflict check.
        submitPaymentSelection(false)
    }

    fun setMessage(s: String?) {
        _messageData.value = s
    }



    // region ========== Change-payment-type screen (written for ChangePaymentTypeFragment) ==========

    /** Alert text for the screen; null shows nothing. */
    val actionSource = MutableLiveData<String?>()

    /** Errors of the card payment step, shown as the points/cheques label. */
    val cardPaymentError = MutableLiveData<String?>()

    /** True once the delivery options arrived and none is offered. */
    val noPaymentTypeAvailableSource: LiveData<Boolean> =
        deliveryOptionsSource.map { it.isEmpty() }

    /** The card the change-payment-type screen forwards (ChangePaymentTypeViewModel.cardSource). */
    val onClickChangePaymentCard = MutableLiveData<Any?>()

    /** Points the change-payment-type screen forwards (ChangePaymentTypeViewModel.pointsSource). */
    val onClickChangePointsAndCheques = MutableLiveData<com.branotra.sm.ui.checkout.payment.adapters.pointcheques.model.PointsAndChequesData?>()

    /** The checkout's invoice addresses (CheckoutViewModel.invoiceAddresses). */
    var invoiceAddresses: List<*>? = null

    /**
     * Changed only through setInstallmentEnabled; no other code in this class reads it.
     */
    var isInstallmentEnabled: Boolean = false
        private set

    /** The delivery fee of a RoboSell order, as the change-payment-type screen received it. */
    var roboSellDeliveryFee: Int? = null
        /**
         * Null until setRoboSellDeliveryFee is called; no other code in this class reads it.
         */
        private set

    fun setInstallmentEnabled(enabled: Boolean) {
        isInstallmentEnabled = enabled
    }

    fun setRoboSellDeliveryFee(fee: Int) {
        roboSellDeliveryFee = fee
    }

    /** With no invoice address left, the offered payment types are loaded again (GUESS from the name). */
    fun onInvoiceAddressAdded() {
        // Rebuilds the rows from the current checkoutInfo and starts another user info load.
        loadDeliveryOptions()
    }

    /** Events the change-payment-type view model emits. */
    sealed interface PaymentEvent {
        data class Select(val paymentType: PaymentType?) : PaymentEvent
        object Continue : PaymentEvent
    }

    fun onPaymentEvent(event: PaymentEvent) {
        when (event) {
            is PaymentEvent.Select -> setPaymentType(event.paymentType)
            // Continue forces the discount, skipping the conflict check that continuePaymentFlow
            // performs.
            PaymentEvent.Continue -> submitPaymentSelection(true)
        }
    }

    // endregion
}
