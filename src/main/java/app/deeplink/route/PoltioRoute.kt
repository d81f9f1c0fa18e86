package app.deeplink.route

import android.net.Uri
import com.branotra.sm.deeplink.DeepLink
import com.branotra.sm.deeplink.PoltioDeepLink
import com.branotra.sm.util.UriHelper.hostAndPath

/**
 * Defines a route for handling deep links related to Poltio campaigns.
 *
 * This route intercepts the following types of deep links:
 * - Links whose host and path are matched against `/poltio/`.
 * - Links whose host exactly equals the host of any [PoltioHost] entry.
 */
data object PoltioRoute : DeeplinkRoute() {

    /**
     * Hosts that are known to be associated with Poltio campaigns.
     * Matching against the incoming URI's host is case-sensitive.
     */
    val allowedHosts = PoltioHost.entries


    /**
     * Determines if the given URI should be handled by this [PoltioRoute].
     *
     * A URI is a match if its host and path (`uri.hostAndPath`) match `/poltio/`,
     * or if its host equals the host of one of the [allowedHosts].
     * A missing host is compared as an empty string.
     *
     * @param uri The [Uri] to be checked.
     * @return `true` if the URI matches either of the criteria, `false` otherwise.
     */
    override fun matches(uri: Uri): Boolean =
        uri.hostAndPath.contains("/poltio/") ||
                allowedHosts.any { poltioHost ->
                    poltioHost.host.equals(
                        uri.host ?: "",
                    )
                }

    /**
     * Resolves the given Poltio deep link [uri] into a [DeepLink] object.
     *
     * The text of `uri.toString()` is matched against the regular expression `https://\\S+`.
     * On a match the matched text is used as the URL, otherwise the whole `uri.toString()` is used.
     **/
    override fun createDeeplink(uri: Uri): com.branotra.sm.deeplink.DeepLink {
        val uriText = uri.toString()
        val webUrl = Regex("https://\\S+").find(uriText)?.value ?: uriText
        return PoltioDeepLink(webUrl)
    }
}
