/*
 * Hosts a ZXing camera scanner inside Compose and passes each decoded QR text to onQrScanned while
 * scanning is enabled. The created view is kept in a remembered ref so that onRelease and the
 * lifecycle observer pause, resume or close the same camera. The scanner starts in a post after
 * setup and re-arms single decoding after every result. onResume and onPause tell the caller when
 * the camera is started or stopped.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.qrScan

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.zxing.ResultPoint
import com.google.zxing.client.android.R
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.journeyapps.barcodescanner.DecoratedBarcodeView
import com.journeyapps.barcodescanner.camera.CameraSettings
import kotlin.jvm.internal.Ref

@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun QRScanView(
    isScanningEnabled: Boolean,
    onQrScanned: (String) -> Unit,
    onResume: () -> Unit,
    onPause: () -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The holder outlives recomposition and is only filled inside the factory, so callbacks that
    // fire before the view exists see null and their ?. calls do nothing.
    val barcodeViewRef = remember { Ref.ObjectRef<DecoratedBarcodeView>() }
    val currentScanningEnabled = rememberUpdatedState(isScanningEnabled)

    AndroidView(
        factory = { context ->
            DecoratedBarcodeView(context).apply {
                barcodeViewRef.element = this

                // Hide barcode text
                setStatusText(null)
                viewFinder.setVisibility(android.view.View.GONE)

                cameraSettings.isContinuousFocusEnabled = true
                cameraSettings.isAutoFocusEnabled = true
                cameraSettings.focusMode = CameraSettings.FocusMode.CONTINUOUS

                // Start scanner after view is set up
                post {
                    resume()
                    onResume()
                }

                // decodeSingle delivers one result and then stops. The callback registers itself
                // again below, so decoding keeps looping even while scanning is disabled, and
                // those results are simply dropped.
                this.decodeSingle(object : BarcodeCallback {
                    override fun barcodeResult(result: BarcodeResult?) {
                        // Reads the latest isScanningEnabled; the factory runs once per view.
                        if (currentScanningEnabled.value) {
                            result?.text?.let { onQrScanned(it) }
                        }
                        val callback = this
                        // Re-registration is queued with post, so it runs after this callback
                        // returns.
                        post { decodeSingle(callback) }
                    }

                    override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
                })

            }
        },
        modifier = Modifier.fillMaxSize(),
        onRelease = {
            barcodeViewRef.element?.pause()

            barcodeViewRef.element?.findViewById<BarcodeView>(R.id.zxing_barcode_surface)?.cameraInstance?.close()
        }
    )

    // Lifecycle management
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // ON_START and ON_RESUME both run this branch, so a normal return to the
                // foreground calls resume and onResume twice.
                Lifecycle.Event.ON_RESUME, Lifecycle.Event.ON_START -> {
                    barcodeViewRef.element?.resume()
                    onResume()
                }

                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_STOP -> {
                    barcodeViewRef.element?.pause()
                    onPause()
                }

                // Besides pausing, destroy also closes the camera instance held by the inner
                // barcode surface, the same steps onRelease takes.
                Lifecycle.Event.ON_DESTROY -> {
                    barcodeViewRef.element?.pause()
                    barcodeViewRef.element?.findViewById<BarcodeView>(R.id.zxing_barcode_surface)?.cameraInstance?.close()
                    onPause()
                }

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        // The observer is removed when the effect leaves or the lifecycle owner changes, so events
        // stop reaching the view.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
}
