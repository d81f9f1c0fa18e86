/*
 * Shows an order's invoice HTML in a WebView under a title built from the order id. onCreate reads
 * the content, id and status from the arguments, and onViewCreated configures and loads the
 * WebView. onResume sends a screen-view event and queues an order-view analytics task. Arguments
 * must be set before onCreate, because content and orderStatus are lateinit and are read later.
 */
package com.branotra.sm.ui.invoiceform

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.InvoiceFormBinding
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.OrderViewEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.base.BaseFragment
import com.branotra.sm.util.ext.orZeroLong
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Completable

@AndroidEntryPoint
class InvoiceFormFragment : Hilt_InvoiceFormFragment<InvoiceFormBinding>(LayoutIds.fragment_invoice_form) {
    lateinit var content: String
    lateinit var orderStatus: String
    var orderId: Long? = null

    init {
        isBottomNavigationVisible = false
        isToolbarVisible = false
    }

    /**
     * Checks views in order; id ends on the first missing view, so the report names it. The
     * toolbar is only checked for presence and is not kept in the binding.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        var id = ViewIds.imageBack
        val imageBack = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (imageBack != null) {
            id = ViewIds.toolbar
            if (ViewBindings.findChildViewById<MaterialToolbar>(view, id) != null) {
                id = ViewIds.toolbarTitle
                val toolbarTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (toolbarTitle != null) {
                    id = ViewIds.webview
                    val webview = ViewBindings.findChildViewById<WebView>(view, id)
                    if (webview != null) {
                        return InvoiceFormBinding(view as ConstraintLayout, imageBack, toolbarTitle, webview)
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, content and orderStatus stay uninitialized and later reads throw. A
        // missing content string becomes the text "null" through toString, a missing status
        // becomes empty, and a missing id reads as 0 from getLong.
        arguments?.let {
            content = it.getString("ARG_CONTENT").toString()
            orderId = it.getLong("ARG_ORDER_ID")
            orderStatus = it.getString("ARG_ORDER_STATUS").orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen queues another order-view task with
        // the same id and status.
        analyticsWorker.sendScreenView(ScreenViewEvent.OrderInfoReceipt)
        val worker = analyticsWorker
        worker.enqueue(Completable.fromAction(OrderViewEventTask(worker, orderId.orZeroLong(), orderStatus, 1)))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The title string resource is formatted with the order id.
        binding.toolbarTitle.text = getString(StringResources.invoice_form_title, orderId)
        binding.imageBack.setOnClickListener { navigateBack() }
        binding.webview.settings.apply {
            loadWithOverviewMode = true
            useWideViewPort = true
            builtInZoomControls = true
            displayZoomControls = false
        }
        // Overview mode and a wide viewport with a 1 percent initial scale start the page zoomed
        // out to fit the screen width; pinch zoom works without on-screen controls.
        binding.webview.setInitialScale(1)
        binding.webview.webChromeClient = WebChromeClient()
        // With a null base URL, relative links in the content have no host to resolve against; the
        // HTML is loaded as UTF-8 text.
        binding.webview.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }
}
