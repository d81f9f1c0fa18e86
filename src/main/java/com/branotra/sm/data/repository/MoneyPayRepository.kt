/*
 * Gives callers suspend access to the wallet, token and payment-option endpoints of
 * MoneyPayService, with one method per endpoint that passes its argument through unchanged and
 * post-processes the reply with an extension from util.ext. Two methods return the AppResponse
 * produced by checkResponse, and the rest return the value produced by getDataOrThrow. The class
 * keeps no state of its own beyond its two constructor collaborators.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.AppResponse
import com.branotra.sm.data.api.MoneyPayService
import com.branotra.sm.data.checkout.exception.MoneyPayErrorHandler
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOptionRequest
import com.branotra.sm.data.checkout.model.MoneyPayUserStatusResponse
import com.branotra.sm.data.checkout.model.wallet.CheckUserWalletResponse
import com.branotra.sm.data.checkout.model.wallet.WalletBalanceDetailResponse
import com.branotra.sm.data.checkout.model.wallet.WalletTokenRequest
import com.branotra.sm.util.ext.checkResponse
import com.branotra.sm.util.ext.checkResult2
import com.branotra.sm.util.ext.getDataOrThrow

/**
 * The moneyPayErrorHandler is read only by getUserWalletProfile; every other method ignores it.
 */
class MoneyPayRepository(
    private val moneyPayService: MoneyPayService,
    private val moneyPayErrorHandler: MoneyPayErrorHandler,
) {

    /**
     * Returns the whole AppResponse from checkResponse rather than an unwrapped value, with its
     * payload type left as a star projection, so callers must read the payload themselves.
     */
    suspend fun activateUserWallet(request: WalletTokenRequest): AppResponse<*> =
        moneyPayService.activateUserWallet(request).checkResponse()

    suspend fun checkMoneyPayUserStatus(request: WalletTokenRequest): MoneyPayUserStatusResponse =
        moneyPayService.checkMoneyPayUserStatus(request).getDataOrThrow()

    suspend fun checkUserWallet(request: WalletTokenRequest): CheckUserWalletResponse =
        moneyPayService.checkUserWallet(request).getDataOrThrow()

    suspend fun getBalanceDetail(request: WalletTokenRequest): WalletBalanceDetailResponse =
        moneyPayService.getBalanceDetail(request).getDataOrThrow()

    suspend fun getMasterpassToken(request: WalletTokenRequest): String =
        moneyPayService.getMasterpassToken(request).getDataOrThrow()

    /**
     * Like activateUserWallet, this returns the AppResponse from checkResponse, but here its
     * payload is typed as String.
     */
    suspend fun getMoneyPayAccessToken(): AppResponse<String> =
        moneyPayService.getMoneyPayAccessToken().checkResponse()

    suspend fun getMoneyPayLoanAccessToken(): String =
        moneyPayService.getMoneyPayLoanAccessToken().getDataOrThrow()

    suspend fun getMoneyPayPaymentOptions(request: MoneyPayPaymentOptionRequest): List<MoneyPayPaymentOption> =
        moneyPayService.getMoneyPayPaymentOptions(request).getDataOrThrow()

    suspend fun getMoneyPayQrPaymentsToken(): String =
        moneyPayService.getMoneyPayQrPaymentsToken().getDataOrThrow()

    /**
     * This is the only method that runs checkResult2 with the error handler before getDataOrThrow,
     * so the reply goes through both steps in that order.
     */
    suspend fun getUserWalletProfile(request: WalletTokenRequest): String =
        moneyPayService.getUserWalletProfile(request).checkResult2(moneyPayErrorHandler).getDataOrThrow()

}
