/*
 * Declares the Retrofit contract for the checkout flow. It opens checkout screens for the various
 * cart types, including anonymous variants. For a given checkout it schedules delivery, applies or
 * removes discounts and vouchers, reports clicks, and reads balances, agreements and card info. It
 * also fetches payment tokens and submits payment by each method. Every method is a suspend
 * function whose result is wrapped in AppResponse. Only the create calls, getPersonalInfoLatest
 * and retrieveMasterpassToken take no id; the rest put the checkout id, a Long, into the path.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.checkout.model.AddInvoiceAddressRequestModel
import com.branotra.sm.data.checkout.model.BonusInfoRaw
import com.branotra.sm.data.checkout.model.CardInfoRaw
import com.branotra.sm.data.checkout.model.CheckoutDiscountsRequest
import com.branotra.sm.data.checkout.model.CreateAnonymousCheckoutRequest
import com.branotra.sm.data.checkout.model.CreateKurbanCheckoutRequest
import com.branotra.sm.data.checkout.model.CreateLotteryAnonymousModel
import com.branotra.sm.data.checkout.model.CreateQuickBuyCheckoutRequest
import com.branotra.sm.data.checkout.model.CreateSingleCheckoutRequest
import com.branotra.sm.data.checkout.model.LoanPaymentAgreementRequest
import com.branotra.sm.data.checkout.model.MasterpassTokenResponse
import com.branotra.sm.data.checkout.model.MoneyPayAgreementInfo
import com.branotra.sm.data.checkout.model.MoneyPayPaymentRequest
import com.branotra.sm.data.checkout.model.MoneyPointBalance
import com.branotra.sm.data.checkout.model.wallet.WalletMasterpassTokenResponse
import com.branotra.sm.data.checkout.model.wallet.WalletPaymentRequest
import com.branotra.sm.data.lottery.model.PersonalInfoModel
import com.branotra.sm.data.model.CheckoutDiscountDecisionModel
import com.branotra.sm.data.model.CheckoutPaymentDiscountResolveModel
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
import com.branotra.sm.data.model.request.checkout.OfflinePaymentRequest
import com.branotra.sm.data.model.request.checkout.PaymentDiscountConflictRequest
import com.branotra.sm.data.model.request.checkout.ResolveConflictAutoClickRequest
import com.branotra.sm.data.model.request.checkout.VoucherRequest
import com.branotra.sm.data.model.request.checkout.discount.CheckoutDiscountModel
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.campaign.UsableCoupon
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.checkout.BinCodeValidationResponse
import com.branotra.sm.data.model.response.checkout.GarantiPayPaymentResponse
import com.branotra.sm.data.model.response.checkout.PersonalInfoLatestResponse
import com.branotra.sm.data.model.response.order.OrderInfo

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so changing a path, HTTP
 * verb or body type changes the request sent even when the Kotlin signature still compiles.
 */
interface CheckoutService {

    /**
     * Each signed-in screen path here (schedules, single, quick) has an anonymous counterpart
     * further down ending in /anonymous or /anonymous/v2 that takes CreateAnonymousCheckoutRequest
     * instead.
     */
    @POST("/checkouts/screens/schedules")
    suspend fun createCheckout(@Body request: CreateCheckoutRequest): AppResponse<CheckoutInfo>

    @POST("/checkouts/screens/single")
    suspend fun createSingleCheckout(@Body request: CreateSingleCheckoutRequest): AppResponse<CheckoutInfo>

    @POST("/checkouts/screens/quick")
    suspend fun createQuickBuyCheckout(@Body request: CreateQuickBuyCheckoutRequest): AppResponse<CheckoutInfo>

    /**
     * Four anonymous endpoints (hexapolygon, single, schedules, quick) share
     * CreateAnonymousCheckoutRequest, so a field added to that model is sent to all of them.
     */
    @POST("/checkouts/screens/single/hexapolygon/anonymous/v2")
    suspend fun createAnonymousCheckoutHexapolygon(@Body request: CreateAnonymousCheckoutRequest): AppResponse<CheckoutInfo>

