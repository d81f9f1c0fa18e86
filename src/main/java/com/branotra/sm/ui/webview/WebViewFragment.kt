/*
 * Shows either inline HTML or a remote page in a WebView, chosen by the Args parcelable that
 * onCreate reads from the fragment arguments. onViewCreated sets the toolbar and installs the
 * client. For URL content it then enables zoom, JavaScript and DOM storage and loads the address,
 * after fetchUrlWithUserToken may add a session token obtained from the view model. The inner
 * client records in the shared view model that a page has started loading. After that, when
 * overrideUrlLoading is set, supported links go to the deep-link handler and the fragment pops
 * itself instead of navigating.
 */
package com.branotra.sm.ui.webview

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.deeplink.UriSupportChecker
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WebContainerBinding
import okhttp3.HttpUrl.Companion.toHttpUrl
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources.LayoutIds
import app.resources.StringResources
import route.Route

@AndroidEntryPoint
class WebViewFragment :
    Hilt_WebViewFragment<WebContainerBinding>(LayoutIds.activity_webview) {

    private val viewModel: WebViewViewModel by viewModels()

    @Inject
    lateinit var deepLinkDispatcher: DeepLinkHandler

    @Inject
    lateinit var deeplinkUrlValidator: UriSupportChecker

    /**
     * Assigned in onCreate, so reading it earlier throws because it is lateinit.
     */
    lateinit var args: Args

    override fun inflateBinding(view: View): WebContainerBinding = WebContainerBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reads "KeyArgs" with the getter that fits the running SDK: BundleCompat on 33, the typed
        // getter above 33, and below that the deprecated untyped getter with a safe cast, where a
        // value of another type gives null.
        val parcelable: Args? = arguments?.let { bundle ->
            val sdkInt = Build.VERSION.SDK_INT
            when {
                sdkInt == 33 -> BundleCompat.getParcelable(bundle, "KeyArgs", Args::class.java)
                sdkInt > 33 -> bundle.getParcelable("KeyArgs", Args::class.java)
                else -> @Suppress("DEPRECATION") (bundle.getParcelable<Parcelable>("KeyArgs") as? Args)
            }
        }
        // Missing or mistyped arguments fail at once with IllegalStateException, so every later
        // lifecycle method can rely on args.
        args = (
            parcelable
                ?: error("${Args::class.java.simpleName} cannot be null. Fragment requires it.")
            )
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The WebView is paused and destroyed here together with its view.
        binding.webView.onPause()
        binding.webView.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to the app name when the caller passed no title.
        val toolbarTitle =
            args.toolbarTitle ?: getString(StringResources.app_name)

        setupToolbar()
        setToolbarTitle(toolbarTitle)
        binding.webView.webViewClient = FragmentWebViewClient()
        binding.webView.settings.defaultTextEncodingName = "utf-8"

        when (args.type) {
            ContentSource.CONTENT -> {
                // URLEncoder turns spaces into '+', which percent-encoded data passed to loadData
                // would show as plus signs, so they are rewritten to %20; for example "a b"
                // becomes "a+b" and then "a%20b".
                val encodeHtml = URLEncoder.encode(args.data, "utf-8").replace("+", "%20")
                binding.webView.loadData(
                    encodeHtml,
                    "text/html; charset=utf-8",
                    "utf-8"
                )
            }

            ContentSource.URL -> {
                val webSettings = binding.webView.settings
                webSettings.setSupportZoom(true)
                webSettings.useWideViewPort = true
                webSettings.builtInZoomControls = true
                webSettings.javaScriptEnabled = true
                webSettings.loadWithOverviewMode = true
                webSettings.domStorageEnabled = true
                // The token lookup suspends, so the load runs in the fragment's lifecycleScope and
                // is cancelled if the fragment is destroyed before the token arrives.
                lifecycleScope.launch {
                    binding.webView.loadUrl(fetchUrlWithUserToken(args.data))
                }
            }
        }
    }

    /**
     * Returns the URL unchanged unless it starts with the route prefix and a token comes back. For
     * example, a matching "…/game?a=1" with token "t" becomes "…/game?a=1&userToken=t". toHttpUrl
     * throws for a string that is not a valid http or https URL.
     */
    private suspend fun fetchUrlWithUserToken(originalUrl: String): String {
        var url = originalUrl
        if (originalUrl.startsWith(Route.RESOURCES_PLAYABLE_FACOTRY_APP.url)) {
            val userToken = viewModel.getUserSessionToken()

            userToken?.let {
                // Parse the URL and append the user token as a query parameter
                val urlBuilder = originalUrl.toHttpUrl().newBuilder()
                urlBuilder.addQueryParameter("userToken", it)
                url = urlBuilder.build().toString()
            }
        }

        return url
    }

    /**
     * data holds HTML or a URL depending on type. writeToParcel writes data, the type name, the
     * title and the flag as 0 or 1, in that order, so whatever reads the parcel must read them
     * back in the same order.
     */
    data class Args(
        val data: String,
        val type: ContentSource,
        val toolbarTitle: String? = null,
        val overrideUrlLoading: Boolean = false
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(data)
            dest.writeString(type.name)
            dest.writeString(toolbarTitle)
            dest.writeInt(if (overrideUrlLoading) 1 else 0)
        }

        companion object {
            @JvmField
            @Suppress("UNCHECKED_CAST")
            val CREATOR: Parcelable.Creator<Args> = ArgsCreator() as Parcelable.Creator<Args>
        }
    }

    private inner class FragmentWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Links are intercepted only once a page has begun loading
            if (this@WebViewFragment.isAdded) {
                // The isAdded check keeps the client from touching the view model once the
                // fragment is detached. The flag stays true for as long as the view model lives.
                viewModel.pageLoaded = true
            }
        }
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            // Until a page has started, and whenever the request or its URL is null, links fall
            // through to default handling. A supported URI is published as a deep link, and the
            // fragment pops itself. Returning true stops the WebView from loading that URI.
            if (args.overrideUrlLoading && viewModel.pageLoaded) {
                if (request == null) return false

                val safeUri = request.url ?: return false
                if (deeplinkUrlValidator.isSupportedUri(safeUri)) {
                    val deepLinkArgs = DeepLinkArgs(safeUri.toString())
                    deepLinkDispatcher.resolveAndPublish(deepLinkArgs)
                    fragmentBackStackManager.popBackStack(isReplace = false)
                    return true
                }
            }

            return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
