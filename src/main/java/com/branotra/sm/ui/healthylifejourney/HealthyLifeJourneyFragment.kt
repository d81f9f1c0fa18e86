/*
 * Opens a site page inside a WebView with the user's login carried over. It reads the SESSION and
 * remember-me cookies saved by SharedPrefsCookiePersistor and writes them into the WebView
 * CookieManager for the site. Only after that does it load the page. Web settings are applied
 * before any load. The screen view is sent once per view creation, and web view data is cleared
 * when the view is destroyed.
 */
package com.branotra.sm.ui.healthylifejourney

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.util.ext.clearWebViewData
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WebViewBinding3
import app.endpoints.TabResolver
import errors.ErrorReporter
import javax.inject.Inject
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class HealthyLifeJourneyFragment : Hilt_HealthyLifeJourneyFragment<WebViewBinding3>(LayoutIds.fragment_healthy_life_journey) {

    @Inject
    lateinit var endpointManager: TabResolver

    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    override fun inflateBinding(view: View): ViewBinding? {
        val webViewHealthyLife = ViewIds.webViewHealthyLife
        val webView = ViewBindings.findChildViewById<WebView>(view, webViewHealthyLife)
        if (webView != null) {
            // The root view must be a ConstraintLayout, or this cast fails.
            return WebViewBinding3(view as ConstraintLayout, webView)
        }
        // Reports the missing view's resource name and returns null instead of throwing.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(webViewHealthyLife))
        return null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent from onViewCreated, so it is logged once per view creation, not on every resume.
        analyticsWorker.sendScreenView(ScreenViewEvent.HealthyLifeJourney)
        setToolbarTitle(StringResources.healthy_life_journey_title)
        setupToolbar()
        with(binding.webView) {
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true
            // Each load goes to the network instead of using the cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            // Together with useWideViewPort, this zooms the page out to fit the screen width.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
        }
        // Fails early when the endpoint manager has not been injected
        endpointManager

        // The cookies let the web page open with the user logged in
        val persistor = SharedPrefsCookiePersistor(context)
        val persistedCookies = persistor.loadAll()

        // If several persisted cookies share a name, findLast takes the last one loaded, so
        // SESSION=a then SESSION=b gives b. With no match, the value falls back to an empty
        // string.
        val sessionCookie: String? = persistedCookies.findLast { cookie -> cookie.name == "SESSION" }?.value ?: ""
        val rememberMeCookie: String? = persistedCookies.findLast { cookie -> cookie.name == "remember-me" }?.value ?: ""

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are also accepted, but only for this web view.
        cookieManager.setAcceptThirdPartyCookies(binding.webView, true)
        cookieManager.setCookie("https://www.market.example", "SESSION=$sessionCookie")
        cookieManager.setCookie("https://www.market.example", "remember-me=$rememberMeCookie")
        // Loaded once the cookies are set, so the first request carries them.
        binding.webView.loadUrl("https://www.market.example/uyelik/webview/saglikli-yasam")
    }

    override fun onDestroyView() {
        // Runs on each view teardown, so every new view sets its cookies and loads the page again
        // from onViewCreated.
        clearWebViewData(binding.webView)
        super.onDestroyView()
    }
}