    @POST("/checkouts/screens/single/anonymous/v2")
    suspend fun createAnonymousCheckoutSingle(@Body request: CreateAnonymousCheckoutRequest): AppResponse<CheckoutInfo>

    @POST("/checkouts/screens/schedules/anonymous/v2")
    suspend fun createAnonymousCheckout(@Body request: CreateAnonymousCheckoutRequest): AppResponse<CheckoutInfo>

    /**
     * Unlike the other anonymous calls this one lives under /draws and takes
     * CreateLotteryAnonymousModel; its signed-in counterpart, createLotteryCheckout, sends
     * PersonalInfoModel.
     */
    @POST("/draws/checkouts/anonymous")
    suspend fun createDrawAnonymousCheckoutSingle(@Body request: CreateLotteryAnonymousModel): AppResponse<CheckoutInfo>

    @POST("/checkouts/screens/quick/anonymous")
    suspend fun createAnonymousQuickBuyCheckout(@Body request: CreateAnonymousCheckoutRequest): AppResponse<CheckoutInfo>

    /**
     * Posts the same CreateSingleCheckoutRequest body as createSingleCheckout; only the path
     * differs.
     */
    @POST("/checkouts/screens/hexapolygons")
    suspend fun createHexapolygonCheckout(@Body request: CreateSingleCheckoutRequest): AppResponse<CheckoutInfo>

    /**
     * Both kurban calls send CreateKurbanCheckoutRequest; this one posts to /kurbans, the next to
     * /kurbans/payments.
     */
    @POST("/kurbans")
    suspend fun createKurbanCheckout(@Body request: CreateKurbanCheckoutRequest): AppResponse<CheckoutInfo>

    @POST("/kurbans/payments")
    suspend fun createKurbanCheckoutSingle(@Body request: CreateKurbanCheckoutRequest): AppResponse<CheckoutInfo>

    @POST("/draws/checkouts")
    suspend fun createLotteryCheckout(@Body request: PersonalInfoModel): AppResponse<CheckoutInfo>

    /**
     * Sends no body, and the trailing slash stays part of the URL Retrofit builds.
     */
    @POST("/checkouts/screens/additionals/")
    suspend fun createAdditionCheckout(): AppResponse<CheckoutInfo>

    @GET("/checkouts/personal-infos/latest")
    suspend fun getPersonalInfoLatest(): AppResponse<PersonalInfoLatestResponse>

    /**
     * A PUT on an existing checkout's schedules that returns CheckoutInfo, the same type as the
     * create calls.
     */
    @PUT("/checkouts/screens/{checkoutId}/schedules")
    suspend fun scheduleDelivery(@Path("checkoutId") checkoutId: Long,
                                 @Body request: CheckoutTimeScheduleRequest): AppResponse<CheckoutInfo>

    /**
     * The other payment calls return OrderInfo, or GarantiPayPaymentResponse for GarantiPay. This
     * one is typed Any, which leaves the body untyped, so callers must inspect it themselves.
     */
    @POST("/checkouts/{checkoutId}/purchase/online/credit-card")
    suspend fun payWithCreditCard(@Path("checkoutId") checkoutId: Long,
                                  @Body paymentRequest: CreditCardPaymentRequest): AppResponse<Any>

    @POST("/checkouts/{checkoutId}/purchase/online/moneypay")
    suspend fun payWithMoneyPay(@Path("checkoutId") checkoutId: Long,
                                @Body request: MoneyPayPaymentRequest): AppResponse<OrderInfo>

    @POST("/checkouts/{checkoutId}/purchase/online/masterpass")
    suspend fun payWithMasterpass(@Path("checkoutId") checkoutId: Long,
                                  @Body request: MasterpassPaymentRequest): AppResponse<OrderInfo>

    /**
     * Wallet payment posts to /online/wallet/moneypay, a different path from payWithMoneyPay's
     * /online/moneypay.
     */
    @POST("/checkouts/{checkoutId}/purchase/online/wallet/moneypay")
    suspend fun payWithWallet(@Path("checkoutId") checkoutId: Long,
                              @Body request: WalletPaymentRequest): AppResponse<OrderInfo>

