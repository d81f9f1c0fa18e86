/*
 * Decides where a link tapped in the guest chat page goes. The offline-message confirmation page,
 * or one exact home address, closes the chat after 2 seconds. The disclosure text opens in an
 * external app. A resolved deep link closes the chat after half a second and is then published.
 * Any other link opens externally.
 */
package com.branotra.sm.ui.livechat

import android.net.Uri
import com.branotra.sm.deeplink.DeepLink
import com.branotra.sm.util.ext.resolveExternalIntent
import kotlinx.coroutines.delay

internal suspend fun LiveChatFragment.openChatUrl(urlString: String, uri: Uri, deepLink: DeepLink?) {
    val shouldAutoNavigateBack = urlString.contains(
        "https://chat.support.example/centros/app/customer/cust.offline.message.sent.html"
    ) || urlString.equals(
        "https://www.shop.example"
    )
    if (shouldAutoNavigateBack) {
        delay(2000L)
        navigateBack()
        return
    }
    val shouldOpenOnExternalBrowser = urlString.contains("musteri-iletisim-merkezi-aydinlatma-metni")
    if (shouldOpenOnExternalBrowser) {
        context?.resolveExternalIntent(uri = uri)?.let { startActivity(it) }
    } else if (deepLink != null) {
        delay(500L)
        navigateBack()
        deepLinkDispatcher.publish(deepLink)
    } else {
        context?.resolveExternalIntent(uri = uri)?.let { startActivity(it) }
    }
}
