/*
 * Delegates to Gson's Retrofit converters but turns a response body that ends early into null
 * instead of an error; request bodies pass through unchanged.
 */
package com.branotra.sm.data

import com.google.gson.Gson
import okhttp3.RequestBody
import okhttp3.ResponseBody
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NullGsonConverterFactory private constructor(val gson: Gson) :
    Converter.Factory() {

    val factory = GsonConverterFactory.create(gson)

    companion object {

        fun create(gson: Gson): NullGsonConverterFactory {
            return NullGsonConverterFactory(gson)
        }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        return factory.requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        return NullConverterFactory(factory.responseBodyConverter(type, annotations, retrofit))
    }

    class NullConverterFactory(private val wrapped: Converter<ResponseBody, *>?) :
        Converter<ResponseBody, Any?> {

        @Throws(IOException::class)
        override fun convert(value: ResponseBody): Any? {
            // An EOFException, as Gson raises for an empty body, is swallowed and null is
            // returned. Other IOExceptions still propagate, and a null wrapped converter yields
            // null for every body.
            try {
                return wrapped?.convert(value)
            } catch (e: EOFException) {
            }

            return null
        }
    }
}
