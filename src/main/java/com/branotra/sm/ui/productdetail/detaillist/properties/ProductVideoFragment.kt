/*
 * Shows a video page in a WebView with the toolbar and bottom navigation hidden. inflateBinding
 * finds the WebView under the root ConstraintLayout and wraps both in the binding. If the WebView
 * is absent, it reports the missing id and returns null. onViewCreated then sets the client and
 * settings, and loads videoUrl only when it is not null.
 */
package com.branotra.sm.ui.productdetail.detaillist.properties

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.branotra.sm.ui.serviceselection.wrappedup.WrappedUpWebViewClient
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WebPageBinding
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * A page the system re-creates has no videoUrl and stays blank.
 */
@AndroidEntryPoint
class ProductVideoFragment(val videoUrl: String? = null) :
    Hilt_ProductVideoFragment<WebPageBinding>(LayoutIds.fragment_product_detail_video) {

    init {
        isToolbarVisible = false
        showBottomNavigation = false
    }

    override fun inflateBinding(view: View): WebPageBinding? {
        val productVideoWebView = ViewIds.productVideoWebView
        val webView = ViewBindings.findChildViewById<WebView>(view, productVideoWebView)
        if (webView != null) {
            return WebPageBinding(view as ConstraintLayout, webView)
        }
        // The id is resolved to its resource name so the report names the missing view instead of
        // giving a bare integer.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(productVideoWebView))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The client and settings are applied before loadUrl, so the first load already runs with
        // JavaScript on and wide-viewport layout.
        binding.webView.webViewClient = WrappedUpWebViewClient(2)
        binding.webView.settings.apply {
            javaScriptEnabled = true
            loadWithOverviewMode = true
            useWideViewPort = true
        }
        videoUrl?.let {
            binding.webView.loadUrl(it)
        }
    }
}
