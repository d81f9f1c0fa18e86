/*
 * Shows an HTML delivery form, passed as a string argument, in a WebView under a fixed toolbar
 * title. On each resume it logs a screen view and an order view event with the order's id and
 * status.
 */
package com.branotra.sm.ui.orderdetail

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import app.binding2.WebPanelBinding
import app.resources.LayoutIds
import app.resources.StringResources
import com.branotra.sm.analytics.OrderViewEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.util.ext.orZeroLong
import io.reactivex.Completable

class DeliveryFormFragment : Hilt_DeliveryFormFragment<WebPanelBinding>(LayoutIds.fragment_delivery_form) {

    lateinit var content: String
    lateinit var orderStatus: String
    var orderId: Long? = null

    init {
        showBottomNavigation = false
        showCartIcon = false
    }

    override fun inflateBinding(view: View): WebPanelBinding {
        return WebPanelBinding.bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key yields the text "null" rather than an exception. If there are no
            // arguments, content stays unset and onViewCreated throws.
            content = it.getString("ARG_CONTENT").toString()
            // getLong returns 0 for a missing key, so orderId stays null only when there are no
            // arguments.
            orderId = it.getLong("ARG_ORDER_ID")
            orderStatus = it.getString("ARG_ORDER_STATUS").orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.trackScreenView(ScreenViewEvent.OrderDeliveryForm)
        val analytics = analyticsWorker
        analytics.track(Completable.fromAction(OrderViewEventTask(analytics, orderId.orZeroLong(), orderStatus, 6)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.delivery_form_title)
        setToolbarSubtitle(null)
        binding.webView.apply {
            // Overview mode with a wide viewport fits the page to the screen width, and an initial
            // scale of 1 starts the page fully zoomed out.
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.builtInZoomControls = true
            // Pinch zoom stays enabled while the on-screen zoom buttons are hidden.
            settings.displayZoomControls = false
            setInitialScale(1)
            webChromeClient = WebChromeClient()
            // With a null base URL, relative links in the HTML resolve against about:blank.
            loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }
}
