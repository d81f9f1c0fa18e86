/*
 * Receives status names that the web page posts through the JavaScript object "Android", records
 * each recognised status in the view model's state, and reports a screen view for the web login,
 * register and OTP statuses. Once the stored status is MAIL_SENT or CLOSE_PAGE, it stops the
 * fragment's loading state.
 */
package com.branotra.sm.ui.authentication

import android.webkit.JavascriptInterface
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.logging2.AppLogger
import app.ui.misc.sendScreenView
import app.navigation.WebViewLogin
import app.navigation.WebViewOtp
import app.navigation.WebViewRegister

class AuthJsBridge(private val fragment: AuthenticationFragment) {
    @JavascriptInterface
    fun postMessage(message: String?) {
        AppLogger.tag = "AuthStatus"
        AppLogger.log("current auth state: $message")
        with(fragment.viewModel) {
            if (message != null) {
                // The match is exact and case-sensitive; a name with no AuthStatus entry becomes
                // UNKNOWN and leaves the state untouched.
                val status = AuthStatus.entries.find { it.name == message } ?: AuthStatus.UNKNOWN
                if (status != AuthStatus.UNKNOWN) {
                    val screenRoute = when (status) {
                        AuthStatus.WEBVIEW_LOGIN -> WebViewLogin.WEBVIEW_LOGIN
                        AuthStatus.WEBVIEW_REGISTER -> WebViewRegister.WEBVIEW_REGISTER
                        AuthStatus.WEBVIEW_OTP -> WebViewOtp.WEBVIEW_OTP
                        else -> null
                    }
                    if (screenRoute != null) {
                        sendScreenView(screenRoute)
                    }
                    // The mask 0x37 keeps every state field except the fourth, authStatus, which
                    // becomes status.
                    state = AuthUiState.`copy$default`(state, false, null, false, status, null, false, 0x37)
                }
            }
        }
        if (fragment.viewModel.state.authStatus == AuthStatus.MAIL_SENT ||
            fragment.viewModel.state.authStatus == AuthStatus.CLOSE_PAGE
        ) {
            // WebView calls interface methods on a background thread, so stopLoading is launched
            // on the main dispatcher.
            MainScope()
                .launch {
                    fragment.stopLoading()
                }
        }
    }
}
