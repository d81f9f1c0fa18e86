/*
 * Shows a web page in a WebView and lets that page post recipe filters back to the app, which then
 * fetches a chef recommendation. The binding is built by hand from the root view, and
 * onViewCreated sets up the toolbar, the WebView settings and client, and the bridge before
 * loading the page. The bridge parses each message, stores the request in this fragment's lateinit
 * field and writes the repository result into the view model's LiveData, which is observed for the
 * view's lifecycle.
 */
package com.branotra.sm.ui.gartaro

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.branotra.sm.data.model.request.ChefRecommendationRequestModel
import com.branotra.sm.ui.serviceselection.wrappedup.WrappedUpWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentChefRecommendationBinding
import com.branotra.sm.R

@AndroidEntryPoint
class ChefRecommendationFragment : Hilt_ChefRecommendationFragment<FragmentChefRecommendationBinding>(R.layout.fragment_chef_recommendation) {

    val viewModel: ChefRecommendationViewModel by viewModels()
    /**
     * Set only by the bridge, so reading it before the page posts a message throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chefRecommendationRequestModel: ChefRecommendationRequestModel

    /**
     * The root must be a ConstraintLayout, or the cast fails, and the WebView child must exist
     * under its id, or the method throws, naming the missing resource.
     */
    override fun inflateBinding(view: View): ViewBinding {
        val webViewChefRecommendation = R.id.webViewChefRecommendation
        val webView = ViewBindings.findChildViewById<WebView>(view, webViewChefRecommendation)
        if (webView != null) {
            return FragmentChefRecommendationBinding(view as ConstraintLayout, webView)
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(webViewChefRecommendation)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setNavigationIcon(null)
        setToolbarTitle(R.string.what_to_cook_chef_title)
        viewModel.recommendation.observe(viewLifecycleOwner) {
        }
        with(binding.webViewChefRecommendation) {
            settings.defaultTextEncodingName = "utf-8"
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Every load goes to the network and ignores any cached copy of the page.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            // Together with the wide viewport below, this starts the page zoomed out so it fits
            // the screen width.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            isFocusable = true
            isFocusableInTouchMode = true
            webViewClient = WrappedUpWebViewClient(1)
            // The page posts the selected recipe filters through this bridge.
            addJavascriptInterface(ChefRecommendationJsBridge(this@ChefRecommendationFragment), "Android")
            // The bridge is registered before this load so the page can reach the "Android" object
            // from its first render.
            loadUrl("https://www.market.example/webview/sefin-tavsiyesi")
        }
    }
}
