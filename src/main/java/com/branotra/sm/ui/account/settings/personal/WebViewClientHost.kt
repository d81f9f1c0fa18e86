/*
 * Acts as a WebViewClient shared by several screens: the `kind` given at construction picks, in
 * every callback, which concrete class `host` is cast to and what happens. LANDING and PAYMENT
 * show a loading dialog while pages load and intercept particular URLs to move to a result or
 * registration screen. LIVECHAT hands every link to the chat fragment. AUTHENTICATION opens the
 * dialer for tel: links, and once the view model reports a login or registration it copies session
 * cookies and starts the matching web call. MONEY_LOGIN turns redirect URLs into success, cancel
 * or error calls on its host. MONEY_3DS closes once the cookie domain is reached.
 */
package com.branotra.sm.ui.account.settings.personal

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope

import com.facebook.FacebookDialogException
import com.facebook.FacebookRequestError
import com.facebook.FacebookServiceException
import com.branotra.sm.data.model.response.loyaltyprograms.AvailablePackage
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.ui.authentication.AuthStatus
import com.branotra.sm.ui.authentication.AuthenticationFragment
import com.branotra.sm.ui.authentication.SessionCookieHelper
import com.branotra.sm.ui.authentication.loginOnWeb
import com.branotra.sm.ui.authentication.registerOnWeb
import com.branotra.sm.ui.checkout.payment.ccthreed.CreditCardThreeDFragment
import com.branotra.sm.ui.livechat.LiveChatFragment
import com.branotra.sm.ui.moneypay.MoneyPayFragment
import com.branotra.sm.ui.moneypay.result.MoneyGoldSubscriptionResultFragment
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.stripLeadingChar

import g8.f1_2
import g8.l1_2

import java.util.regex.Pattern

import kotlinx.coroutines.launch

/**
 * host is typed only as View.OnCreateContextMenuListener. Each branch casts it to the class for
 * its kind, so a mismatched kind and host fail with ClassCastException at the first callback that
 * kind handles.
 */
class WebViewClientHost(val host: View.OnCreateContextMenuListener, val kind: Int) : WebViewClient() {

