/*
 * Wraps the checkout API calls for the rest of the app: creating checkouts of several kinds,
 * applying and removing discounts, coupons and vouchers, reading balances and payment details,
 * paying by several methods, and getting Masterpass tokens. Most methods call CheckoutService,
 * pass the response to checkResult with an error handler picked for that kind of call, then unwrap
 * it with getDataOrThrow. Some calls skip the handler, and two go through the remote data source
 * instead. The only state is a cached prepayment token in the local data source, which
 * retrievePrepaymentToken reads and fills and clearCachedPrePaymentToken resets.
 */
package com.branotra.sm.data.checkout

import com.branotra.sm.data.BaseRestErrorHandler
import com.branotra.sm.data.api.CheckoutService
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler
import com.branotra.sm.data.checkout.datasource.CheckoutLocalDataSource
import com.branotra.sm.data.checkout.datasource.CheckoutRemoteDataSource
import com.branotra.sm.data.checkout.model.AddInvoiceAddressRequestModel
import com.branotra.sm.data.checkout.model.CheckoutDiscountsRequest
import com.branotra.sm.data.checkout.model.CreateAnonymousCheckoutRequest
import com.branotra.sm.data.checkout.model.CreateKurbanCheckoutRequest
import com.branotra.sm.data.checkout.model.CreateLotteryAnonymousModel
import com.branotra.sm.data.checkout.model.CreateQuickBuyCheckoutRequest
import com.branotra.sm.data.checkout.model.CreateSingleCheckoutRequest
import com.branotra.sm.data.checkout.model.LoanPaymentAgreementRequest
import com.branotra.sm.data.checkout.model.MasterpassTokenResponse
import com.branotra.sm.data.checkout.model.MoneyPayPaymentRequest
import com.branotra.sm.data.checkout.model.mapToDomain
import com.branotra.sm.data.checkout.model.wallet.WalletPaymentRequest
import com.branotra.sm.data.exception.NullOrEmptyException
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.lottery.model.PersonalInfoModel
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.request.CheckoutCouponClickRequest
import com.branotra.sm.data.model.request.checkout.BinCodeValidateRequest
import com.branotra.sm.data.model.request.checkout.CheckDiscountRequest
import com.branotra.sm.data.model.request.checkout.CheckDiscountResponse
import com.branotra.sm.data.model.request.checkout.CheckoutTimeScheduleRequest
import com.branotra.sm.data.model.request.checkout.CreateCheckoutRequest
import com.branotra.sm.data.model.request.checkout.CreditCardPaymentRequest
import com.branotra.sm.data.model.request.checkout.GarantiPayCallbackRequest
import com.branotra.sm.data.model.request.checkout.GarantiPayPaymentRequest
import com.branotra.sm.data.model.request.checkout.GetCreditCardInfoRequest
import com.branotra.sm.data.model.request.checkout.MasterpassPaymentRequest
import com.branotra.sm.data.model.request.checkout.MasterpassTokenMode
import com.branotra.sm.data.model.request.checkout.OfflinePaymentRequest
import com.branotra.sm.data.model.request.checkout.PaymentDiscountConflictRequest
import com.branotra.sm.data.model.request.checkout.PaymentTokenRequest
import com.branotra.sm.data.model.request.checkout.PrepaymentTokenRequest
import com.branotra.sm.data.model.request.checkout.ResolveConflictAutoClickRequest
import com.branotra.sm.data.model.request.checkout.VoucherRequest
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.checkout.BinCodeValidationResponse
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.util.ext.checkResponse
import com.branotra.sm.util.ext.checkResult
import com.branotra.sm.util.ext.getDataOrThrow

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Each of the three error handlers serves one family of calls: unAvailableItemsErrorHandler for
 * checkout creation, instantDiscountErrorHandler for discount and coupon calls, and
 * checkoutErrorHandler for payment and info calls. Passing a different handler to a method changes
 * which error mapping its caller receives.
 */
