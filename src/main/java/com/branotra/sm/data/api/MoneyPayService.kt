/*
 * MoneyPay wallet and payment calls that return AppResponse directly. Most of them POST a
 * WalletTokenRequest to a "/moneypay/users" path, for status, profile, check, activate, balance or
 * masterpass token. Three GETs without a body return access tokens as strings for wallet, loan and
 * QR payments, and one POST lists payment options.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOptionRequest
import com.branotra.sm.data.checkout.model.MoneyPayUserStatusResponse
import com.branotra.sm.data.checkout.model.wallet.CheckUserWalletResponse
import com.branotra.sm.data.checkout.model.wallet.WalletBalanceDetailResponse
import com.branotra.sm.data.checkout.model.wallet.WalletTokenRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface MoneyPayService {

    @POST("/moneypay/users/status")
    suspend fun checkMoneyPayUserStatus(@Body request: WalletTokenRequest): AppResponse<MoneyPayUserStatusResponse>

    @POST("/moneypay/users/wallets/profile")
    suspend fun getUserWalletProfile(@Body request: WalletTokenRequest): AppResponse<String>

    @POST("/moneypay/users/wallets/check")
    suspend fun checkUserWallet(@Body request: WalletTokenRequest): AppResponse<CheckUserWalletResponse>

    /**
     * The star projection leaves the payload type unknown, so callers can read the wrapper but
     * cannot use its data as a typed value.
     */
    @POST("/moneypay/users/wallets/activate")
    suspend fun activateUserWallet(@Body request: WalletTokenRequest): AppResponse<*>

    @POST("/moneypay/users/tokens/masterpass-token")
    suspend fun getMasterpassToken(@Body request: WalletTokenRequest): AppResponse<String>

    @GET("/moneypay/users/wallet-payments/tokens")
    suspend fun getMoneyPayAccessToken(): AppResponse<String>

    @GET("/moneypay/users/loan-payments/tokens")
    suspend fun getMoneyPayLoanAccessToken(): AppResponse<String>

    @GET("/moneypay/users/qr-payments/tokens")
    suspend fun getMoneyPayQrPaymentsToken(): AppResponse<String>

    /**
     * This call takes a MoneyPayPaymentOptionRequest instead of the wallet token, and it sits
     * under "/moneypay/payments" instead of "/moneypay/users".
     */
    @POST("/moneypay/payments/options")
    suspend fun getMoneyPayPaymentOptions(@Body request: MoneyPayPaymentOptionRequest): AppResponse<List<MoneyPayPaymentOption>>

    @POST("/moneypay/users/wallets/balance")
    suspend fun getBalanceDetail(@Body request: WalletTokenRequest): AppResponse<WalletBalanceDetailResponse>
}
