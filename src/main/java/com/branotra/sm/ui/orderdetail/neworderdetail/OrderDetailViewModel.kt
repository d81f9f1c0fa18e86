/*
 * Turns a loaded OrderInfo into the order detail screen's state: formatted totals and discounts,
 * shipment tracking info, which action buttons show, rating state and delivery time. Loading
 * methods fetch a line through the repository inside launchInScope and hand it to updateOrderInfo.
 * That method stores it in the lateinit orderInfo and recomputes and posts all the derived
 * LiveData and flows in one pass. Most getters and checks read orderInfo directly, so
 * updateOrderInfo must have stored a value first, and args must be set before updateOrderInfo,
 * reloadOrder or cancelOrder run. Note actions go through requestResponseHandler and post to
 * private note LiveData.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.company.RemoteConfig
import app.order.state.OrderStateHolder
import app.helpsupport.SupportItemsBuilder
import app.ui.misc.ScreenViewViewModel
import app.widget.NoNoteAction
import widget.NoteAction
import widget.NoteSaveEvent
import widget.NoteUpdateEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CultureStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.helpandsupport.HelpAndSupportItemFactoryCustomTextUseCase
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.model.response.order.OrderLine
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.data.order.model.OrderSummary
import com.branotra.sm.data.order.model.ShipmentInfo
import com.branotra.sm.data.orderdetail.OrderDetailCustomTextUseCase
import com.branotra.sm.data.ordernotes.OrderNotesLocalDataSource
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.ui.orderdetail.neworderdetail.model.OrderButtonVisibilityState
import com.branotra.sm.util.ext.formatCurrencyWithCode
import com.branotra.sm.util.ext.hemen
import com.branotra.sm.util.ext.isKurban
import com.branotra.sm.util.ext.isTrue
import com.branotra.sm.util.ext.isTrueString
import com.branotra.sm.util.ext.isYemek
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.orFalse
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.delay
import bus.BusEvent
import java.util.Date
import app.logging2.AppLogger
import com.branotra.sm.data.model.response.order.OrderIssue
import com.branotra.sm.data.followanonymousorder.model.GetAnonymousOrderRequest

class OrderDetailViewModel constructor(
    val orderRepository: OrderRepository,
    private val companyStore: CompanyStore,
    val requestResponseHandler: RequestResponseHandler,
    private val selectLocationPreferenceUseCase: SelectLocationPreferenceUseCase,
    private val cultureStore: CultureStore,
    val orderNotesLocalDataSource: OrderNotesLocalDataSource,
    private val orderDetailHelper: OrderStateHolder,
    val orderDetailFormatter: SupportItemsBuilder,
    private val helpAndSupportItemFactoryCustomTextUseCase: HelpAndSupportItemFactoryCustomTextUseCase,
    val orderDetailCustomTextUseCase: OrderDetailCustomTextUseCase
) : ScreenViewViewModel() {
    /**
     * Created on first access; sendEvent writes bus events here, and as a LiveData it holds only
     * the latest one.
     */
    val eventHandler by lazy { MutableLiveData<Any?>() }

    /**
     * Within this class it is assigned only in updateOrderInfo when that call gets a non-null
     * info; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var orderInfo: OrderInfo
    /**
     * Receives the info argument of the last updateOrderInfo call, which is null when that call
     * passed none.
     */
    val orderInfoLiveData = MutableLiveData<OrderInfo?>()

    /**
     * Read by updateOrderInfo, reloadOrder and cancelOrder for isAnonymous or phoneNumber, so it
     * must be assigned before any of them runs.
     */
    lateinit var args: OrderDetailFragment.OrderDetailArgs

    val buttonVisibilityLiveData = MutableLiveData<OrderButtonVisibilityState>()
    val orderSummaryLiveData = MutableLiveData<OrderSummary>()

    /**
     * The first two providers share one remote-config getter, the two HEPSI_JET kinds share
     * another, and any provider outside the five listed gives null.
     */
    val shipmentLogoUrl: String?
        get() = when (orderInfo.line.shipmentProvider) {
            OrderLine.ShipmentProvider.YURTICI,
            OrderLine.ShipmentProvider.YURTICI_SINGLE_BARCODE -> RemoteConfig.getYurticiLogoUrl()

            OrderLine.ShipmentProvider.SURAT -> {
                // When the suratLogoUrl key is absent this gives an empty string rather than null,
                // so showShipmentLogo can still pass with an empty URL.
                val url: String = RemoteConfig.configMap["suratLogoUrl"] as String? ?: ""
                url
            }

            OrderLine.ShipmentProvider.HEPSI_JET, OrderLine.ShipmentProvider.HEPSI_JET_XL -> RemoteConfig.getHepsijetLogoUrl()
            else -> null
        }

    /**
     * Once the fetch returns, updateOrderInfo refreshes every derived value from the new detail.
     */
    fun loadLineById(lineId: Long) {
        launchInScope {
            updateOrderInfo(orderRepository.getOrderDetail(lineId))
        }
    }

    /**
     * Id of the stored line; loadOrderRating uses it to fetch the same line again.
     */
    val lineId: Long
        get() = orderInfo.line.id

    /**
     * True only for a delivered shipment whose provider hasSupportedShipmentProvider accepts and
     * that carries a return code; a null delivery model counts as not a shipment through orFalse.
     */
    fun isShipmentReturnable(): Boolean {
        return orderInfo.line.deliveryModel?.isShipment.orFalse() &&
                orderInfo.deliveryStatus.isDelivered && hasSupportedShipmentProvider() &&
                orderInfo.line.shipmentProviderInfo?.returnCode != null
    }

    /**
     * Unlike isShipmentReturnable, this ignores the provider and the return code and requires the
     * extra.returnEnabled flag instead.
     */
    fun isReturnAllowed(): Boolean {
        return orderInfo.line.deliveryModel?.isShipment.orFalse() &&
                orderInfo.deliveryStatus.isDelivered &&
                orderInfo.extra.returnEnabled
    }

    /**
     * These are the same five providers for which shipmentLogoUrl gives a non-null value.
     */
    fun hasSupportedShipmentProvider(): Boolean {
        return orderInfo.line.shipmentProvider in listOf(
            OrderLine.ShipmentProvider.YURTICI,
            OrderLine.ShipmentProvider.YURTICI_SINGLE_BARCODE,
            OrderLine.ShipmentProvider.SURAT,
            OrderLine.ShipmentProvider.HEPSI_JET,
            OrderLine.ShipmentProvider.HEPSI_JET_XL,
        )
    }

    val toastLiveData = MutableLiveData<Any>()
    val navigationLiveData = MutableLiveData<Any>()
    val dialogLiveData = MutableLiveData<Any>()
    val progressLiveData = MutableLiveData<Any>()

    val messageLiveData = MutableLiveData<Any?>()
    private val hasNotesLiveData = MutableLiveData<Any?>()
    private val noteUpdatedLiveData = MutableLiveData<Any?>()
    /**
     * Holds (rating open, order rate, deliverer rate) as built in updateOrderInfo; a null first
     * element means rating is neither open nor already done.
     */
    val feedbackLiveData = MutableLiveData<Triple<Boolean?, Float?, Float?>>()
    val shipmentInfoLiveData = MutableLiveData<ShipmentInfo>()
    val refundLiveData = MutableLiveData<Any>()
    val returnLiveData = MutableLiveData<Any>()

    /**
     * Written only when some item has a parentProductId; updates without such items leave the
     * previous value in place.
     */
    private val mutableInsuranceActivationUrl = MutableLiveData<String?>()
    val insuranceActivationUrl: LiveData<String?> = mutableInsuranceActivationUrl

    /**
     * actionLiveData exposes this same instance as a read-only LiveData.
     */
    val mutableActionLiveData = MutableLiveData<NoteAction?>()
    val actionLiveData: LiveData<NoteAction?> = mutableActionLiveData

    /**
     * NoNoteAction and NoteUpdateEvent run the same hasNotes query without screen locking but post
     * to different LiveData: hasNotesLiveData and noteUpdatedLiveData respectively.
     */
    fun handleAction(action: NoteAction) {
        when (action) {
            is NoNoteAction ->
                requestResponseHandler.sendRequestWithoutScreenLocking(
                    orderNotesLocalDataSource.hasNotes(),
                    { hasNotes -> hasNotesLiveData.value = hasNotes }
                )

            is NoteUpdateEvent ->
                requestResponseHandler.sendRequestWithoutScreenLocking(
                    orderNotesLocalDataSource.hasNotes(),
                    { hasNotes -> noteUpdatedLiveData.value = hasNotes }
                )

            is NoteSaveEvent -> {
                // Nothing is posted after saving, so the note flags change only when a later
                // NoNoteAction or NoteUpdateEvent runs the query.
                launchInScope {
                    orderNotesLocalDataSource.saveNote(action.text)
                }
            }
        }
    }

    /**
     * With a null info the method recomputes from the orderInfo already stored, so an earlier call
     * must have set it.
     */
    fun updateOrderInfo(info: OrderInfo? = null) {
        info?.let { orderInfo = info }
        val feedback = orderInfo.line.simpleOrderFeedback

        // Rating is open (true) when the feedback allows it and the rateAndReviewEnabled remote
        // flag is true. Otherwise it is false if either rate exists, else null. E.g. isShowRate
        // true, flag off and orderRate 4 gives false; no feedback at all gives null.
        val isRatingOpen: Boolean? = when {
            feedback?.isShowRate == true
                    && (RemoteConfig.configMap["rateAndReviewEnabled"] as String?)?.isTrueString().isTrue() -> true

            feedback?.delivererRate != null || feedback?.orderRate != null -> false
            else -> null
        }

        feedbackLiveData.value = Triple(
            isRatingOpen,
            feedback?.orderRate?.toFloat(),
            feedback?.delivererRate?.toFloat()
        )

        // Every amount is formatted with the culture that cultureStore holds at the moment of this
        // call.
        val productPrice = orderInfo.productPrice.formatCurrencyWithCode(cultureStore.culture)
        val deliveryPrice = orderInfo.shownDeliveryFee.formatCurrencyWithCode(cultureStore.culture)
        val finalTotalPrice = orderInfo.finalTotalPrice.formatCurrencyWithCode(cultureStore.culture)
        // Discounts show only when positive and get a minus prefix: 0 gives null, 12.5 gives "-"
        // followed by 12.5 formatted with its currency code.
        val shownProductDiscount = orderInfo.shownProductDiscount.takeIf {
            it > 0
        }?.let {
            "-" + it.formatCurrencyWithCode(cultureStore.culture)
        }
        val shownLineDiscount = orderInfo.shownLineDiscount.takeIf {
            it > 0
        }?.let {
            "-" + it.formatCurrencyWithCode(cultureStore.culture)
        }
        val shownLineSpecialDiscount = orderInfo.lineSpecialDiscount.takeIf {
            it > 0
        }?.let {
            "-" + it.formatCurrencyWithCode(cultureStore.culture)
        }
        // Only the first discount tagged INSTANT and the first tagged TIMESLOT count; a missing,
        // null or non-positive amount yields null.
        val originalDeliveryFeeAmount =
            orderInfo.discounts.firstOrNull { it.tag == "INSTANT" }?.amount?.takeIf { it > 0 }
                ?.let {
                    "-" + it.formatCurrencyWithCode(cultureStore.culture)
                }
        val timeSlotDeliveryFeeAmount =
            orderInfo.discounts.firstOrNull { it.tag == "TIMESLOT" }?.amount?.takeIf { it > 0 }
                ?.let {
                    "-" + it.formatCurrencyWithCode(cultureStore.culture)
                }
        // Passed to the summary unformatted, unlike the other prices.
        val servicePrice =orderInfo.servicePrice

        // A secondary payment wins: its formatted price, written as "<price> (<bank>)" for
        // CARD_REWARD with a bank, is paired with its type value. Without one, a positive
        // lineCouponDiscount is paired with the COUPON type value; otherwise the result is null.
        val secondaryPayment = orderInfo.secondaryPaymentInfo?.let {
            val price = it.price.formatCurrencyWithCode(cultureStore.culture)
            val key = if (it.type == PaymentType.CARD_REWARD && it.bank != null)
                "$price (${it.bank})"
            else price

            val value = it.type.value
            key to value
        } ?: if (orderInfo.lineCouponDiscount > 0) {
            orderInfo.lineCouponDiscount.formatCurrencyWithCode(cultureStore.culture) to PaymentType.COUPON.value
        } else null

        val orderSummary = OrderSummary(
            productCount = orderInfo.line.itemCount,
            orderPrice = productPrice,
            deliveryPrice = deliveryPrice,
            servicePrice = servicePrice,
            instantDiscount = originalDeliveryFeeAmount,
            totalPrice = finalTotalPrice,
            migrosDiscount = shownProductDiscount,
            cartDiscount = shownLineDiscount,
            specialDiscount = shownLineSpecialDiscount,
            secondaryPaymentType = secondaryPayment,
            mainPayment = orderInfo.payments.firstOrNull {
                // Prefers the first payment with a non-empty card number, falls back to the first
                // payment, and gives null when there are no payments.
                it.cardNumber.isNullOrEmpty().not()
            } ?: orderInfo.payments.firstOrNull(),
            paymentMethod = orderInfo.line.paymentType,
            paymentLogo = orderInfo.line.paymentType.iconRes,
            timeslotDiscount = timeSlotDeliveryFeeAmount
        )
        orderSummaryLiveData.value = orderSummary
        val isShipment = orderInfo.line.deliveryModel?.isShipment.orFalse()
        // A tracking URL counts only when it is non-empty and not the literal string "0".
        val shipmentProviderUrl = !orderInfo.line.shipmentProviderInfo?.trackingUrl.isNullOrEmpty()
                && orderInfo.line.shipmentProviderInfo?.trackingUrl != "0"
        val showShipmentLogo = isShipment && shipmentProviderUrl && hasSupportedShipmentProvider()
        // The tracker shows for shipments with a tracking URL unless the status name is ACTIVE or
        // PREPARING; a null status also passes, because null is not in the list.
        val showCargoTrackerFab =
            isShipment && shipmentProviderUrl && orderInfo.deliveryStatus.currentStatusObject?.name !in listOf(
                "ACTIVE",
                "PREPARING"
            )

        // This ignores isShipment and the tracking URL: any status name outside the four listed,
        // including a null status, makes the detail clickable.
        val showShipmentExtraFab =
            orderInfo.deliveryStatus.currentStatusObject?.name !in listOf(
                "ACTIVE",
                "PREPARING",
                "DELIVERED",
                "CANCELLED",
            )

        // trackingNumber falls back to an empty string; imageURL is the provider logo only when
        // showShipmentLogo holds, and null otherwise.
        val shipmentInfo = ShipmentInfo(
            isVisible = showCargoTrackerFab,
            trackingNumber = orderInfo.line.shipmentProviderInfo?.trackingId ?: "",
            isDetailClickable = showShipmentExtraFab,
            imageURL = shipmentLogoUrl.takeIf { showShipmentLogo }
        )

        shipmentInfoLiveData.value = shipmentInfo
        // Compares the typed status, while the tracker checks above compare status names.
        val isDelivered = orderInfo.deliveryStatusType == DeliveryStatusType.DELIVERED
        // The delivery form needs the ready flag, delivered status and no undeliverable item; a
        // null undeliverable-item info counts as none.
        val showDeliveryForm = orderInfo.extra.deliveryFormReady && isDelivered
                && !orderInfo.undeliverableItemInfo?.hasAnyUndeliverableItem.orFalse()
        val showInvoiceForm = orderInfo.extra.invoiceFormReady && isDelivered
        val showContactUsButton =
            orderInfo.extra.contactUsEnabled && !companyStore.company.hemen && !args.isAnonymous
        val cancellable = orderInfo.extra.cancellable
        val returnAllowed = isReturnAllowed()
        val shipmentReturnAllowed = isShipmentReturnable()
        // Live chat needs the remote flag to be true, a company that is neither isYemek nor
        // isKurban, a non-anonymous user and neither return button showing, so it never shows
        // alongside a return button.
        val showNewContactUsButton =
            (RemoteConfig.configMap["orderDetailContactUsEnabled"] as String?)?.isTrueString().isTrue()
                    && !companyStore.company.isYemek && !companyStore.company.isKurban && !args.isAnonymous
                    && !returnAllowed && !shipmentReturnAllowed
        val visibilityState = OrderButtonVisibilityState(
            electronicInvoiceFormButtonVisibility = showInvoiceForm,
            deliveryFormButtonVisibility = showDeliveryForm,
            informationSlipFormButtonVisibility = isDelivered,
            contactFormButtonVisibility = showContactUsButton,
            createReturnRequestButtonVisibility = returnAllowed,
            getReturnRequestButtonVisibility = shipmentReturnAllowed,
            cancelOrderButtonVisibility = cancellable,
            liveChatButtonVisibility = showNewContactUsButton
        )
        buttonVisibilityLiveData.value = visibilityState
        if (userCacheHelper.isLoggedIn()) {
            // Runs in viewModelScope only for logged-in users; its result is not used here.
            viewModelScope.launch {
                orderDetailCustomTextUseCase()
            }
        }
        // insuranceVisibility then follows whatever URL is held, including one kept from an
        // earlier call.
        if (orderInfo.itemInfos.any { it.item?.parentProductId != null })
            mutableInsuranceActivationUrl.value = orderInfo.insuranceActivationUrl
        insuranceVisibility.value = mutableInsuranceActivationUrl.value != null
        basketItemsVisibility.value = orderInfo.itemInfos.isNotEmpty()
        quickOrderInfoVisibility.value = orderInfo.line.isQuickOrder == true
        // With replay 1, a collector that starts later still receives the latest triple; a missing
        // time-slot text becomes an empty string.
        mutableDeliveryTime.tryEmit(Triple(orderInfo.line.deliveryDate, orderInfo.line.timeSlotDetails.orEmpty(), orderInfo.line.etaInfo?.eta))
        orderInfoLiveData.value = info
    }

    // Members OrderDetailFragment reads (it was written against a fuller view model).
    val issueLiveData = MutableLiveData<List<OrderIssue>>()
    /**
     * Each of these flows starts false and changes only when updateOrderInfo runs.
     */
    val insuranceVisibility = MutableStateFlow(false)
    val basketItemsVisibility = MutableStateFlow(false)
    val quickOrderInfoVisibility = MutableStateFlow(false)

    /**
     * Errors are only logged; no LiveData changes.
     */
    fun onOrderIssuesError(throwable: Throwable) = AppLogger.instance.error(throwable)

    fun onOrderNoteError(throwable: Throwable) = AppLogger.instance.error(throwable)

    // The note state comes from the hasNotes query that NoNoteAction starts (handleAction).
    fun loadOrderNote() = handleAction(NoNoteAction.INSTANCE)

    /**
     * A guest's order arrives already loaded, so it goes straight to updateOrderInfo without a
     * fetch.
     */
    fun loadAnonymousOrder(info: OrderInfo) = updateOrderInfo(info)

    /**
     * FetchOrderDetail receives this view model and the line id and is invoked inside
     * launchInScope.
     */
    fun loadOrderDetail(lineId: Long) = launchInScope { FetchOrderDetail(this@OrderDetailViewModel, lineId)() }

    // The line again after it changed (cancelled): a guest's order through its number and phone number.
    fun reloadOrder(lineId: Long) = if (args.isAnonymous) {
        // The guest request carries the line id as a string and the phone number from args, which
        // is an empty string when args has none.
        launchInScope {
            updateOrderInfo(orderRepository.getAnonymousOrder(GetAnonymousOrderRequest(lineId.toString(), args.phoneNumber.orEmpty())))
        }
    } else {
        loadOrderDetail(lineId)
    }

    // The reasons a user picks from before cancelling (FetchCancelReasons posts them).
    val cancelReasonsLiveData = MutableLiveData<List<String>>()

    /**
     * FetchCancelReasons receives this view model and is invoked inside launchInScope.
     */
    fun loadCancelReasons() = launchInScope { FetchCancelReasons(this@OrderDetailViewModel)() }

    /**
     * The phone number from args goes along for logged-in and guest users alike, as an empty
     * string when it is null.
     */
    fun cancelOrder(orderId: Long, reason: String) =
        launchInScope { CancelOrderCoroutine(this@OrderDetailViewModel, orderId, args.phoneNumber.orEmpty(), reason)() }

    private var isRefreshing = false

    // Delivery date, time-slot text and ETA minutes of the line; posted by updateOrderInfo.
    private val mutableDeliveryTime = MutableSharedFlow<Triple<Date?, String, Int?>>(replay = 1)
    /**
     * A read-only view of mutableDeliveryTime, so only this class can emit.
     */
    val deliveryTime: SharedFlow<Triple<Date?, String, Int?>> = mutableDeliveryTime

    // Nothing in this view model knows the referral state; the card stays hidden until something posts.
    val referralVisibility = MutableStateFlow(false)

    /**
     * Time left until the line's ETA (creation date + eta minutes) as mm:ss, re-emitted every second
     * while collected; "" when the line has no ETA.
     */
    val remainingTime: Flow<String> = flow {
        // Reads orderInfo on every tick, so a line stored later by updateOrderInfo is picked up
        // within a second; collecting before any line is stored throws.
        while (true) {
            val line = orderInfo.line
            val eta = line.etaInfo?.eta
            val created = line.creationDate
            if (eta == null || created == null) {
                emit("")
            } else {
                // Example: created at 10:00:00 with eta 30 and now 10:28:55 gives (1,800,000 −
                // 1,735,000) / 1000 = 65 s, shown as "01:05". Past the ETA the value stays at 0,
                // and integer division drops partial seconds.
                val left = ((created.time + eta * 60_000L - System.currentTimeMillis()) / 1000L).coerceAtLeast(0L)
                // Locale.US keeps ASCII digits on any device locale; minutes are not capped, so
                // 6000 s prints "100:00".
                emit(String.format(java.util.Locale.US, "%02d:%02d", left / 60, left % 60))
            }
            delay(1000L)
        }
    }

    fun sendEvent(event: BusEvent) {
        // Setting value must happen on the main thread; an observer that is not active sees only
        // the last of several quick events.
        eventHandler.value = event
    }

    // No feedback-by-id lookup exists: the order detail is fetched again and updateOrderInfo posts
    // the ratings of its simpleOrderFeedback to feedbackLiveData.
    suspend fun loadOrderRating(feedbackId: String) {
        // lineId reads orderInfo, so a line must already be stored before this call.
        updateOrderInfo(orderRepository.getOrderDetail(lineId))
    }

}
