/*
 * Intercepts WebView navigation, rewrites the URL into one canonical form and hands it to the
 * fragment's contentNavigator to resolve. A card collection link is opened in another app and sets
 * openedExternally, which then stays true for this client and stops every later resolved link from
 * being published. Resolved links are published on the fragment's navigator, and the fragment
 * navigates back unless the link is a BasicDeepLink.
 */
package app.deeplink.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.branotra.sm.deeplink.BasicDeepLink
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.dynamiccontent.DynamicContentFragment

class DynamicContentWebViewClient(
    val fragment: DynamicContentFragment,
    val activity: FragmentActivity
) : WebViewClient() {
    var openedExternally = false

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val targetUrl = request?.url ?: return false
        var parsedUrl = targetUrl.toString()
        var dialerStarted = false

        // Branches are tried in order and only the first match runs, so a shop URL that also
        // contains adj_redirect is only unwrapped, not normalized.
        when {
            parsedUrl.startsWith(FLUTTER_CARD_COLLECTION_TRACK) -> {
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(parsedUrl)))
                openedExternally = true
                return true
            }
            parsedUrl.contains("adj_redirect") -> {
                var newUrl = ""
                Uri.parse(parsedUrl).queryParameterNames
                    .firstOrNull { it.startsWith("adj_redirect") }?.let {
                        val redirectQueryParam = Uri.parse(parsedUrl).getQueryParameter(it)
                        newUrl = redirectQueryParam ?: ""
                    }
                parsedUrl = newUrl
            }
            parsedUrl.startsWith(FLUTTER_WEBVIEW_BASE_URL) -> {
                val counter = parsedUrl.split("shop.example").size - 1
                if (counter > 1) {
                    val strippedUrl = parsedUrl.replace("$FLUTTER_WEBVIEW_BASE_URL/", "")
                    parsedUrl = if (!strippedUrl.startsWith("www")) "www.$strippedUrl" else strippedUrl
                    if (!parsedUrl.startsWith("http://") && !parsedUrl.startsWith("https://")) {
                        parsedUrl = "https://$parsedUrl"
                    }
                }
            }
            !parsedUrl.startsWith("http://") && !parsedUrl.startsWith("https://") -> {
                if (parsedUrl.startsWith("tel:")) {
                    try {
                        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(parsedUrl)))
                    } catch (e: ActivityNotFoundException) {
                    }
                    // Set even when no dialer exists, so a tel: link that does not resolve still
                    // returns true and is not loaded in the WebView.
                    dialerStarted = true
                }
            }
            else -> {
                val host = Uri.parse(parsedUrl).buildUpon().build().authority
                if (!host.isNullOrEmpty() && !host.startsWith("www")) {
                    parsedUrl = Uri.parse(parsedUrl)
                        .buildUpon()
                        .scheme("https")
                        .authority("www.$host")
                        .build()
                        .toString()
                }
            }
        }

        val uriArgs = DeepLinkArgs(url = parsedUrl)
        // Unresolved links return false and load in the WebView, unless the dialer was opened for
        // them; resolved ones always return true,
        // even when publishing is skipped.
        return when (val resolved = fragment.contentNavigator.resolve(uriArgs)) {
            null -> dialerStarted
            else -> {
                val isBasicDeepLink = resolved is BasicDeepLink
                if (!openedExternally) {
                    fragment.navigator.publish(resolved)
                    if (!isBasicDeepLink) fragment.navigateBack()
                }
                true
            }
        }
    }

    companion object {
        private const val FLUTTER_WEBVIEW_BASE_URL = "https://www.shop.example"
        private const val FLUTTER_CARD_COLLECTION_TRACK = "https://links.example/www.bank.example"
    }
}
