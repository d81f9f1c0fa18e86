package com.branotra.sm.ui.checkout.payment.ccthreed

import androidx.core.os.BundleCompat
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import timber.log.Timber
import dagger.hilt.android.AndroidEntryPoint
import bindings.FragmentCreditCardThreeDBinding
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.resources.LayoutIds
import app.resources.ViewIds
import app.settings.PreferenceStore

@AndroidEntryPoint
class CreditCardThreeDFragment :
    Hilt_CreditCardThreeDFragment<FragmentCreditCardThreeDBinding>(LayoutIds.fragment_credit_card_three_d) {

    /**
     * Binds views by hand. Each required child is looked up in turn, and id always holds the last
     * one tried. The header card and the title are only checked for presence; only the close
     * button and the WebView are kept in the binding.
     */
    override fun inflateBinding(view: View): FragmentCreditCardThreeDBinding? {
        var id = ViewIds.cardViewCreditCartThreeDHeader
        if (ViewBindings.findChildViewById<CardView>(view, id) != null) {
            id = ViewIds.imageViewCreditCardThreeDClose
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, id)
            if (closeButton != null) {
                id = ViewIds.textViewCreditCardThreeDTitle
                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                    id = ViewIds.webViewCreditCardThreeD
                    val webView = ViewBindings.findChildViewById<WebView>(view, id)
                    if (webView != null) {
                        return FragmentCreditCardThreeDBinding(view, null)
                    }
                }
            }
        }
        // This is reached only when a required child is absent. The message names the resource of
        // the first view that was not found.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(id)
        )
    }

    private val args: Args by lazy {
        // CheckoutPaymentCallback passes the 3DS form as "KEY_ARGS".
        requireNotNull(BundleCompat.getParcelable(requireArguments(), "KEY_ARGS", Args::class.java))
    }

    /** Site the session cookie belongs to (as HealthyLifeJourneyFragment sets it); the 3DS flow ends back on it. */
    val cookieDomain: String by lazy { "https://www.market.example" }

    @Inject
    lateinit var viewModelFactory: PreferenceStore

    /**
     * JavaScript is turned on for the loaded HTML, so the lint warning for it is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeButton.setOnClickListener {
            navigateBack()
        }
        val webView: WebView = binding.webView

        with(webView.settings) {
            // Every request goes to the network and never comes from the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
        }
        // With a null base URL, the page has no site origin of its own, so relative links in
        // args.htmlData do not resolve against any host.
        webView.loadDataWithBaseURL(null, args.htmlData, "text/html", "UTF-8", null)
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                Timber.d("Page Finished: %s", url)
                // The 3DS step is done once a finished URL contains cookieDomain. The empty
                // "KEY_RESULT" bundle is set before navigating back.
                if (url.contains(cookieDomain)) {
                    setFragmentResult("KEY_RESULT", bundleOf())
                    navigateBack()
                }
            }
        }
        // forward the stored session cookie to the web view
        val cookie =
            SharedPrefsCookiePersistor(context).loadAll().find { it.name == "SESSION" }?.value
                ?: ""

        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Third-party cookies are accepted for this WebView so that the session cookie also goes
        // with requests from frames or redirects on other hosts.
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // The value is empty when the persistor holds no SESSION cookie.
        cookieManager.setCookie(cookieDomain, "SESSION=$cookie")
    }

    override fun onDestroyView() {
        binding.webView.destroy()
        super.onDestroyView()
    }

    /**
     * Parcelable so that it can travel in the fragment's arguments bundle.
     */
    @Parcelize
    data class Args(val htmlData: String) : Parcelable
}
