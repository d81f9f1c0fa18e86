/*
 * Shows a remote web page in a WebView and ends the host activity when the view model signals
 * completion. onViewCreated styles the toolbar, configures the WebView, registers WrapUpJsBridge
 * as "Android", copies the stored session cookies into the WebView's cookie store and then loads
 * the page. The bridge feeds page messages to the view model, and the image URI it produces comes
 * back here for sharing.
 */
package com.branotra.sm.ui.serviceselection.wrappedup

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBindings
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.ext.setStatusBarColorRes
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WebContentBinding
import app.endpoints.TabResolver
import javax.inject.Inject
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class WrappedUpFragment: Hilt_WrappedUpFragment<WebContentBinding>(LayoutIds.fragment_wrap_up) {

    @Inject
    lateinit var endpointManager: TabResolver

    val viewModel: WrappedUpViewModel by viewModels()

    /**
     * Hand-written binding: throws NullPointerException naming the id when the layout has no
     * WebView child, and ClassCastException if the root is not a ConstraintLayout.
     */
    override fun inflateBinding(view: View): WebContentBinding {
        val webViewId = ViewIds.webView
        val webView = ViewBindings.findChildViewById<WebView>(view, webViewId)
        if (webView != null) {
            return WebContentBinding(view as ConstraintLayout, webView)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(webViewId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarBackgroundColor(ColorResources.basic_color_white)
        setNavigationIcon(DrawableIds.ic_black_close)
        setToolbarTitle(StringResources.year_end_summary)
        setToolbarTitleColor(ColorResources.basic_color_900)
        activity?.setStatusBarColorRes()

        binding.webView.settings.apply {
            defaultTextEncodingName = "utf-8"
            // JavaScript must stay on for the page to reach the bridge registered below.
            this.javaScriptEnabled = true
            allowFileAccess = false
            javaScriptCanOpenWindowsAutomatically = true
            // No cache and no DOM storage, so each visit loads fresh and the page keeps no local
            // data.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = false
            // Together with useWideViewPort, this lays the page out at its viewport width and
            // zooms out to fit the screen.
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        binding.webView.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            webViewClient = WrappedUpWebViewClient(0)

            // Reading the injected manager fails fast when it was not injected
            endpointManager
            // Page path that gets appended to the base address below.
            val wrappedupUrl = FirebaseUtils.getFirebase().getString("wrapUpWebUrl")

            addJavascriptInterface(WrapUpJsBridge(this@WrappedUpFragment), "Android")

            val persistor = SharedPrefsCookiePersistor(this@WrappedUpFragment.context)
            val cookies = persistor.loadAll()
            // findLast picks the last stored cookie of each name; a missing cookie still sets the
            // name with no value.
            val session = cookies.findLast { it.name == "SESSION" }
            val rememberMe = cookies.findLast { it.name == "remember-me" }
            val sessionValue = session?.value ?: ""
            val rememberMeValue = rememberMe?.value ?: ""
            val cookieManager = CookieManager.getInstance().apply {
                setAcceptCookie(true)
                setAcceptThirdPartyCookies(binding.webView, true)
            }
            cookieManager.apply {
                endpointManager
                setCookie("https://www.shop.example", "SESSION=$sessionValue")
                endpointManager
                setCookie("https://www.shop.example", "remember-me=$rememberMeValue")
            }
            // Loaded only once the session cookies are in the store, so the first request carries them.
            loadUrl("https://www.shop.example/$wrappedupUrl")
        }
        // The completion signal finishes the whole host activity, not just this fragment.
        observe(viewModel.completionSignal, ::onFinish)
        observe(viewModel.imageUriLiveData, ::onImageUriReceived)
    }

    fun onImageUriReceived(uri: Uri) {
        // requireContext throws if the fragment is detached when the URI arrives.
        shareImageWithUri(requireContext(), uri)
    }

    fun onFinish(unit: Unit) {
        requireActivity().finish()
    }
}
