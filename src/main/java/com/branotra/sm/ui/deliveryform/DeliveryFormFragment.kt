/*
 * Shows HTML passed in the "ARG_CONTENT" argument inside a zoomable WebView, with the delivery
 * form title and no subtitle in the toolbar.
 */
package com.branotra.sm.ui.deliveryform

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.WebPanelBinding
import com.branotra.sm.R

@AndroidEntryPoint
class DeliveryFormFragment : Hilt_DeliveryFormFragment<WebPanelBinding>(R.layout.fragment_delivery_form) {

    init {
        transitions = false
        exitTransitions = false
    }

    /**
     * Set only in onCreate. If arguments are null it stays uninitialized, and reading it in
     * onViewCreated throws.
     */
    lateinit var content: String

    override fun inflateBinding(rootView: View): WebPanelBinding = WebPanelBinding.bind(rootView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing "ARG_CONTENT" into the literal text "null"
            // rather than leaving it null.
            content = "${it.getString("ARG_CONTENT")}"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(R.string.delivery_form_title)

        setToolbarSubtitle(null)

        // Wide viewport plus overview mode lay the page out at its own width and zoom out to fit.
        // Pinch zoom stays on, but the on-screen zoom buttons are hidden.
        binding.webView.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
        }

        binding.webView.apply {
            setInitialScale(1)
            webChromeClient = WebChromeClient()
            // With a null base URL, relative links and resources in the HTML have no origin to
            // resolve against.
            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }
}