    @POST("/checkouts/{checkoutId}/purchase/offline")
    suspend fun payOffline(@Path("checkoutId") checkoutId: Long,
                           @Body paymentRequest: OfflinePaymentRequest): AppResponse<OrderInfo>

    /**
     * Returns GarantiPayPaymentResponse rather than OrderInfo; validateGarantiPayPayment is the
     * GarantiPay call that yields OrderInfo.
     */
    @POST("/checkouts/{checkoutId}/purchase/online/garantipay")
    suspend fun payWithGarantiPay(@Path("checkoutId") checkoutId: Long,
                                  @Body request: GarantiPayPaymentRequest): AppResponse<GarantiPayPaymentResponse>

    /**
     * The agreement comes back as a bare String rather than a model.
     */
    @GET("/checkouts/{checkoutId}/agreements/masterpass")
    suspend fun getMasterpassAgreement(@Path("checkoutId") checkoutId: Long): AppResponse<String>

    @POST("/checkouts/{checkoutId}/discounts/applicable")
    suspend fun getCheckoutDiscounts(
            @Path("checkoutId") checkoutId: Long,
            @Body request: CheckoutDiscountsRequest
    ): AppResponse<ArrayList<CheckoutDiscountModel>>

    @POST("/checkouts/{checkoutId}/vouchers")
    suspend fun useVoucher(
            @Path("checkoutId") checkoutId: Long,
            @Body voucherRequest: VoucherRequest
    ): AppResponse<UsableCoupon>

    /**
     * Sends no body and returns CartInfo, not CheckoutInfo; removeTimeslotDiscount has the same
     * shape.
     */
    @POST("/checkouts/{checkoutId}/discounts/remove-coupon")
    suspend fun removeCoupon(@Path("checkoutId") checkoutId: Long): AppResponse<CartInfo>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. The two give the same URL only when the base URL has no path segment.
     */
    @POST("checkouts/{checkoutId}/clicks/resolve-conflict-auto")
    suspend fun resolveConflictAutoClickEvent(@Path("checkoutId") checkoutId: Long,
                                              @Body request: ResolveConflictAutoClickRequest): AppResponse<ReferrerEventIdResponse>

    /**
     * The discount-info and unchecked-discount click calls both send CheckoutCouponClickRequest
     * and, like the auto-resolve click above, return ReferrerEventIdResponse.
     */
    @POST("/checkouts/{checkoutId}/clicks/discount-info")
    suspend fun getCouponInfoClickEvent(@Path("checkoutId") checkoutId: Long,
                                        @Body request: CheckoutCouponClickRequest): AppResponse<ReferrerEventIdResponse>

    @POST("/checkouts/{checkoutId}/clicks/unchecks/discounts")
    suspend fun getUncheckedCouponClickEvent(@Path("checkoutId") checkoutId: Long,
                                             @Body request: CheckoutCouponClickRequest): AppResponse<ReferrerEventIdResponse>

    @POST("/checkouts/{checkoutId}/discounts/remove-timeslot-discount")
    suspend fun removeTimeslotDiscount(@Path("checkoutId") checkoutId: Long): AppResponse<CartInfo>

    /**
     * The parameter is named invoiceAddressId but holds the whole AddInvoiceAddressRequestModel,
     * which is serialized as the body; the result is typed Any.
     */
    @PUT("/checkouts/{checkoutId}/invoice-addresses")
    suspend fun setInvoiceAddress(@Path("checkoutId") checkoutId: Long,
                                  @Body invoiceAddressId: AddInvoiceAddressRequestModel): AppResponse<Any>

    /**
     * Balances arrive as a list of BonusInfoRaw, while the money-point balance has its own
     * endpoint returning a single MoneyPointBalance.
     */
    @GET("/checkouts/{checkoutId}/balances/v2")
    suspend fun getBalancesV2(@Path("checkoutId") checkoutId: Long): AppResponse<List<BonusInfoRaw>>

