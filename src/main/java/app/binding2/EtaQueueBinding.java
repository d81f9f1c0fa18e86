package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of fragment_bottom_sheet_eta_queue: the two buttons EtaQueueDialogFragment wires. Its
 * inflateBinding checks the image and text views for presence and builds this.
 */
public final class EtaQueueBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton buttonCancel;
    public final MaterialButton buttonQueueAndPay;

    public EtaQueueBinding(ConstraintLayout rootView, MaterialButton buttonCancel, MaterialButton buttonQueueAndPay) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonQueueAndPay = buttonQueueAndPay;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
