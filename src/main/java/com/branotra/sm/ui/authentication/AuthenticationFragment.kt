/*
 * Shows an authentication web page in a WebView and turns what that page reports into app login
 * state. onCreate copies the Args bundle into the view model's state. onViewCreated uses that
 * state to build the page URL, configure the WebView, install the JavaScript bridge and observe
 * the view model's user info and error results. The bridge only records statuses. Each history
 * update then checks for LOGGED_IN or REGISTERED, copies the session cookies into the app's cookie
 * jar and starts the matching login or registration coroutine.
 */
package com.branotra.sm.ui.authentication

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import checks.Preconditions2
import com.branotra.sm.R
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType.ELEKTRONIK
import com.branotra.sm.data.CompanyStore.CompanyType.HEMEN
import com.branotra.sm.data.CompanyStore.CompanyType.LOTTERY
import com.branotra.sm.data.CompanyStore.CompanyType.MACROCENTER
import com.branotra.sm.data.CompanyStore.CompanyType.MION
import com.branotra.sm.data.CompanyStore.CompanyType.PET
import com.branotra.sm.data.CompanyStore.CompanyType.TAZEDIREKT
import com.branotra.sm.data.CompanyStore.CompanyType.YEMEK
import com.branotra.sm.deeplink.DeepLinkHandler
import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.branotra.sm.util.ext.clearWebViewData
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.setStatusBarColor
import com.branotra.sm.util.ext.setStatusBarColorRes
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.DualWebViewBinding
import kotlinx.parcelize.Parcelize
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class AuthenticationFragment : Hilt_AuthenticationFragment<DualWebViewBinding>(R.layout.fragment_authentication) {
    /**
     * Read from the arguments under the key ARGS_AUTHENTICATION_FRAGMENT. An empty referralCode
     * means no code is applied and no rc parameter is added to the register URL.
     */
    @Parcelize
    data class Args(
        val authWebPage: AuthWebPage,
        val referralCode: String = "",
        val isFromReferralDeeplink: Boolean = false,
        val isFromSelectDeliveryAddress: Boolean = false,
        val isFromMoneyPayQr: Boolean = false,
    ) : Parcelable

    /**
     * Internal so that AuthJsBridge, AuthResultHandler and the extension functions in this package
     * can read and replace its state.
     */
    internal val viewModel: AuthViewModel by viewModels()

    /**
     * Its current deep link decides where AuthResultHandler sends the user after login and whether
     * that link is marked failed.
     */
    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler
    override fun inflateBinding(view: View): DualWebViewBinding {
        // The layout is a single WebView, which serves as both views of the binding.
        return DualWebViewBinding(view as WebView, view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On API 33 the typed lookup goes through BundleCompat, and above 33 through the
        // platform's typed getParcelable. Below 33 it uses the untyped call with a safe cast, so a
        // value of another type counts as missing.
        val args: Args =
            arguments?.let { argument ->
                when {
                    Build.VERSION.SDK_INT == 33 -> BundleCompat.getParcelable(
                        argument,
                        "ARGS_AUTHENTICATION_FRAGMENT",
                        Args::class.java,
                    )

                    Build.VERSION.SDK_INT > 33 -> argument.getParcelable(
                        "ARGS_AUTHENTICATION_FRAGMENT",
                        Args::class.java,
                    )

                    else -> @Suppress("DEPRECATION") argument.getParcelable<Parcelable>(
                        "ARGS_AUTHENTICATION_FRAGMENT",
                    ) as? Args
                }
            }
                ?: run {
                    // When args are missing, the failure is reported through Preconditions2.fail
                    // and onCreate returns, leaving the view model state unchanged.
                    Preconditions2.fail(Args::class.java.simpleName + " cannot be null. Fragment requires it.")
                    return
                }
        // Every field comes from args except authStatus, which is carried over so a status already
        // held by the view model is not lost.
        viewModel.state =
            AuthUiState(
                args.isFromReferralDeeplink,
                args.authWebPage,
                args.isFromSelectDeliveryAddress,
                viewModel.state.authStatus,
                args.referralCode,
                args.isFromMoneyPayQr,
            )
    }

    override fun onDestroyView() {
        // Restores the theme's colorPrimary, with lightStatusBars set, to replace the transparent
        // status bar set in onViewCreated.
        getThemeAttrValue(androidx.appcompat.R.attr.colorPrimary, requireContext()).let {
            requireActivity().setStatusBarColor(it, lightStatusBars = true)
        }

        clearWebViewData(binding.secondWebView)
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.secondWebView) {
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            isFocusable = true
            isFocusableInTouchMode = true
            webViewClient = object : WebViewClient() {
                // tel: links open the dialer. http and https links to a host other than the
                // current page's open through ACTION_VIEW. Everything else, including same-host
                // pages, loads here. A link is still consumed when no activity can handle its
                // intent.
                override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest?): Boolean {
                    val u = request?.url ?: return super.shouldOverrideUrlLoading(webView, request)
                    val currentUrl = webView.url
                    return if ("$u".startsWith("tel:")) {
                        try {
                            startActivity(Intent(Intent.ACTION_DIAL, u))
                        } catch (e: ActivityNotFoundException) {
                        }
                        true
                    } else if ((u.scheme == "http" || u.scheme == "https") && currentUrl != null &&
                        u.host != Uri.parse(currentUrl).host
                    ) {
                        // Pages on other hosts open outside this web view, away from the Android bridge.
                        try {
                            startActivity(Intent(Intent.ACTION_VIEW, u))
                        } catch (e: ActivityNotFoundException) {
                        }
                        true
                    } else {
                        super.shouldOverrideUrlLoading(webView, request)
                    }
                }

                override fun doUpdateVisitedHistory(webView: WebView, url: String?, isReload: Boolean) {
                    super.doUpdateVisitedHistory(webView, url, isReload)
                    // Called on every history update; it does nothing unless the bridge has stored
                    // LOGGED_IN or REGISTERED.
                    copySessionCookiesAfterWebAuth(url)
                }
            }
            // The fragment holds the injected company store the page path is built from.
            val urlBuilder = this@AuthenticationFragment
            val authWebPage = viewModel.state.screen
            // A MoneyPay QR entry always uses SANALMARKET, whatever company the store holds.
            val type =
                if (viewModel.state.isFromMoneyPayQr) {
                    CompanyStore.CompanyType.SANALMARKET
                } else {
                    urlBuilder.companyStore.company
                }
            val baseUrl = "https://www.shop.example/"
            // Reading the lateinit company store fails fast when it has not been injected yet.
            urlBuilder.companyStore
            // Listed companies get a path prefix from their lowercased enum name, with LOTTERY as
            // the exception. For example HEMEN gives "hemen/" and LOTTERY gives "cekilis/". Any
            // other company gets no prefix, so the URL is the base, then the prefix, then the page
            // path.
            val companyPath =
                if (type in listOf(HEMEN, ELEKTRONIK, YEMEK, MION, TAZEDIREKT, MACROCENTER, MION, PET, LOTTERY)) {
                    if (type == LOTTERY) "cekilis/" else "${type.name.lowercase(Locale("tr-TR"))}/"
                } else {
                    ""
                }
            val pageUrl = "$baseUrl$companyPath${authWebPage.path}"
            // m1device carries the login header on every page. rc is added only for REGISTER with
            // a non-empty referral code, e.g. ...?m1device=<header>&rc=<code>.
            val url =
                if (viewModel.state.screen == AuthWebPage.REGISTER && viewModel.state.referralCode.length > 0) {
                    Uri.parse(pageUrl).buildUpon()
                        .appendQueryParameter("m1device", viewModel.buildLoginHeader())
                        .appendQueryParameter("rc", viewModel.state.referralCode)
                        .build()
                        .toString()
                } else {
                    Uri.parse(pageUrl).buildUpon().appendQueryParameter("m1device", viewModel.buildLoginHeader()).build().toString()
                }
            loadUrl(url)
            // Page scripts reach AuthJsBridge.postMessage as
            // window.Android.postMessage(statusName).
            AuthJsBridge(this@AuthenticationFragment).let { bridge ->
                addJavascriptInterface(
                    bridge,
                    "Android",
                )
            }
        }
        // User info goes to handler kind 0, which navigates home; errors go to kind 1, which shows
        // an alert.
        observe(viewModel.userInfo, AuthResultHandler(this, 0))
        observe(viewModel.errorLiveData, AuthResultHandler(this, 1))
        activity?.setStatusBarColorRes(R.color.transparent)
        // The referral code from args is applied on each view creation, apart from the rc URL
        // parameter.
        if (viewModel.state.referralCode.length > 0) {
            viewModel.applyReferralCode(viewModel.state.referralCode)
        }
    }

    /**
     * Runs right after a web login or registration: copies the WebView's session cookies for
     * [url] into the session cookie jar, then completes the login or registration and resets
     * the status to IDLE so later history updates do not repeat it (even when url is null).
     */
    private fun copySessionCookiesAfterWebAuth(url: String?) {
        val status = viewModel.state.authStatus
        // Any other status returns here, so ordinary navigation inside the page copies no cookies.
        if (status != AuthStatus.LOGGED_IN && status != AuthStatus.REGISTERED) return
        if (url != null) {
            // CookieManager returns only name=value pairs joined by ';', so each cookie is given
            // the page's host as its domain.
            val host = Uri.parse(url).host ?: ""
            // The split is on the first '=', so "a=b=c" gives name "a" and value "b=c".
            val allCookies = CookieManager.getInstance().getCookie(url)
                ?.split(';')
                ?.map { cookieStr ->
                    Cookie.Builder()
                        .name(cookieStr.substringBefore('=').trim())
                        .value(cookieStr.substringAfter('=').trim())
                        .domain(host)
                        .build()
                }
                .orEmpty()
            // Only names in SESSION_COOKIE_NAMES are kept. Nothing is saved when none match or the
            // URL does not parse for OkHttp.
            val sessionCookies = allCookies.filter { it.name in SessionCookieHelper.SESSION_COOKIE_NAMES }
            val okHttpUrl = url.toHttpUrlOrNull()
            if (okHttpUrl != null && sessionCookies.isNotEmpty()) {
                viewModel.sessionManager.cookieJar.saveFromResponse(okHttpUrl, sessionCookies)
            }
        }
        // The work is only launched, not awaited, so the status below resets to IDLE before login
        // or registration finishes.
        when (status) {
            AuthStatus.LOGGED_IN -> viewModel.launchInScopeWithDefaults { viewModel.loginOnWeb() }
            AuthStatus.REGISTERED -> viewModel.launchInScopeWithDefaults(block = RegisterUserContinuation(viewModel))
            else -> Unit
        }
        // The mask 1|2|4|16|32, which is 0x37, keeps every field except the fourth, authStatus,
        // which becomes IDLE.
        viewModel.state = AuthUiState.`copy$default`(viewModel.state, false, null, false, AuthStatus.IDLE, null, false, 1 or 2 or 4 or 16 or 32)
    }
}
