/*
 * Holds the root ConstraintLayout and the pay-with-QR row for the service selection QR layout;
 * callers construct it with views they have already found.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for layout/layout_service_selection_qr_view.xml: the root and the pay-with-QR row that
 * ServiceSelectionQrView looks up.
 */
public final class LayoutServiceSelectionQrViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout linearLayoutPayWithQr;

    /**
     * Both views come straight from the caller; no lookup or null check happens here.
     */
    public LayoutServiceSelectionQrViewBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout linearLayoutPayWithQr) {
        this.rootView = rootView;
        this.linearLayoutPayWithQr = linearLayoutPayWithQr;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