    /**
     * Returning true keeps the WebView from loading the URL, while false or the super result lets
     * it load. Kinds without a branch here, MONEY_LOGIN among them, use the default
     * implementation, which forwards to the String overload further down.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest?): Boolean =
        when (kind) {
            LANDING -> {
                val url = request?.url
                val f = host as MoneyGoldLandingFragment
                // This is a substring match, so the landing URL with a query or fragment appended
                // also opens registration. A request without a URL loads normally.
                url?.let { u ->
                    if ("$u".contains(f.landingPageUrl)) {
                        f.openMccRegistration()
                        true
                    } else false
                } ?: false
            }
            PAYMENT -> {
                val url = request?.url
                val f = host as MoneyPayFragment
                url?.let { u ->
                    val urlText = "$u"
                    when {
                        // The failed check runs first, so a URL containing both words counts as a
                        // failure. The navigator pops the current screen before pushing the result
                        // screen.
                        urlText.contains("failed") -> {
                            val navigator = f.fragmentNavigator()
                            navigator.pop(false)
                            val subId = f.subscriptionId
                            navigator.push(
                                MoneyGoldSubscriptionResultFragment().apply {
                                    arguments = Bundle().apply {
                                        putBoolean("ARG_SUCCEEDED", false)
                                        putString("ARG_SUBSCRIPTION_ID", subId)
                                        // The failure result carries no package. Only the success
                                        // branch reads one.
                                        putParcelable("ARG_AVAILABLE_PACKAGE", null)
                                    }
                                },
                                true,
                            )
                            true
                        }
                        urlText.contains("basarili") -> {
                            val navigator = f.fragmentNavigator()
                            // On success the tab is reselected instead of popping. The package
                            // comes from this fragment's own arguments and is null if none was
                            // passed.
                            navigator.reselectTab()
                            val subId = f.subscriptionId
                            @Suppress("DEPRECATION")
                            val pkg = f.arguments?.getParcelable<AvailablePackage>("ARG_AVAILABLE_PACKAGE")
                            navigator.push(
                                MoneyGoldSubscriptionResultFragment().apply {
                                    arguments = Bundle().apply {
                                        putBoolean("ARG_SUCCEEDED", true)
                                        putString("ARG_SUBSCRIPTION_ID", subId)
                                        putParcelable("ARG_AVAILABLE_PACKAGE", pkg)
                                    }
                                },
                                true,
                            )
                            true
                        }
                        else -> false
                    }
                } ?: false
            }
            LIVECHAT -> {
                val f = host as LiveChatFragment
                // The same stripped text feeds both the Uri and the deep link lookup, so both see
                // the same URL. This branch returns true for every link, leaving the decision to
                // openChatUrl.
                val rawUrl = "${request?.url}".stripLeadingChar('/')
                val uri = Uri.parse(rawUrl)
                val deepLinkParams = DeepLinkArgs(deepLink = rawUrl)
                val deeplinkIntent = f.deepLinkResolver.resolve(deepLinkParams)
                // openChatUrl runs in the fragment's lifecycle scope, so it is cancelled if the
                // fragment is destroyed. The WebView is told at once that the URL is handled.
                f.lifecycleScope.launch {
                    f.openChatUrl(rawUrl, uri, deeplinkIntent)
                }
                true
            }
            AUTHENTICATION -> {
                val url = request?.url
                val f = host as AuthenticationFragment
                url?.let { u ->
                    if ("$u".startsWith("tel:")) {
                        try {
                            f.startActivity(Intent(Intent.ACTION_DIAL, u))
                        } catch (unused: ActivityNotFoundException) {
                        }
                        true
                    } else {
                        super.shouldOverrideUrlLoading(webView, request)
                    }
                } ?: super.shouldOverrideUrlLoading(webView, request)
            }
            else -> super.shouldOverrideUrlLoading(webView, request)
        }

    override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
        when (kind) {
            LANDING -> {
                super.onPageStarted(webView, url, bitmap)
                val f = host as MoneyGoldLandingFragment
                // The dialog is shown only when the fragment has a live activity that is not
                // finishing and the fragment is still added.
                if (f.activity != null && !f.requireActivity().isFinishing && f.isAdded) {
                    // The isShowing check stops repeated page starts, such as redirects, from
                    // calling show again.
                    if (!f.loadingDialog.isShowing) f.loadingDialog.show()
                }
            }
            PAYMENT -> {
                super.onPageStarted(webView, url, bitmap)
                val f = host as MoneyPayFragment
                if (!f.loadingDialog.isShowing) f.loadingDialog.show()
            }
            MONEY_LOGIN -> {
                super.onPageStarted(webView, url, bitmap)
                val dialog = host as l1_2
                // While j is set, e_2 is neither shown here nor dismissed in onPageFinished.
                if (!dialog.j) {
                    dialog.e_2?.show()
                }
            }
            else -> super.onPageStarted(webView, url, bitmap)
        }
    }

    override fun onPageFinished(webView: WebView, url: String) {
        when (kind) {
            LANDING -> {
                super.onPageFinished(webView, url)
                (host as MoneyGoldLandingFragment).loadingDialog.dismiss()
            }
            PAYMENT -> {
                super.onPageFinished(webView, url)
                (host as MoneyPayFragment).loadingDialog.dismiss()
            }
            MONEY_LOGIN -> {
                super.onPageFinished(webView, url)
                val dialog = host as l1_2
                if (!dialog.j) {
                    dialog.e_2?.dismiss()
                }
                // These changes run on every finished page, whatever j is: g loses its background,
                // d and f_2 become visible, and k is set to true.
                dialog.g?.setBackgroundColor(Color.TRANSPARENT)
                dialog.d?.visibility = View.VISIBLE
                dialog.f_2?.visibility = View.VISIBLE
                dialog.k = true
            }
            MONEY_3DS -> {
                xo.b_2.c("Page Finished: %s", url)
                val f = host as CreditCardThreeDFragment
                // When the finished URL contains cookieDomain, an empty bundle is sent under
                // KEY_RESULT and the screen closes. The listener therefore learns only that the
                // flow came back, with no status in the bundle.
                if (url.contains(f.cookieDomain)) {
                    f.setFragmentResult("KEY_RESULT", bundleOf())
                    f.navigateBack()
                }
            }
            else -> super.onPageFinished(webView, url)
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
        when (kind) {
            MONEY_LOGIN -> {
                super.onReceivedError(webView, errorCode, description, failingUrl)
                (host as l1_2).e(FacebookDialogException(description, errorCode, failingUrl))
            }
            else -> super.onReceivedError(webView, errorCode, description, failingUrl)
        }
    }

    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
        when (kind) {
            MONEY_LOGIN -> {
                val dialog = host as l1_2
                val uri = Uri.parse(url)
                // Matches paths such as /dialog/x or /v12.0/dialog/x, where the lazy ?? makes the
                // version segment optional. It is used only in the last branch, to decide whether
                // the URL stays in the WebView.
                val versionMatch = uri.path != null && Pattern.matches("^/(v\\d+\\.\\d+/)??dialog/.*", uri.path)
                when {
                    // URLs starting with dialog.b are parsed by dialog.c into a Bundle and handled
                    // here, and every branch below returns true, so they are never loaded.
                    url.startsWith(dialog.b) -> {
                        val values = dialog.c(url)
                        // Each value falls back through other key names: error then error_type,
                        // and for the message error_msg, then error_message, then
                        // error_description.
                        val error = values.getString("error")
                            ?: values.getString("error_type")
                        var errorMessage = values.getString("error_msg")
                        if (errorMessage == null) {
                            errorMessage = values.getString("error_message")
                        }
                        if (errorMessage == null) {
                            errorMessage = values.getString("error_description")
                        }
                        val errorCodeString = values.getString("error_code")
                        // -1 means no code. It stays -1 when error_code is missing, passes f1_2.B,
                        // or is not an integer; for example, "abc" throws NumberFormatException,
                        // which is ignored.
                        var errorCode = -1
                        if (errorCodeString != null && !f1_2.B(errorCodeString)) {
                            try {
                                errorCode = errorCodeString.toInt()
                            } catch (unused: NumberFormatException) {
                            }
                        }
                        when {
                            // No error, no message and no code count as success. Because i is set
                            // before the listener call, later redirects cannot call the listener
                            // again. True is returned even when the listener is skipped.
                            f1_2.B(error) && f1_2.B(errorMessage) && errorCode == -1 -> {
                                val listener = dialog.c
                                if (listener != null && !dialog.i) {
                                    dialog.i = true
                                    listener.a(values, null)
                                    dialog.dismiss()
                                }
                                true
                            }
                            error != null && (error == "access_denied" || error == "OAuthAccessDeniedException") -> {
                                dialog.cancel()
                                true
                            }
                            // A code of 4201 with no access-denied error text cancels the dialog
                            // the same way access_denied does.
                            errorCode == 4201 -> {
                                dialog.cancel()
                                true
                            }
                            else -> {
                                // Everything else, including a code with no error text, is
                                // reported through e with the parsed code, error and message.
                                val facebookException = FacebookRequestError(errorCode, error, errorMessage)
                                dialog.e(FacebookServiceException(facebookException, errorMessage))
                                true
                            }
                        }
                    }
                    url.startsWith("fbconnect://cancel") -> {
                        dialog.cancel()
                        true
                    }
                    else -> {
                        // URLs that are neither a dialog path nor contain "touch" go to an
                        // external app through ACTION_VIEW. If no app can take them, false lets
                        // the WebView load them itself. Dialog and touch URLs always stay in the
                        // WebView.
                        if (!versionMatch && !url.contains("touch")) {
                            try {
                                dialog.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                                true
                            } catch (unused: ActivityNotFoundException) {
                                false
                            }
                        } else false
                    }
                }
            }
            else -> super.shouldOverrideUrlLoading(view, url)
        }

    override fun onReceivedSslError(webView: WebView, sslErrorHandler: SslErrorHandler, sslError: SslError) {
        when (kind) {
            MONEY_LOGIN -> {
                super.onReceivedSslError(webView, sslErrorHandler, sslError)
                // The load is cancelled, and e receives an exception with code -11 and no
                // description or URL.
                sslErrorHandler.cancel()
                (host as l1_2).e(FacebookDialogException(null, -11, null))
            }
            else -> super.onReceivedSslError(webView, sslErrorHandler, sslError)
        }
    }

    override fun doUpdateVisitedHistory(webView: WebView, url: String?, isReload: Boolean) {
        when (kind) {
            AUTHENTICATION -> {
                super.doUpdateVisitedHistory(webView, url, isReload)
                val f = host as AuthenticationFragment
                // Because the state is reset to IDLE at the end, cookie syncing and the web call
                // run once per LOGGED_IN or REGISTERED state. Later history updates while IDLE
                // skip the whole block.
                val status = f.getViewModel().state.authStatus
                if (status == AuthStatus.LOGGED_IN || status == AuthStatus.REGISTERED) {
                    val sessionManager = f.getViewModel().sessionManager
                    if (url != null) {
                        val cookieManager = CookieManager.getInstance()
                        val uri = Uri.parse(url)
                        val rawCookieString = cookieManager.getCookie(url)
                        // A cookie string "a=1; b=2" splits on ';' into the trimmed pairs "a","1"
                        // and "b","2". A piece without '=' gets its whole text as both parts,
                        // since substringBefore and substringAfter return the input when the
                        // delimiter is missing. A null cookie string gives an empty list.
                        val allCookies = rawCookieString
                            ?.split(';')
                            ?.map { cookieStr ->
                                val fixed = cookieStr
                                    .substringBefore('=')
                                    .trim()
                                val seed = cookieStr
                                    .substringAfter('=')
                                    .trim()
                                gx.p().apply {
                                    c(fixed)
                                    d(seed)
                                    // Each pair is tied to the host of the visited URL.
                                    b(uri.host ?: "", false)
                                }.a()
                            }
                            .orEmpty()
                        // Only entries whose a matches a name in SESSION_COOKIE_NAMES are kept.
                        val sessionCookies = allCookies.filter { c ->
                            c.a in SessionCookieHelper.SESSION_COOKIE_NAMES
                        }
                        // If the builder rejects the URL with IllegalArgumentException, nothing is
                        // saved. The login or register call below still runs.
                        val okHttpUrl = try {
                            val urlBuilder = gx.c0()
                            urlBuilder.d(null, url)
                            urlBuilder.b()
                        } catch (unused: IllegalArgumentException) {
                            null
                        }
                        if (okHttpUrl != null && sessionCookies.isNotEmpty()) {
                            sessionManager.cookieJar.saveFromResponse(okHttpUrl, sessionCookies)
                        }
                    }
                    // The call is launched only after saveFromResponse has returned. The state
                    // reset below happens right away, without waiting for the launched work.
                    when (status) {
                        AuthStatus.LOGGED_IN -> {
                            val loginViewModel = f.getViewModel()
                            loginViewModel.launchInScopeWithDefaults { loginOnWeb(loginViewModel) }
                        }
                        AuthStatus.REGISTERED -> {
                            val registerViewModel = f.getViewModel()
                            registerViewModel.launchInScopeWithDefaults { registerOnWeb(registerViewModel) }
                        }
                        else -> Unit
                    }
                    val viewModel = f.getViewModel()
                    viewModel.state = viewModel.state.copy(authStatus = AuthStatus.IDLE)
                }
            }
            else -> super.doUpdateVisitedHistory(webView, url, isReload)
        }
    }

    /**
     * These values select the branch in each callback. Any other kind gets only the default
     * WebViewClient behavior.
     */
    companion object {
        private const val LANDING = 0
        private const val AUTHENTICATION = 1
        private const val LIVECHAT = 2
        private const val MONEY_LOGIN = 3
        private const val PAYMENT = 4
        private const val MONEY_3DS = 5
    }
}
