/*
 * Wraps the check box and confirm button of a donation confirmation sheet. bind looks both up
 * under the given root, check box first, and builds the binding, or throws naming the first id it
 * could not find.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import com.branotra.sm.R;

/**
 * View binding of fragment_bottom_sheet_confirm_donation: the confirmation check box and the confirm
 * button of ConfirmDonationDialogFragment.
 */
public final class ConfirmDonationBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialCheckBox confirmCheckBox;
    public final MaterialButton confirmButton;

    public ConfirmDonationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox confirmCheckBox,
                                  @NonNull MaterialButton confirmButton) {
        this.rootView = rootView;
        this.confirmCheckBox = confirmCheckBox;
        this.confirmButton = confirmButton;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDonationBinding bind(@NonNull View rootView) {
        // Looked up first, so if both views are missing the error names the check box, not the
        // button.
        int id = R.id.confirmCheckBox;
        MaterialCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
        if (checkBox != null) {
            id = R.id.confirmButton;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException,
                // after both children were already found.
                return new ConfirmDonationBinding((ConstraintLayout) rootView, checkBox, button);
            }
        }
        // Concatenates the resource name of whichever id failed last, as held in id.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
