/*
 * Prefixes every request path with the user-edge segment. It clears the path, adds the prefix,
 * then re-adds the original segments, so /products/5 becomes /user-edge/products/5.
 */
package com.branotra.sm.data.interceptor

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class UserEdgeInterceptor() : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder: Request.Builder = chain.request().newBuilder()

        val urlBuilder: HttpUrl.Builder = chain.request().url.newBuilder()
        val pathSegments = chain.request()
            .url.pathSegments
        // Removes index 0 once per original segment, which empties the path before the prefix is
        // added.
        val repeat = pathSegments.size
        (INDEX_INITIAL until repeat).forEach { _ ->
            urlBuilder.removePathSegment(INDEX_INITIAL)
        }

        urlBuilder.addPathSegments(PATH_USER_EDGE)
        for (s in pathSegments) {
            urlBuilder.addPathSegments(s)
        }

        val url = urlBuilder.build()
        requestBuilder.url(url)
        return chain.proceed(requestBuilder.build())
    }

    companion object {
        /**
         * CompanyUrlInterceptor also reads this to detect and keep the segment.
         */
        const val PATH_USER_EDGE = "user-edge"
        private const val INDEX_INITIAL = 0
    }
}
