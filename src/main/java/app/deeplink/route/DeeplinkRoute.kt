package app.deeplink.route

import android.net.Uri
import com.branotra.sm.deeplink.DeepLink

/**
 * One kind of deep link: matches tells whether a uri is of this kind, createDeeplink builds the
 * link (null rejects it).
 */
abstract class DeeplinkRoute {
    abstract fun matches(uri: Uri): Boolean

    abstract fun createDeeplink(uri: Uri): DeepLink?
}
