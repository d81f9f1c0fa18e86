/*
 * Wraps a Retrofit call so that every outcome reaches the caller as a successful Response holding
 * a NetworkResult. enqueue delegates to the wrapped call, converts HTTP replies through
 * parseResponse and turns transport failures into an Error, so this class never invokes the
 * callback's onFailure. The remaining Call methods forward to the wrapped call.
 */
package com.branotra.sm.data

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branotra.sm.data.sslpinning.SslCertificateErrorHandler
import logging.Logger
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.lang.reflect.Type

class NetworkResultCall<T>(
    private val proxy: Call<T>,
    private val type: Type
) : Call<NetworkResult<T?>> {

    override fun clone(): Call<NetworkResult<T?>> {
        return NetworkResultCall(proxy.clone(), type)
    }

    internal fun <T> parseResponse(
        response: Response<T>
    ): NetworkResult<T?> {
        val body = response.body()

        val code = response.code()
        // Any 2xx code yields Success even with a null body, for example a 204 reply.
        if (response.isSuccessful) {
            return NetworkResult.Success(body)
        } else {
            val error = NetworkResult.Error(NetworkError(status = code))

            // The error body is read as NetworkError JSON; if that throws, the exception is logged
            // and the fallback holding only the HTTP status is returned. A parsed body replaces
            // the fallback, so the HTTP code survives only if the JSON carries a status.
            try {
                val networkError: NetworkError = Gson().fromJson(
                    response.errorBody()?.charStream(), TypeToken.get(NetworkError::class.java)
                )
                return NetworkResult.Error(networkError)
            } catch (e: Exception) {
                Logger.wtf(e.stackTraceToString())
            }

            return error
        }
    }


    override fun enqueue(callback: Callback<NetworkResult<T?>>) {
        proxy.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val result = parseResponse(response)
                callback.onResponse(this@NetworkResultCall, Response.success(result))
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                SslCertificateErrorHandler.handleSslCertificateError(t)

                // The failure becomes an Error with the throwable's message and the request URL;
                // status stays null, so toServiceException gives a bare ServiceException for it.
                callback.onResponse(
                    this@NetworkResultCall, Response.success(
                        NetworkResult.Error(
                            NetworkError(
                                detail = t.localizedMessage ?: t.message,
                                instance = call.request().url.toString()
                            )
                        )
                    )
                )
            }
        })
    }

    override fun isExecuted(): Boolean {
        return proxy.isExecuted
    }


    override fun cancel() {
        proxy.cancel()
    }


    override fun isCanceled(): Boolean {
        return proxy.isCanceled
    }

    override fun request(): Request {
        return proxy.request()
    }

    override fun timeout(): Timeout {
        return proxy.timeout()
    }

    override fun execute(): Response<NetworkResult<T?>> {
        TODO()
    }
}
