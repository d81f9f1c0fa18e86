package app.deeplink.route

import android.net.Uri
import com.branotra.sm.deeplink.DeepLink
import com.branotra.sm.deeplink.SimpleDeepLink
import com.branotra.sm.util.UriHelper.hostAndPath

/**
 * Mağazadan teslim alma deep linklerini yakalamak için kullanılır.
 * <p>
 * Host ve path içinde `-tga-<hex id>` geçen linkler ile `/tga` içeren uygulama şeması linkleri eşleşir.
 */
data object PickUpStoreRoute : DeeplinkRoute() {

    override fun matches(uri: Uri): Boolean {
        return uri.hostAndPath.matches(Regex(".*-tga-[0-9a-fA-F]+")) ||
                (uri.scheme == "migrosonline" && uri.hostAndPath.contains("/tga")) ||
                uri.hostAndPath.endsWith("/tga")
    }

    override fun createDeeplink(uri: Uri): DeepLink = SimpleDeepLink()
}
