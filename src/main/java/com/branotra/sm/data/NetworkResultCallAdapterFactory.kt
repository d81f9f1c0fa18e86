/*
 * Selects NetworkResultCallAdapter for service methods returning Call of NetworkResult; the
 * private constructor leaves create as the only way to build it.
 */
package com.branotra.sm.data

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResultCallAdapterFactory private constructor() : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // For example, Call<NetworkResult<User>> yields User as the body type; any other return
        // type gets null, so Retrofit asks its next factory.
        if (getRawType(returnType) == Call::class.java) {
            val callType = getParameterUpperBound(0, returnType as ParameterizedType)
            if (getRawType(callType) == NetworkResult::class.java) {
                val resultType = getParameterUpperBound(0, callType as ParameterizedType)
                return NetworkResultCallAdapter(resultType)
            }
        }
        return null
    }

    companion object {

        fun create(): NetworkResultCallAdapterFactory {
            return NetworkResultCallAdapterFactory()
        }
    }
}
