/*
 * Holds the barcode scanner screen's scanner view, close button and frame image; the constructor
 * only stores them, and getRoot returns the root layout.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * View binding of layout/fragment_barcode_scanner.xml as BarcodeScannerFragment.inflateBinding builds it (the title view is only checked for presence).
 */
public final class BarcodeScannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A DecoratedBarcodeView from the ZXing Android Embedded library, which needs resume and pause
     * calls from its host to run the camera.
     */
    @NonNull
    public final DecoratedBarcodeView barcodeScannerView;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView frameImageView;

    public BarcodeScannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull DecoratedBarcodeView barcodeScannerView,
            @NonNull ImageView closeButton,
            @NonNull ImageView frameImageView) {
        this.rootView = rootView;
        this.barcodeScannerView = barcodeScannerView;
        this.closeButton = closeButton;
        this.frameImageView = frameImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The override narrows the return type to ConstraintLayout.
        return rootView;
    }
}
