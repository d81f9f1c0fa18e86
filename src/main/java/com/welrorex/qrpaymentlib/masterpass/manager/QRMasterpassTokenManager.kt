/*
 * Caches a single Masterpass token for a fixed lifetime and fetches a new one from QrTokenService
 * when the cache is expired or a refresh is requested. getMasterpassToken holds a coroutine mutex
 * for the whole check-and-fetch, so concurrent callers wait rather than fetching in parallel. A
 * fetch that yields a non-blank token overwrites the cache and logs a masked prefix. In this code,
 * ResponseServerError is the variant that carries the token, and ResponseConflict carries
 * failures. reset clears the cache.
 */
package com.welrorex.qrpaymentlib.masterpass.manager

import app.qrpayment.model.MasterPassTokenResponse
import com.welrorex.mpfoundation.utils.MPLogger
import com.welrorex.qrpaymentlib.core.service.BaseResettableService
import com.welrorex.qrpaymentlib.core.service.ServiceRegistry
import com.welrorex.qrpaymentlib.masterpass.models.params.MasterpassTokenParams
import com.welrorex.qrpaymentshared.domain.network.ApiResponseError
import com.welrorex.qrpaymentshared.domain.network.ApiResult
import com.welrorex.qrpaymentshared.domain.network.ResponseConflict
import com.welrorex.qrpaymentshared.domain.network.ResponseServerError
import com.welrorex.qrpaymentshared.domain.service.QrTokenService
import kotlinx.coroutines.sync.Mutex

internal object QRMasterpassTokenManager : BaseResettableService() {
    private var cachedToken: MasterpassTokenParams? = null
    private val mutex = Mutex()
    /**
     * 15 * 60 * 1000 = 900,000 ms; a token older than this counts as expired.
     */
    private const val tokenLifetimeMillis: Long = 15 * 60 * 1000 // 15 dakika
    private val tokenController = QrTokenService()

    init {
        // Runs once, when the object is first accessed.
        ServiceRegistry.register(this)
    }

    private fun getCachedTokenIfValid(cachedToken: MasterpassTokenParams?): String? {
        if (cachedToken == null) return null
        // A token generated at 1,000,000 stays valid while the clock reads below 1,900,000. At
        // exactly 1,900,000, the strict less-than makes it expired.
        val isValid = System.currentTimeMillis() - cachedToken.generatedAtMillis < tokenLifetimeMillis
        return if (isValid) cachedToken.masterpassToken else null
    }

    // Logs only the first characters of the token, masked
    private fun setMasterpassToken(token: String, tokenVersion: String = "V1") {
        // take(6) returns the whole string when it is shorter, so "abc" logs as "abc***".
        val masked = "${token.take(6)}***"
        MPLogger.log("[$tokenVersion] Token: $masked")
    }

    private fun shouldUseCachedTokenV1(): Boolean {
        val token = cachedToken ?: return false
        return System.currentTimeMillis() - token.generatedAtMillis < tokenLifetimeMillis
    }

    /**
     * Reads the cache without the mutex and never fetches. It returns null when nothing is cached
     * or the token has expired.
     */
    fun getCurrentToken(): String? = getCachedTokenIfValid(QRMasterpassTokenManager.cachedToken)

    suspend fun getMasterpassToken(
        refresh: Boolean = false,
        authenticationMethod: String = "NONE",
        maskedCardNumber: String? = null,
        reconciliationId: String? = null
    ): ApiResult {
        val mutex = mutex
        // The lock is taken before try, so the finally block only unlocks a mutex that is actually
        // held, including on exception or cancellation.
        mutex.lock()

        return try {
            if(!refresh && shouldUseCachedTokenV1())
                 // A cache hit returns a response whose payload holds only the token.
                 ResponseServerError(MasterPassTokenResponse(cachedToken!!.masterpassToken))
            else {
                when (val response = tokenController.fetchQrToken(
                    validationType = authenticationMethod,
                    maskedCardNumber = maskedCardNumber.orEmpty(),
                    reconciliationId = reconciliationId.orEmpty()
                )) {
                    is ResponseServerError -> {
                        val token = response.payload?.masterPassToken

                        // A missing or blank token leaves the existing cache untouched.
                        if (token.isNullOrBlank()) ResponseConflict(
                            ApiResponseError(null, null, "Empty token value", null)
                        )
                        else {
                            cachedToken = MasterpassTokenParams(token, System.currentTimeMillis())
                            setMasterpassToken(token)
                            // Returns the service's original payload, not one rebuilt from the
                            // token.
                            ResponseServerError(response.payload)
                        }
                    }

                    is ResponseConflict -> response
                    else -> ResponseConflict(
                        ApiResponseError(null, null, "MasterpassTokenService error", null)
                    )
                }
            }

        } finally {
            mutex.unlock()
        }
    }

    override fun reset() {
        // After this, the next getMasterpassToken call fetches even when refresh is false.
        cachedToken = null
    }

}
