/*
 * Turns DeepLinkArgs into a DeepLink in four steps: filter unsupported URIs, pick a route, choose
 * a company, and copy the flags from the args. The company comes from the URI's scheme, host or
 * last path segment when one can be found. Otherwise it falls back to a default chosen by the kind
 * of link.
 */
package com.branotra.sm.deeplink

import android.net.Uri
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.util.CompanyTypeFinder
import com.branotra.sm.util.UriHelper
import app.deeplink.route.DeeplinkRoute
import app.deeplink.route.DefaultRoute

/**
 * Resolves [DeepLinkArgs] into a [DeepLink] and assigns the company it belongs to.
 */
class DeepLinkResolver(
    private val uriSupport: UriSupportChecker,
    private val companyStore: CompanyStore,
) {
    /**
     * Returns null when the URI is unsupported or when no route matches and the default route is
     * disabled.
     */
    fun resolve(args: DeepLinkArgs): DeepLink? {
        val uri = Uri.parse(args.url)
        val isUriEmpty = UriHelper.isEmptyUri(uri)

        // Empty URIs skip the support check, because UriSupportChecker rejects empty strings. They
        // go on to route matching, where DefaultRoute can still build a link for them.
        if (!isUriEmpty) {
            if (!uriSupport.isSupportedUri(uri)) {
                return null
            }
        }

        // First matching route, or the default route when it is enabled
        val route = DeeplinkRoute.all.firstOrNull { it.matches(uri) }
            ?: if (args.defaultRouteEnabled) DefaultRoute else null

        val deepLink =
            route?.createDeeplink(uri) ?: return null // DeepLink is not supported by application

        // Empty URIs, external-host links and Poltio links default to the stored company; every
        // other link defaults to SANALMARKET.
        val defaultCompany =
            if (UriHelper.isEmptyUri(uri) || deepLink is ExternalHostDeepLink || deepLink is PoltioDeepLink) {
                companyStore.getCompany()
            } else {
                CompanyStore.CompanyType.SANALMARKET
            }

        // Company derived from the URI itself, overrides the default when found
        val uriCompany = when {
            // For web schemes, UriHelper derives the company from the URI; a null result leaves
            // the default in place.
            uri.scheme.orEmpty() in UriHelper.webSchemes -> UriHelper.getCompanyType(uri)
            !UriHelper.isEmptyUri(uri) -> {
                val schemeCompany = DeepLinkScheme.entries
                    .firstOrNull { it.kind == uri.scheme.orEmpty() }
                    ?.let { listener ->
                        when (listener.ordinal) {
                            // The mapping depends on the order of DeepLinkScheme entries, so
                            // reordering them changes the company. For example, a scheme at
                            // ordinal 4 maps to ELEKTRONIK.
                            0, 3 -> CompanyStore.CompanyType.HEMEN
                            1, 2 -> CompanyStore.CompanyType.SANALMARKET
                            4, 5 -> CompanyStore.CompanyType.ELEKTRONIK
                            6 -> CompanyStore.CompanyType.KURBAN
                            7 -> CompanyStore.CompanyType.YEMEK
                            8 -> CompanyStore.CompanyType.TAZEDIREKT
                            9, 10 -> CompanyStore.CompanyType.MACROCENTER
                            11 -> CompanyStore.CompanyType.MION
                            12 -> CompanyStore.CompanyType.PET
                            13 -> CompanyStore.CompanyType.LOTTERY
                            // These schemes give no company, so the default is used; an ordinal
                            // above 15 throws.
                            14, 15 -> null
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                // A SANALMARKET scheme is refined by UriHelper when it finds a more specific
                // company for the URI.
                if (schemeCompany == CompanyStore.CompanyType.SANALMARKET) {
                    UriHelper.getCompanyType(uri) ?: schemeCompany
                } else {
                    schemeCompany
                }
            }
            else -> uri.pathSegments
                .lastOrNull()
                ?.let { param -> CompanyTypeFinder.findCompanyType(param) }
        }

        // A company derived from the URI wins over the default. The remaining fields copy or
        // invert flags from the args, so cancelled is true unless the link is deferred.
        deepLink.companyType = uriCompany ?: defaultCompany
        deepLink.cancelled = !args.isDeferredDeepLink
        deepLink.cachedId = args.referrerId
        deepLink.persistent = args.isFromAdTech

        return deepLink
    }

}
