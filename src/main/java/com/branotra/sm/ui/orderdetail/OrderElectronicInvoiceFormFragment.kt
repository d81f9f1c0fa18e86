/*
 * Shows an electronic invoice PDF that arrives as a Base64 string argument: onViewCreated decodes
 * it into pdfBytes and loads those bytes into a PDFView. The order id and status from the
 * arguments feed an order view event, which is logged with a screen view on each resume. The
 * toolbar gets its own menu, and its item clicks go to a DelegatingCallback built with this
 * fragment.
 */
package com.branotra.sm.ui.orderdetail

import android.os.Bundle
import android.util.Base64
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.PdfViewBinding
import app.resources.LayoutIds
import app.resources.MenuResources
import app.resources.StringResources
import app.resources.ViewIds
import com.github.barteksc.pdfviewer.PDFView
import com.branotra.sm.analytics.OrderViewEventTask
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.ui.lottery.cart.DelegatingCallback
import com.branotra.sm.ui.orderdetail.neworderdetail.OrderDetailViewModel
import com.branotra.sm.util.ext.orZeroLong
import errors.ErrorReporter
import io.reactivex.Completable

class OrderElectronicInvoiceFormFragment :
    Hilt_OrderElectronicInvoiceFormFragment<PdfViewBinding>(LayoutIds.fragment_electronic_invoice_form) {

    /**
     * Base64 text of the PDF. It stays unset if there are no arguments, and onViewCreated then
     * throws when it reads it.
     */
    lateinit var content: String
    lateinit var orderStatus: String
    var orderId: Long? = null
    /**
     * Holds the decoded PDF bytes, which are set in onViewCreated.
     */
    var pdfBytes: ByteArray? = null

    val viewModel by viewModels<OrderDetailViewModel>()

    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    override fun inflateBinding(view: View): ViewBinding? {
        val id = ViewIds.pdfView
        val pdfView = ViewBindings.findChildViewById<PDFView>(view, id)
        if (pdfView != null) {
            return PdfViewBinding(view as ConstraintLayout, pdfView)
        }
        // Reached only when the layout has no PDFView with that ID.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives the text "null" instead of an exception.
            content = it.getString("ARG_CONTENT").toString()
            it.getString("ARG_TYPE")
            // getLong returns 0 for a missing key, so orderId stays null only when there are no
            // arguments.
            orderId = it.getLong("ARG_ORDER_ID")
            orderStatus = it.getString("ARG_ORDER_STATUS").orEmpty()
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.trackScreenView(ScreenViewEvent.OrderInvoice)
        val analytics = analyticsWorker
        analytics.track(Completable.fromAction(OrderViewEventTask(analytics, orderId.orZeroLong(), orderStatus, 3)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.electronic_invoice_form_title)
        setToolbarSubtitle(null)

        // DEFAULT accepts line breaks in the input, and text that is not valid Base64 makes decode
        // throw IllegalArgumentException.
        pdfBytes = Base64.decode(content, Base64.DEFAULT)
        val pdfView: PDFView = binding.pdfView
        pdfView.fromBytes(pdfBytes).load()

        toolbar.inflateMenu(MenuResources.menu_electronic_invoice_form)
        // The publish action shares the PDF (DelegatingCallback's form of this screen).
        toolbar.setOnMenuItemClickListener(DelegatingCallback(this, 1))
    }
}
