/*
 * Runs a payment page in a WebView for the subscription ID passed in the arguments, and turns the
 * page's redirects into a result screen. A URL containing "failed" pops this fragment and pushes a
 * failure result. A URL containing "basarili" reselects the tab and pushes a success result
 * carrying the package from the arguments. Any other URL loads normally. A loading dialog built in
 * onCreate is shown when a page starts and dismissed when it finishes.
 */
package com.branotra.sm.ui.moneypay

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.branotra.sm.data.model.response.loyaltyprograms.AvailablePackage
import com.branotra.sm.ui.moneypay.result.MoneyGoldSubscriptionResultFragment
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WebViewBinding2
import app.checkout.slots.LoadingDialog
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class MoneyPayFragment : Hilt_MoneyPayFragment<WebViewBinding2>(LayoutIds.money_pay_fragment) {

    /**
     * Built in onCreate from the activity, before onViewCreated installs the web client that shows
     * and dismisses it.
     */
    lateinit var payWebClient: LoadingDialog

    init {
        injected = false
        disableGetContext = false
    }

    /**
     * Read once in onCreate, then used both in the payment URL and in the arguments of every
     * result screen.
     */
    var subscriptionId: String = ""

    // Binds the layout, failing if the web view is missing.
    override fun inflateBinding(view: View): ViewBinding {
        // Only the root and the web view make up this binding.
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

        subscriptionId = this.arguments?.getString("ARG_SUBSCRIPTION_ID") ?: ""

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationIcon(null)
        binding.webView.apply {
            settings.apply {
                // JavaScript and DOM storage are enabled for the payment page, and LOAD_NO_CACHE
                // makes each load skip the cache and go to the network.
                defaultTextEncodingName = "utf-8"
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
                domStorageEnabled = true
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(webView: WebView, request: WebResourceRequest?): Boolean {
                    // If the request or its URL is null, this returns false and the WebView loads
                    // the page itself.
                    val urlText = request?.url?.toString() ?: return false
                    return when {
                        // "failed" is checked first, so a URL holding both markers takes the
                        // failure path. Returning true stops the WebView from loading that URL.
                        urlText.contains("failed") -> {
                            val navigator = fragmentBackStackManager
                            navigator.pop(false)
                            navigator.push(resultFragment(false, null), true)
                            true
                        }
                        urlText.contains("basarili") -> {
                            val navigator = fragmentBackStackManager
                            // Unlike the failure branch, this one does not pop. It calls
                            // reselectTab and then pushes the success result.
                            navigator.reselectTab()
                            @Suppress("DEPRECATION")
                            val pkg = arguments?.getParcelable<AvailablePackage>("ARG_AVAILABLE_PACKAGE")
                            navigator.push(resultFragment(true, pkg), true)
                            true
                        }
                        else -> false
                    }
                }

                override fun onPageStarted(webView: WebView, url: String, bitmap: Bitmap?) {
                    super.onPageStarted(webView, url, bitmap)
                    // The isShowing check stops repeated page starts, such as a chain of
                    // redirects, from calling show() on a dialog that is already open.
                    if (!payWebClient.isShowing) payWebClient.show()
                }

                override fun onPageFinished(webView: WebView, url: String) {
                    super.onPageFinished(webView, url)
                    // Called on every page finish, whether or not the dialog is showing.
                    payWebClient.dismiss()
                }
            }

            // subscriptionId is substituted into the money_pay_url format string. The
            // client set just above handles this page's navigation.
            loadUrl(getString(StringResources.money_pay_url, subscriptionId))
        }
        // Logged once each time the view is created.
        analyticsWorker.logEvent("Money Gold Signup Payment Viewed")
    }

    /**
     * The argument keys match the ones MoneyGoldSubscriptionResultFragment reads in onCreate.
     * subscriptionId is read when this function runs.
     */
    private fun resultFragment(succeeded: Boolean, pkg: AvailablePackage?) =
        MoneyGoldSubscriptionResultFragment().apply {
            arguments = Bundle().apply {
                putBoolean("ARG_SUCCEEDED", succeeded)
                putString("ARG_SUBSCRIPTION_ID", subscriptionId)
                putParcelable("ARG_AVAILABLE_PACKAGE", pkg)
            }
        }
}
