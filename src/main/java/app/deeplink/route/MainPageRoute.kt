/*
 * Decides whether a URI opens the main page, always producing an empty BasicDeepLink. URIs with a
 * scheme in UriHelper.webSchemes match more loosely, while other URIs must also use a scheme from
 * DeepLinkScheme.schemes.
 */
package app.deeplink.route

import android.net.Uri
import androidx.core.net.toUri
import com.branotra.sm.deeplink.BasicDeepLink
import com.branotra.sm.deeplink.DeepLink
import com.branotra.sm.deeplink.DeepLinkScheme
import com.branotra.sm.util.CompanyTypeFinder
import com.branotra.sm.util.UriHelper
import com.branotra.sm.util.UriHelper.hostAndPath

data object MainPageRoute : DeeplinkRoute() {

    override fun matches(uri: Uri): Boolean {
        val isPathMainPage = uri.lastPathSegment == "anasayfa"
        val isHostMainPage = uri.hostAndPath == "anasayfa"
        // For web schemes the company type is read from the last path segment; for other schemes
        // it is read from the host.
        val hasServiceType = CompanyTypeFinder.findCompanyType(
            if (UriHelper.webSchemes.contains(uri.scheme.orEmpty())) uri.lastPathSegment.orEmpty() else uri.host.orEmpty()
        ) != null

        // This only applies to links with no path at all; each listed URL is reduced to its
        // authority so it can be compared with uri.host.
        val isSupportedHosts = uri.lastPathSegment == null &&
                listOf(
                    "https://www.store-one.example",
                    "https://www.store-two.example",
                    "https://www.store-three.example",
                ).map { it.toUri().authority }.contains(uri.host.orEmpty())

        // Web URIs need just one flag to be true, but other URIs accept a service type only when
        // there is no path segment.
        return if (UriHelper.webSchemes.contains(uri.scheme.orEmpty())) {
            isPathMainPage || isHostMainPage.or(hasServiceType).or(isSupportedHosts)
        } else {
            ((hasServiceType && uri.lastPathSegment == null) || isPathMainPage || isHostMainPage) &&
                    DeepLinkScheme.schemes.any { it.scheme() == uri.scheme.orEmpty() }
        }
    }

    override fun createDeeplink(uri: Uri): DeepLink {
        return BasicDeepLink()
    }
}
