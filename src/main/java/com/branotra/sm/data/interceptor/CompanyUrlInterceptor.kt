/*
 * Rewrites each outgoing request so that a company segment comes before the original path
 * segments. First the path is cleared. When user-edge appears in it, the segment at index 0 is
 * kept, so this relies on user-edge being first, as UserEdgeInterceptor places it. Next a segment
 * is chosen: two deliverable-location endpoints get fixed companies, paths in EXCEPT_PATH_LIST get
 * none, and all others get the current company from CompanyStore. Finally the original segments
 * are appended again, without user-edge.
 */
package com.branotra.sm.data.interceptor

import com.branotra.sm.data.CompanyStore
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class CompanyUrlInterceptor(private val companyStore: CompanyStore) : Interceptor {
    companion object {
        private const val COMPANY_MACROCENTER = "macrocenter"
        private const val COMPANY_ELEKTRONIK = "elektronik"
        private const val COMPANY_LOTTERY = "cekilis"
        private val EXCEPT_PATH_LIST = arrayListOf("search-area-promotes")
    }

    /**
     * Joins the segments with '/' and needs an exact match, so [a, b] gives "a/b" and
     * "search-area-promotes" matches only a one-segment path.
     */
    private fun checkExceptPathList(originalRequest: Request): Boolean {
        var currentUrl = ""
        val segments = originalRequest.url.pathSegments
        segments.forEachIndexed { index, s ->
            currentUrl = "$currentUrl$s"
            if (index != segments.size - 1) {
                currentUrl = "$currentUrl/"
            }
        }
        return EXCEPT_PATH_LIST.contains(currentUrl)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val host = chain.request().url.host
        // Marketing Cloud requests are passed through unchanged
        if (host == "your-subdomain.auth.marketingcloudapis.com" ||
            host == "your-subdomain.rest.marketingcloudapis.com"
        ) {
            return chain.proceed(chain.request())
        }
        val request = chain.request()
        val pathSegments = request.url.pathSegments
        var offset = 0
        if (pathSegments.contains(UserEdgeInterceptor.PATH_USER_EDGE)) offset = 1
        val baseUrl = request.url.newBuilder()
        // Example: /user-edge/products/5 has 3 segments, so index 1 is removed twice, leaving
        // /user-edge.
        val deletedSegmentSize = if (offset != 0) pathSegments.size - 1 else pathSegments.size
        for (i in 0 until deletedSegmentSize) baseUrl.removePathSegment(offset)

        // The whole URL string is searched, so a match anywhere in it, the query included, selects
        // YEMEK.
        if (request.url.toString().contains("locations/hexapolygons/deliverable")) {
            baseUrl.addPathSegment(CompanyStore.CompanyType.YEMEK.value)
        } else if (request.url.toString().contains("locations/districts/deliverable")) {
            baseUrl.addPathSegment(CompanyStore.CompanyType.TAZEDIREKT.value)
        } else {
            if (!checkExceptPathList(request)) {
                // Three companies use a literal segment instead of their CompanyType value.
                val type = when (companyStore.company) {
                    CompanyStore.CompanyType.ELEKTRONIK -> COMPANY_ELEKTRONIK
                    CompanyStore.CompanyType.MACROCENTER -> COMPANY_MACROCENTER
                    CompanyStore.CompanyType.LOTTERY -> COMPANY_LOTTERY
                    else -> companyStore.company.value
                }
                baseUrl.addPathSegment(type)
            }
        }

        // Continuing the example, ELEKTRONIK yields /user-edge/elektronik/products/5.
        for (segment in pathSegments) {
            if (segment == UserEdgeInterceptor.PATH_USER_EDGE) continue
            baseUrl.addPathSegment(segment)
        }
        val newRequest = request.newBuilder().url(baseUrl.build()).build()
        return chain.proceed(newRequest)
    }
}
