/*
 * Wraps an API outcome as either Success with optional data or Error with a NetworkError. The on*
 * methods run a callback only for the matching case and return the same instance, so calls can be
 * chained. next, nextAppResponse and nextSingle run the following step only after a Success. The
 * throwing helpers turn an Error into ServiceException through toServiceException.
 */
package com.branotra.sm.data

import com.branotra.sm.data.NetworkResult.Error.Companion.toServiceException
import com.branotra.sm.data.exception.ServiceException
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.rx2.await

sealed class NetworkResult<out T> {

    data class Success<out T>(val data: T?) : NetworkResult<T>()

    data class Error(val error: NetworkError) : NetworkResult<Nothing>() {

        /**
         * Builds an Error from an exception: title is the exception's toString, and detail is its
         * localized message, then its message, then an empty string. Status and errorCode stay
         * null.
         */
        constructor(th: Throwable): this(NetworkError(
            null,
            th.toString(),
            null,
            th.localizedMessage ?: th.message.orEmpty(),
            null,
            null,
        ))

        val errorMessage: String?
            get() = error.detail

        companion object {

            @JvmStatic
            fun Error.toServiceException(): ServiceException {
                // An Error built from a Throwable, or from a transport failure, has neither a code
                // nor a status, so it becomes a bare ServiceException and loses its detail text.
                return if (error.errorCode.isNullOrEmpty().not() || error.status != null) {
                    ServiceException(errorMessage, error.errorCode)
                } else {
                    ServiceException()
                }
            }
        }
    }

    // kotlin functions

    inline fun onError(block: (NetworkError) -> Unit): NetworkResult<T> {
        if (this is Error) block(this.error)
        return this
    }

    inline fun onErrorResumeNext(block: (NetworkError) -> Unit): NetworkResult<T> {
        if (this is Error) block(this.error)
        return this
    }

    inline fun onSuccess(action: (T?) -> Unit): NetworkResult<T> {
        if (this is Success) {
            action(this.data)
        }
        return this
    }

    inline fun onSuccessNotNull(action: (T) -> Unit): NetworkResult<T> {
        if (this is Success && this.data != null) {
            action(this.data)
        }
        return this
    }

    inline fun onSuccessNotNullResumeNext(action: (T) -> Unit): NetworkResult<T> {
        if (this is Success && this.data != null) {
            action(this.data)
        }
        return this
    }

    inline fun onSuccessResumeNext(action: (T?) -> Unit): NetworkResult<T> {
        if (this is Success) {
            action(this.data)
        }
        return this
    }


    companion object {
        inline fun <T, R> NetworkResult<T>.next(
            crossinline call: () -> NetworkResult<R>
        ): NetworkResult<R> {
            // An Error short-circuits without running call; the error is rewrapped to fit the new
            // result type.
            return when (this) {
                is Error -> Error(this.error)
                is Success -> call()
            }
        }

        inline fun <T, R> NetworkResult<T>.nextAppResponse(
            crossinline call: () -> R?
        ): R? {
            return when (this) {
                is Error -> throw toServiceException()
                is Success -> call()
            }
        }

        inline fun NetworkResult<Unit>.throwError() {
            if (this is Error) {
                throw toServiceException()
            }
        }

        suspend inline fun <T, R> NetworkResult<T>.nextSingle(
            crossinline call: () -> Single<R>
        ): NetworkResult<R> {
            return when (this) {
                is Error -> this
                is Success -> runCatching {
                    // Runs the Single on the IO scheduler and suspends until it emits; anything
                    // thrown, including the Single's own error, becomes an Error built from that
                    // Throwable.
                    Success(call().subscribeOn(Schedulers.io()).await())
                }.getOrElse { Error(it) }
            }
        }

        fun <T> NetworkResult<T>.getOrThrow(): T {
            return when(this){
                is Success -> data ?: throw ServiceException()
                is Error -> throw toServiceException()
            }
        }

        @JvmName("getOrThrowOf")
        fun <T : Any> getOrThrow(result: NetworkResult<T?>): T = result.getOrThrow() ?: throw ServiceException()

        @JvmName("throwErrorOf")
        fun throwError(result: NetworkResult<Unit>) = result.throwError()
    }

}
