/*
 * Matches only URIs with one fixed custom scheme whose hostAndPath contains "tgalauncher", and
 * maps each of them to a FlaggedRetainedDeepLink that takes nothing from the URI.
 */
package app.deeplink.route

import android.net.Uri
import com.branotra.sm.deeplink.DeepLink
import com.branotra.sm.deeplink.FlaggedRetainedDeepLink
import com.branotra.sm.util.UriHelper.hostAndPath

data object PickUpStoreLauncherRoute : DeeplinkRoute() {

    override fun matches(uri: Uri): Boolean {
        return uri.scheme == "migrosonline" && uri.hostAndPath.contains("tgalauncher")
    }

    override fun createDeeplink(uri: Uri): DeepLink {
        return FlaggedRetainedDeepLink()
    }
}
