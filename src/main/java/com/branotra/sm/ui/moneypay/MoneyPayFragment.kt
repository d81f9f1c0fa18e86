package com.branotra.sm.ui.moneypay

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.ui.account.settings.personal.WebViewClientHost
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WebViewBinding2
import app.checkout.slots.LoadingDialog
import errors.ErrorReporter
import resources.LayoutIds
import resources.StringResources
import resources.ViewIds

@AndroidEntryPoint
class MoneyPayFragment : Hilt_MoneyPayFragment<WebViewBinding2>(LayoutIds.money_pay_fragment) {

    /**
     * Built in onCreate against the activity. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var payWebClient: LoadingDialog

    init {
        injected = false
        needsContextWrap = false
    }

    var subscriptionId: String = ""

    // Binds the layout, failing if the web view is missing.
    override fun inflateBinding(view: View): ViewBinding {
        val id = ViewIds.webview
        val webView = ViewBindings.findChildViewById<WebView>(view, id)
        if (webView != null) {
            return WebViewBinding2(view as ConstraintLayout, webView)
        }
        ErrorReporter.raise("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        payWebClient = LoadingDialog(requireActivity())

        // Stays empty when the argument is absent, and the URL below is then formatted with an
        // empty id.
        subscriptionId = this.arguments?.getString("ARG_SUBSCRIPTION_ID") ?: ""

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureHeader(null)
        binding.webView.apply {
            settings.apply {
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                // Every load fetches the page again instead of using the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
            }
            webViewClient = WebViewClientHost(this@MoneyPayFragment, 4)

            // subscriptionId is substituted into the money_pay_url format string. The
            // WebViewClientHost set just above handles this page's navigation.
            loadUrl(getString(StringResources.money_pay_url, subscriptionId))
        }
        analyticsTracker.logEvent("Money Gold Signup Payment Viewed")
    }
}
