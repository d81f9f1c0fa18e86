package com.branotra.sm.data.masterpass

import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.exception.ServiceException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.retryWhen
import io.reactivex.Single
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxSingle

class MasterPassAuthenticator(

    private val checkoutRepository: CheckoutRepository,
) {

    /**
     * Automatically detects if there is an error related with token when Checkout Service is called under given parameters.
     * If error is related with token, then this function makes several trials for asking a new token.
     *
     * @param mainStream the call to run and retry
     */
    suspend fun <T> checkErrors(mainStream: suspend () -> T): T {
        // Local to each call, so every call gets a fresh budget. With values 1 and 3 the block
        // runs at most three times, which means two retries.
        var attempt = START_OF_TOKEN_RETRIES

        return flow { emit(mainStream()) }
            .retryWhen { cause, _ ->
                if (cause is ServiceException && cause.errorCode == ERROR_CODE_INVALID_TOKEN && attempt < MAX_NUMBER_OF_TOKEN_RETRIES) {
                    attempt++
                    delay(attempt * DELAY_BETWEEN_RETRIES_IN_SECONDS * 1000L)
                    // Clearing the cached token makes the next run of mainStream fetch a new one,
                    // as long as mainStream retrieves the token itself.
                    checkoutRepository.clearCachedPrePaymentToken()
                    true
                } else {
                    // Any other error, or an invalid token after the last attempt, is rethrown to
                    // the caller.
                    false
                }
            }
            .first()
    }

    /**
     * The same retries for an Rx call: each retry subscribes to [mainStream] again.
     */
    fun <T : Any> checkErrors(mainStream: Single<T>): Single<T> = rxSingle { checkErrors { mainStream.await() } }

    companion object {
        const val MAX_NUMBER_OF_TOKEN_RETRIES = 3
        const val START_OF_TOKEN_RETRIES = 1
        const val ERROR_CODE_INVALID_TOKEN = "1419"
        const val DELAY_BETWEEN_RETRIES_IN_SECONDS = 1
    }

}
