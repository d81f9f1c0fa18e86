/*
 * Claims any URI whose host equals the host of one of the ExternalHost entries, and wraps the
 * whole URI string in an ExternalHostDeepLink whose openApp comes from that entry's isEnabled.
 */
package app.deeplink.route

import android.net.Uri
import com.branotra.sm.deeplink.DeepLink
import com.branotra.sm.deeplink.ExternalHostDeepLink
import com.branotra.sm.util.ext.orFalse

data object ExternalHostRoute : DeeplinkRoute() {

    private val hosts = ExternalHost.entries

    override fun matches(uri: Uri): Boolean {
        return hosts.any { it.host() == uri.host.orEmpty() }
    }

    override fun createDeeplink(uri: Uri): DeepLink {
        // A null host is compared as an empty string, and the entry is looked up again here with
        // the same rule used in matches.
        return ExternalHostDeepLink(
            url = uri.toString(),
            openApp = hosts.find { it.host() == uri.host.orEmpty() }?.isEnabled.orFalse()
        )
    }
}
