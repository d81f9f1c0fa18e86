/*
 * Adds a "reid" query parameter holding a referrer id from UniqueIdGenerator to each request once
 * the generator reports initialized. Until then, requests pass through untouched.
 */
package com.branotra.sm.data.interceptor

import app.navigation.UniqueIdGenerator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ReferrerInterceptor(private val referrerIdManager: UniqueIdGenerator) : Interceptor {

    companion object {
        private const val QUERY_REFERRER_ID = "reid"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(if (referrerIdManager.initialized) addReferrerId(request) else request)
    }

    private fun addReferrerId(request: Request): Request {
        // The flag is true only when some path segment is exactly "screen-views", and it is passed
        // to getPreviousId.
        val start = request.url.pathSegments.contains("screen-views")
        val referrerId = referrerIdManager.getPreviousId(start).toString()
        val urlBuilder = request.url.newBuilder()
        urlBuilder.addQueryParameter(QUERY_REFERRER_ID, referrerId)
        val url = urlBuilder.build()
        val newRequest = request.newBuilder()
        newRequest.url(url)
        return newRequest.build()
    }

}
