/*
 * Receives two callbacks: deferred deeplinks from Adjust, and the completion of a task that yields
 * a push token. A deeplink is wrapped as deferred and published through the app's dispatcher. A
 * successful token result is saved to preferences and then passed to Marketing Cloud push and to
 * Adjust.
 */
package app.resources

import android.net.Uri
import com.adjust.sdk.Adjust
import com.adjust.sdk.OnDeferredDeeplinkResponseListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.branotra.sm.BaseApplication
import com.branotra.sm.deeplink.DeepLinkArgs
import com.salesforce.marketingcloud.pushfeature.PushFeature

class DeeplinkAndTokenListener(private val application: BaseApplication) : OnDeferredDeeplinkResponseListener, OnCompleteListener<String?> {

    override fun launchReceivedDeeplink(uri: Uri?): Boolean {
        if (uri == null) {
            return false
        }
        val args = DeepLinkArgs(uri.toString(), isDeferredDeepLink = true)
        application.deepLinkDispatcher.resolveAndPublish(args)
        // Returning false tells Adjust not to open the link itself, since the dispatcher has
        // already handled it.
        return false
    }

    override fun onComplete(task: Task<String?>) {
        if (!task.isSuccessful) {
            // A failed task leaves the stored token and flag untouched.
            return
        }
        val editor = application.sharedPrefHandler.editor
        editor.putString("PUSH_TOKEN", task.result as String?)
        // Each commit writes synchronously, so the token is saved before the forced flag is set.
        editor.commit()
        editor.putBoolean("KEY_FCM_TOKEN_FORCED", true)
        editor.commit()
        val token = task.result as String?
        token?.let { pushToken ->
            PushFeature.requestSdk { pushFeature ->
                pushFeature.pushMessageManager?.setPushToken(pushToken)
            }
        }
        // A null token skips Marketing Cloud but is still passed to Adjust.
        Adjust.setPushToken(task.result as String?, application.applicationContext)
    }
}
