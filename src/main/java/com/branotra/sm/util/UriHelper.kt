/*
 * Maps a URI to a company type and provides host-and-path helpers for routing.
 */
package com.branotra.sm.util

import android.net.Uri
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.deeplink.AnalyticsContext
import com.branotra.sm.util.CompanyTypeFinder.findCompanyType

object UriHelper {

    @JvmField
    val webSchemes = listOf("http", "https")

    /**
     * Web URIs match their host against the analytics contexts; other schemes look up the host
     * itself.
     */
    fun getCompanyType(uri: Uri): CompanyType? {
        val companyType = if (uri.scheme.orEmpty() in webSchemes) {
            val microScheme = AnalyticsContext.entries.find {
                it.host == uri.host.orEmpty()
            }
            when (microScheme) {
                AnalyticsContext.SANAL_MARKET -> CompanyType.SANALMARKET
                AnalyticsContext.HEMEN -> CompanyType.HEMEN
                AnalyticsContext.TAZEDIREKT, AnalyticsContext.MOBILDIREKT -> CompanyType.TAZEDIREKT
                AnalyticsContext.MACRO_CENTER -> CompanyType.MACROCENTER
                null -> null
            }
        } else {
            findCompanyType(uri.host.orEmpty())
        }
        // For a SANALMARKET result, a last path segment for which findCompanyType returns a type
        // overrides it.
        if (companyType == CompanyType.SANALMARKET) {
            uri.pathSegments.lastOrNull()?.let { findCompanyType(it) }?.let { type ->
                return type
            }
        }
        return companyType
    }

    @JvmStatic
    fun isEmptyUri(uri: Uri): Boolean = uri.scheme.orEmpty().isEmpty() && uri.host.orEmpty().isEmpty()

    @JvmStatic
    fun getHostAndPath(uri: Uri): String {
        // Null parts count as empty, so host a.com with path /b gives a.com/b.
        return uri.host.orEmpty() + uri.path.orEmpty()
    }

    /** The same text as getHostAndPath, for the routes that read it as a property. */
    val Uri.hostAndPath: String
        /**
         * JvmName exposes this getter to Java as hostAndPathOf.
         */
        @JvmName("hostAndPathOf") get() = getHostAndPath(this)
}
