/*
 * Opens a camera barcode scanner, decodes only a fixed list of formats, and hands decoded text to
 * the search screen through the app event bus before closing itself. inflateBinding checks that
 * each required child view exists and builds the binding. onViewCreated tints the viewfinder
 * frame, sets up the decoder and starts continuous decoding. onPause and onResume stop and restart
 * the camera with the fragment, and both a successful scan and the close button leave through
 * navigateBack.
 */
package com.branotra.sm.ui.search.barcodeSearch

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.R
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.zxing.BarcodeFormat
import com.google.zxing.client.android.R as ZxingR
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import com.branotra.sm.util.ext.ContextUtils
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.BarcodeScannerBinding
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.ViewIds

@AndroidEntryPoint
class BarcodeScannerFragment :
    Hilt_BarcodeScannerFragment<BarcodeScannerBinding>(LayoutIds.fragment_barcode_scanner) {

    /**
     * decodeContinuous keeps the decoder running, so this callback is invoked for each decoded
     * frame until the fragment leaves the screen.
     */
    private val scannerCallback = BarcodeCallback { result ->
        // The decoded text goes to the search screen on the event bus, and the scanner closes.
        AppEventBus.post(BarcodeResult(result.text))
        navigateBack()
    }

    override fun inflateBinding(view: View): ViewBinding? {
        // missingId is set before each lookup, so when a lookup returns null and return@run leaves
        // the block, the report names exactly the absent view; for example, a missing close button
        // reports closeButton, not the scanner view.
        var missingId = ViewIds.barcodeScannerView
        run {
            val barcodeScannerView =
                ViewBindings.findChildViewById<DecoratedBarcodeView>(view, missingId) ?: return@run
            missingId = ViewIds.closeButton
            val closeButton = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.frameImageView
            val frameImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            val root = view as ConstraintLayout
            missingId = ViewIds.scannerTitleTextView
            // The title view must exist but is not kept in the binding.
            ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            return BarcodeScannerBinding(root, barcodeScannerView, closeButton, frameImageView)
        }
        // Reached only when a lookup failed; the missing view is reported and null is returned
        // instead of throwing.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera while the fragment is not in the foreground; onResume restarts it
        // through the inner BarcodeView.
        binding.barcodeScannerView.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.barcodeScannerView.barcodeView.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SRC_IN paints the frame image in the theme's primary color but keeps the image's own
        // transparency, so only its drawn shape is recolored.
        val colorPrimary = ContextUtils.getThemeAttrValue(R.attr.colorPrimary, requireContext());
        binding.frameImageView.setColorFilter(colorPrimary, PorterDuff.Mode.SRC_IN);
        val formatList = listOf(
            BarcodeFormat.AZTEC,
            BarcodeFormat.CODABAR,
            BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93,
            BarcodeFormat.CODE_128,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.EAN_8,
            BarcodeFormat.EAN_13,
            BarcodeFormat.ITF,
            BarcodeFormat.MAXICODE,
            BarcodeFormat.PDF_417,
            BarcodeFormat.QR_CODE,
            BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED,
            BarcodeFormat.UPC_A,
            BarcodeFormat.UPC_E,
            BarcodeFormat.UPC_EAN_EXTENSION
        )
        val barcodeView: BarcodeView = binding.barcodeScannerView.findViewById(ZxingR.id.zxing_barcode_surface)
        val decoderFactory = DefaultDecoderFactory(formatList)
        // The factory is set before decodeContinuous starts, so scanning uses this format list
        // from the first frame, and barcodes in formats not listed are not reported.
        barcodeView.decoderFactory = decoderFactory
        binding.barcodeScannerView.decodeContinuous(scannerCallback)
        // Closing by hand leaves the same way as a scan but posts no result.
        binding.closeButton.setOnClickListener { navigateBack() }
    }
}
