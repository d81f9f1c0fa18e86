/*
 * Rewrites each request path so a recognized API prefix comes first, then a company segment, then
 * the remaining original segments in order. Requests to the two hosts named below pass through
 * unchanged. intercept empties the builder's path, pulls the prefix out of a mutable copy of the
 * segments, and rebuilds the path. For example, /x/v2/y, with v2 among ServicePrefix.paths and
 * company key k, becomes /v2/k/x/y.
 */
package com.branotra.sm.data.interceptor

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.api.ServicePrefix
import com.branotra.sm.util.ext.CompanyTypes
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Response

class ServicePathInterceptor(private val companyStore: CompanyStore) : Interceptor {

    companion object {
        private const val COMPANY_MACROCENTER = "macrocenter"
        private const val COMPANY_ELEKTRONIK = "elektronik"
        private const val COMPANY_LOTTERY = "cekilis"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url

        if (!shouldInterceptHost(url)) {
            return chain.proceed(request)
        }

        val urlBuilder = url.newBuilder()
        // Copied into an ArrayList because trySplitApiPrefix removes from it and needs a
        // MutableList.
        val pathSegments = ArrayList(url.pathSegments)

        removeAllPaths(urlBuilder, pathSegments)
        val apiPrefix = trySplitApiPrefix(pathSegments)
        urlBuilder.addPathSegment(apiPrefix)
        addCompanyPath(urlBuilder, url)

        for (path in pathSegments) {
            urlBuilder.addPathSegment(path)
        }

        val newUrl = urlBuilder.build()
        val newRequest = request.newBuilder().url(newUrl).build()

        return chain.proceed(newRequest)
    }

    // Marketing Cloud requests keep their original path.
    private fun shouldInterceptHost(url: HttpUrl): Boolean {
        val host = url.host
        return host != "your-tenant-id.auth.marketingcloudapis.com" &&
            host != "your-tenant-id.rest.marketingcloudapis.com"
    }

    private fun removeAllPaths(urlBuilder: HttpUrl.Builder, pathSegments: MutableList<String>) {
        // Removing index 0 once per original segment empties the builder's path.
        repeat(pathSegments.size) {
            urlBuilder.removePathSegment(0)
        }
    }

    private fun trySplitApiPrefix(pathSegments: MutableList<String>): String {
        val apiPrefixes = ServicePrefix.paths
        // When no segment matches, the index is -1, getOrNull gives null and the prefix is the
        // empty string. remove drops only the first segment equal to the prefix.
        var currentPrefixIndex = pathSegments.indexOfFirst { it in apiPrefixes }
        val apiPrefix = pathSegments.getOrNull(currentPrefixIndex).orEmpty()
        pathSegments.remove(apiPrefix)
        return apiPrefix
    }

    private fun addCompanyPath(urlBuilder: HttpUrl.Builder, url: HttpUrl) {
        // Any URL containing the deliverable hexapolygons path gets the YEMEK segment whatever the
        // stored company. Otherwise getTypeKey supplies the key and is told whether the company is
        // ELEKTRONIK, MACROCENTER or LOTTERY.
        val specialCompanyType = if (url.toString().contains("locations/hexapolygons/deliverable")) {
            CompanyStore.CompanyType.YEMEK.value
        } else {
            val isSpecialCompany = CompanyTypes.isAnyOf(
                companyStore.company,
                CompanyStore.CompanyType.ELEKTRONIK,
                CompanyStore.CompanyType.MACROCENTER,
                CompanyStore.CompanyType.LOTTERY,
            )
            CompanyTypes.getTypeKey(companyStore.company, isSpecialCompany)
        }

        urlBuilder.addPathSegment(specialCompanyType)
    }

}