class CheckoutRepository(
    private val checkoutLocalDataSource: CheckoutLocalDataSource,
    private val checkoutErrorHandler: CheckoutErrorHandler,
    private val instantDiscountErrorHandler: InstantDiscountErrorHandler,
    private val unAvailableItemsErrorHandler: UnAvailableItemsErrorHandler,
    private val checkoutRemoteDataSource: CheckoutRemoteDataSource,
    private val checkoutService: CheckoutService,
) {
    /************************ Instant Discount **********************************************************************/

    suspend fun checkDiscount(checkoutId: Long, request: CheckDiscountRequest): CheckDiscountResponse =
        checkoutService.checkDiscount(checkoutId, request).checkResult(instantDiscountErrorHandler).getDataOrThrow()

    /************************ Checkout **********************************************************************/

    suspend fun createAdditionCheckout() =
        checkoutService.createAdditionCheckout().checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    /**
     * The anonymous creation variants take the same request type and error handler and differ only
     * in the service endpoint they call.
     */
    suspend fun createAnonymousCheckout(createAnonymousCheckoutRequest: CreateAnonymousCheckoutRequest) =
        checkoutService.createAnonymousCheckout(createAnonymousCheckoutRequest)
            .checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    suspend fun createAnonymousCheckoutHexapolygon(createAnonymousCheckoutRequest: CreateAnonymousCheckoutRequest) =
        checkoutService.createAnonymousCheckoutHexapolygon(createAnonymousCheckoutRequest)
            .checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    suspend fun createAnonymousCheckoutSingle(createAnonymousCheckoutRequest: CreateAnonymousCheckoutRequest) =
        checkoutService.createAnonymousCheckoutSingle(createAnonymousCheckoutRequest)
            .checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    suspend fun createAnonymousQuickBuyCheckout(createAnonymousQuickBuyCheckoutRequest: CreateAnonymousCheckoutRequest) =
        checkoutService.createAnonymousQuickBuyCheckout(createAnonymousQuickBuyCheckoutRequest)
            .checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    /**
     * The three nullable arguments go into CreateCheckoutRequest unchanged, so nulls reach the
     * service as they are.
     */
    suspend fun createCheckout(
        addressId: Long?,
        alternativeChoice: String?,
        bagType: BagType?,
    ): CheckoutInfo = checkoutService.createCheckout(CreateCheckoutRequest(addressId, alternativeChoice, bagType))
        .checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    suspend fun createDrawAnonymousCheckoutSingle(createAnonymousCheckoutRequest: CreateLotteryAnonymousModel) =
        checkoutService.createDrawAnonymousCheckoutSingle(createAnonymousCheckoutRequest)
            .checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    /**
     * Reuses CreateSingleCheckoutRequest with alternativeChoice fixed to null, so a hexapolygon
     * checkout never sends an alternative choice.
     */
    suspend fun createHexapolygonCheckout(
        cartId: Long?,
        addressId: Long?,
    ): CheckoutInfo = checkoutService.createHexapolygonCheckout(
        CreateSingleCheckoutRequest(cartId, addressId, null)
    ).checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    /**
     * Unlike the other creation calls, no checkResult step runs here, so failures reach the caller
     * only through getDataOrThrow.
     */
    suspend fun createKurbanCheckout(createKurbanRequest: CreateKurbanCheckoutRequest) =
        checkoutService.createKurbanCheckout(createKurbanRequest).getDataOrThrow()


    /**
     * Like createKurbanCheckout, this skips the error handler and only unwraps the response.
     */
    suspend fun createKurbanCheckoutSingle(createKurbanRequest: CreateKurbanCheckoutRequest) =
        checkoutService.createKurbanCheckoutSingle(createKurbanRequest).getDataOrThrow()


    suspend fun createLotteryCheckout(request: PersonalInfoModel) = checkoutService.createLotteryCheckout(request)
        .checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    suspend fun createQuickBuyCheckout(
        productId: Long?,
        addressId: Long?,
    ): CheckoutInfo = checkoutService.createQuickBuyCheckout(
        CreateQuickBuyCheckoutRequest(productId, addressId)
    ).checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    suspend fun createSingleCheckout(
        cartId: Long?,
        addressId: Long?,
        alternativeChoice: String?,
    ): CheckoutInfo = checkoutService.createSingleCheckout(
        CreateSingleCheckoutRequest(cartId, addressId, alternativeChoice)
    ).checkResult(unAvailableItemsErrorHandler).getDataOrThrow()

    /**
     * Only entries with a balance value above zero are kept before mapping to the domain model.
     * For values 0, 12.5 and -3, only the 12.5 entry survives. If none are positive, the result is
     * an empty list.
     */
    suspend fun getBalancesV2(checkoutId: Long) = checkoutService.getBalancesV2(checkoutId)
        .checkResult(checkoutErrorHandler).getDataOrThrow().filter {
            it.balanceInfo.value > 0
        }.map { it.mapToDomain() }

    suspend fun getByPollingWithOrderId(checkoutId: Long) = checkoutService.getByPollingWithOrderId(checkoutId)
        .checkResult(checkoutErrorHandler).getDataOrThrow()

    /**
     * Goes through the remote data source and reads data directly, with no checkResult or
     * getDataOrThrow. A null data field gives an empty list instead of an exception.
     */
    suspend fun getCheckoutDiscounts(checkoutId: Long, request: CheckoutDiscountsRequest) =
        checkoutRemoteDataSource.getCheckoutDiscounts(checkoutId, request).data.orEmpty()

    suspend fun getCheckoutLoanPaymentAgreement(checkoutId: Long, request: LoanPaymentAgreementRequest) =
        checkoutService.getCheckoutLoanPaymentAgreement(checkoutId, request)
            .checkResult(checkoutErrorHandler).getDataOrThrow()

    /**
     * Click-event calls such as this one and getCouponUncheckedClickEvent skip the error handler
     * and only unwrap the data.
     */
    suspend fun getCouponInfoClickEvent(checkoutId: Long, request: CheckoutCouponClickRequest) =
        checkoutService.getCouponInfoClickEvent(checkoutId, request).getDataOrThrow()

    suspend fun getCouponUncheckedClickEvent(checkoutId: Long, request: CheckoutCouponClickRequest) =
        checkoutService.getUncheckedCouponClickEvent(checkoutId, request).getDataOrThrow()

    suspend fun getCreditCardInfo(checkoutId: Long, infoRequest: GetCreditCardInfoRequest) =
        checkoutService.getCreditCardInfo(checkoutId, infoRequest).checkResult(checkoutErrorHandler)
            .getDataOrThrow()

    suspend fun getMasterpassAgreement(checkoutId: Long) =
        checkoutService.getMasterpassAgreement(checkoutId).checkResult(checkoutErrorHandler)
            .getDataOrThrow()

    suspend fun getMoneyPointBalance(checkoutId: Long) = checkoutService.getMoneyPointBalance(checkoutId)
        .checkResult(checkoutErrorHandler).getDataOrThrow()

    /**
     * Both conflict calls skip the error handler, so a failed response is reported only by
     * getDataOrThrow.
     */
    suspend fun getPaymentDiscountConflict(checkoutId: Long, request: PaymentDiscountConflictRequest) =
        checkoutService.getPaymentDiscountConflict(checkoutId, request).getDataOrThrow()

    suspend fun getPaymentDiscountConflictResolve(checkoutId: Long, request: PaymentDiscountConflictRequest) =
        checkoutService.getPaymentDiscountConflictResolve(checkoutId, request).getDataOrThrow()

    /**
     * Ends with checkResponse rather than getDataOrThrow, so the result is whatever checkResponse
     * returns, not the unwrapped data.
     */
    suspend fun getPersonalInfoLatest() = checkoutService.getPersonalInfoLatest()
        .checkResult(checkoutErrorHandler).checkResponse()

    suspend fun payOffline(checkoutId: Long, paymentRequest: OfflinePaymentRequest) =
        checkoutService.payOffline(checkoutId, paymentRequest).checkResult(checkoutErrorHandler)
            .getDataOrThrow()

    suspend fun payWithCreditCard(checkoutId: Long, paymentRequest: CreditCardPaymentRequest) =
        checkoutService.payWithCreditCard(checkoutId, paymentRequest).checkResult(checkoutErrorHandler)
            .getDataOrThrow()

    suspend fun payWithGarantiPay(checkoutId: Long, request: GarantiPayPaymentRequest) =
        checkoutService.payWithGarantiPay(checkoutId, request).checkResult(checkoutErrorHandler)
            .getDataOrThrow()

    suspend fun payWithMasterpass(checkoutId: Long, request: MasterpassPaymentRequest) =
        checkoutService.payWithMasterpass(checkoutId, request).checkResult(checkoutErrorHandler)
            .getDataOrThrow()

    suspend fun payWithMoneyPay(checkoutId: Long, request: MoneyPayPaymentRequest) =
        checkoutService.payWithMoneyPay(checkoutId, request).checkResult(checkoutErrorHandler)
            .getDataOrThrow()

    suspend fun payWithWallet(checkoutId: Long, request: WalletPaymentRequest) =
        checkoutService.payWithWallet(checkoutId, request).checkResult(checkoutErrorHandler)
            .getDataOrThrow()

    /**
     * Uses the instant-discount handler, as checkDiscount and resolveDiscountConflict do, so
     * coupon removal errors are mapped like other discount errors.
     */
    suspend fun removeCoupon(checkoutId: Long) = checkoutService.removeCoupon(checkoutId)
        .checkResult(instantDiscountErrorHandler).getDataOrThrow()

    /**
     * Returns the raw service result with no checkResult or unwrapping, so the caller must inspect
     * it.
     */
    suspend fun removeTimeslotDiscount(checkoutId: Long) = checkoutService.removeTimeslotDiscount(checkoutId)

    suspend fun resolveConflictAutoClickEvent(checkoutId: Long, request: ResolveConflictAutoClickRequest) =
        checkoutService.resolveConflictAutoClickEvent(checkoutId, request).getDataOrThrow()

    suspend fun resolveDiscountConflict(checkoutId: Long, request: CheckDiscountRequest) =
        checkoutService.resolveDiscountConflict(checkoutId, request)
            .checkResult(instantDiscountErrorHandler).getDataOrThrow()

    /**
     * Sends the fixed TOKEN_MODE and skips the error handler. It is not tied to a checkout and is
     * not cached.
     */
    suspend fun retrieveMasterpassToken(): MasterpassTokenResponse =
        checkoutService.retrieveMasterpassToken(TOKEN_MODE).getDataOrThrow()

    /**
     * Calls the same service endpoint as the prepayment path, but with a body from the caller, and
     * the token is not cached.
     */
    suspend fun retrievePaymentToken(checkoutId: Long, body: PaymentTokenRequest) =
        checkoutService.getMasterpassToken(checkoutId, body).checkResult(checkoutErrorHandler).getDataOrThrow()

    /**
     * Tries the cached token first and asks the service only when the cache read throws. A service
     * failure propagates out of getDataOrThrow, and nothing is cached in that case.
     */
    suspend fun retrievePrepaymentToken(checkoutId: Long): String {
        // The request body is fixed, so every prepayment token fetched here is requested with the
        // same type and mode.
        val body = PrepaymentTokenRequest("MASTERPASS", MasterpassTokenMode.MASTER)
        // A missing cached token is signalled by NullOrEmptyException; fetch and cache a new one then
        val prePaymentToken = try {
            checkoutLocalDataSource.masterPassPrepaymentToken
        } catch (e: NullOrEmptyException) {
            // The return inside the catch exits the whole function. apply stores the fetched token
            // in the cache and then yields that same token, so the next call is served from the
            // cache.
            return checkoutService.getMasterpassToken(checkoutId, body).checkResult(checkoutErrorHandler)
                .getDataOrThrow().token.apply {
                    checkoutLocalDataSource.masterPassPrepaymentToken = this
                }
        }
        // A cache read that returns null without throwing is reported as a ServiceException, not
        // as a missing token.
        return prePaymentToken ?: throw ServiceException()
    }

    /**
     * The wallet token request reuses WalletPaymentRequest, the same body type payWithWallet
     * sends.
     */
    suspend fun retrieveWalletPaymentToken(checkoutId: Long, body: WalletPaymentRequest) =
        checkoutService.getWalletPaymentToken(checkoutId, body).checkResult(checkoutErrorHandler).getDataOrThrow()

    /**
     * A non-null date is formatted with the shared yyyy-MM-dd formatter, which gives a four-digit
     * year, two-digit month and two-digit day joined by hyphens, using the default time zone. A
     * null date is sent as null, along with the slot and flags.
     */
    suspend fun scheduleDelivery(
        checkoutId: Long,
        date: Date?,
        timeSlotId: Long?,
        ringDoorbell: Boolean,
        contactless: Boolean,
        instantDelivery: Boolean,
    ): CheckoutInfo = checkoutService.scheduleDelivery(
        checkoutId, CheckoutTimeScheduleRequest(
            if (date != null) simpleDateFormat.format(date) else null,
            timeSlotId,
            ringDoorbell,
            contactless,
            instantDelivery,
        )
    ).checkResult(checkoutErrorHandler).getDataOrThrow()

    /**
     * Goes through the remote data source and returns only the successful flag from
     * checkResponse's result, not any response data.
     */
    suspend fun setInvoiceAddress(checkoutId: Long, addInvoiceAddressRequestModel: AddInvoiceAddressRequestModel) =
        checkoutRemoteDataSource.setInvoiceAddress(
            checkoutId,
            addInvoiceAddressRequestModel,
        ).checkResponse().successful

    suspend fun useVoucher(checkoutId: Long, voucherRequest: VoucherRequest) =
        checkoutService.useVoucher(checkoutId, voucherRequest).checkResult(checkoutErrorHandler).getDataOrThrow()

    /**
     * A new BaseRestErrorHandler is created for each call instead of one of the injected handlers.
     */
    suspend fun validateBinCode(checkoutId: Long, request: BinCodeValidateRequest): Boolean {
        val baseRestErrorHandler = BaseRestErrorHandler()
        // The response data is cast to a nullable BinCodeValidationResponse. Null data or a
        // non-true isValid both make the method return false.
        val data =
            baseRestErrorHandler.checkResult(checkoutService.validateBinCode(checkoutId, request)).data as BinCodeValidationResponse?
        return data?.isValid == true
    }

    /**
     * Skips the error handler and returns the order info unwrapped by getDataOrThrow.
     */
    suspend fun validateGarantiPayPayment(checkoutId: Long, request: GarantiPayCallbackRequest): OrderInfo =
        checkoutService.validateGarantiPayPayment(checkoutId, request).getDataOrThrow()

    /**
     * Resets the cached prepayment token that retrievePrepaymentToken reads first. It is a plain
     * synchronous write, so it can be called outside a coroutine.
     */
    fun clearCachedPrePaymentToken() {
        checkoutLocalDataSource.masterPassPrepaymentToken = ""
    }

    companion object {
        /**
         * One formatter instance is shared by all calls to scheduleDelivery. Its pattern and
         * Turkish locale set the date text sent to the service.
         */
        private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
        /**
         * Used only by retrieveMasterpassToken. The prepayment path passes
         * MasterpassTokenMode.MASTER instead.
         */
        private const val TOKEN_MODE = "MASTER"
    }
}
