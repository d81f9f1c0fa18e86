// Stand-in for the NetworkResponseAdapter library (com.github.haroldadmin:NetworkResponseAdapter),
// which no registry here serves: the result type that a Retrofit service returns in place of
// throwing. Written from the app's callers; members they use only.
package com.haroldadmin.cnradapter

import retrofit2.Response
import java.io.IOException

/**
 * The outcome of a call: [Success] with the decoded body of a 2xx reply, [ServerError] with the
 * decoded error body of any other reply, [NetworkError] for an I/O failure, [UnknownError] for
 * anything else (e.g. a body that could not be decoded).
 */
sealed class NetworkResponse<out S, out E> {

    data class Success<S, E>(val body: S, val response: Response<*>? = null) : NetworkResponse<S, E>()

    data class ServerError<S, E>(val body: E?, val response: Response<*>?) : NetworkResponse<S, E>()

    data class NetworkError<S, E>(val error: IOException) : NetworkResponse<S, E>()

    data class UnknownError<S, E>(val error: Throwable, val response: Response<*>? = null) : NetworkResponse<S, E>()
}