    @GET("/checkouts/{checkoutId}/balances/money-point")
    suspend fun getMoneyPointBalance(@Path("checkoutId") checkoutId: Long): AppResponse<MoneyPointBalance>

    @POST("/checkouts/{checkoutId}/agreements/loan/v2")
    suspend fun getCheckoutLoanPaymentAgreement(@Path("checkoutId") checkoutId: Long,
                                                @Body request: LoanPaymentAgreementRequest): AppResponse<MoneyPayAgreementInfo>

    /**
     * The body is typed Any, so the compiler accepts any object and the converter alone decides
     * how it is written; getMasterpassToken below does the same.
     */
    @POST("/checkouts/{checkoutId}/token/wallet/moneypay")
    suspend fun getWalletPaymentToken(@Path("checkoutId") checkoutId: Long,
                                      @Body request: Any): AppResponse<WalletMasterpassTokenResponse>

    @POST("/checkouts/{checkoutId}/card-infos")
    suspend fun getCreditCardInfo(@Path("checkoutId") checkoutId: Long,
                                  @Body bonusRequest: GetCreditCardInfoRequest): AppResponse<CardInfoRaw>

    @POST("/checkouts/{checkoutId}/token/masterpass")
    suspend fun getMasterpassToken(@Path("checkoutId") checkoutId: Long,
                                   @Body request: Any): AppResponse<MasterpassTokenResponse>

    /**
     * Unlike getMasterpassToken this GET is not tied to a checkout: it sends no body, only the
     * mode as a query parameter, ?mode=<tokenMode>.
     */
    @GET("/payments/tokens/masterpass")
    suspend fun retrieveMasterpassToken(@Query("mode") tokenMode: String): AppResponse<MasterpassTokenResponse>

    /**
     * A POST with no body that returns OrderInfo; only the checkout id is sent.
     */
    @POST("/checkouts/{checkoutId}/polling/order")
    suspend fun getByPollingWithOrderId(@Path("checkoutId") checkoutId: Long): AppResponse<OrderInfo>

    @POST("/checkouts/{checkoutId}/bin-codes/validate")
    suspend fun validateBinCode(@Path("checkoutId") checkoutId: Long,
                                @Body request: BinCodeValidateRequest): AppResponse<BinCodeValidationResponse>

    /**
     * Sits under /garanti-pay rather than /checkouts, yet the path segment is still the checkout
     * id.
     */
    @POST("/garanti-pay/{checkoutId}")
    suspend fun validateGarantiPayPayment(@Path("checkoutId") checkoutId: Long, @Body request: GarantiPayCallbackRequest): AppResponse<OrderInfo>

    /**
     * checkDiscount and resolveDiscountConflict share CheckDiscountRequest and
     * CheckDiscountResponse, so only the path (checks or resolve-conflict) separates them.
     */
    @POST("/checkouts/{checkoutId}/discounts/checks")
    suspend fun checkDiscount(@Path("checkoutId") checkoutId: Long, @Body request: CheckDiscountRequest): AppResponse<CheckDiscountResponse>

    @POST("/checkouts/{checkoutId}/discounts/resolve-conflict")
    suspend fun resolveDiscountConflict(@Path("checkoutId") checkoutId: Long, @Body request: CheckDiscountRequest): AppResponse<CheckDiscountResponse>

    /**
     * These two use the /food-checkouts prefix and both send PaymentDiscountConflictRequest. The
     * v2 lookup returns CheckoutDiscountDecisionModel, while resolve returns
     * CheckoutPaymentDiscountResolveModel.
     */
    @POST("/food-checkouts/{checkoutId}/payments/conflicting-discounts/v2")
    suspend fun getPaymentDiscountConflict(@Path("checkoutId") checkoutId: Long, @Body request: PaymentDiscountConflictRequest): AppResponse<CheckoutDiscountDecisionModel>

    @POST("/food-checkouts/{checkoutId}/payments/conflicting-discounts/resolve")
    suspend fun getPaymentDiscountConflictResolve(@Path("checkoutId") checkoutId: Long, @Body request: PaymentDiscountConflictRequest): AppResponse<CheckoutPaymentDiscountResolveModel>

}
