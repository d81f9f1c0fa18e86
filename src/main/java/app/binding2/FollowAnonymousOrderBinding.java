/*
 * Keeps the button and the two text inputs of a form in final fields next to their
 * ConstraintLayout root. The constructor stores them as passed, and getRoot returns the root typed
 * as plain View.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of fragment_follow_anonymous_order: the show-order button and the two edit texts
 * (order code, phone number) under a ConstraintLayout root.
 */
public final class FollowAnonymousOrderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton showOrderButton;
    public final TextInputEditText orderCodeInput;
    public final TextInputEditText phoneInput;

    /**
     * There are no nullness annotations and no checks, so a null argument is stored and fails only
     * when its field is used. orderCodeInput and phoneInput share a type, so passing them swapped
     * compiles.
     */
    public FollowAnonymousOrderBinding(ConstraintLayout rootView, MaterialButton showOrderButton,
            TextInputEditText orderCodeInput, TextInputEditText phoneInput) {
        this.rootView = rootView;
        this.showOrderButton = showOrderButton;
        this.orderCodeInput = orderCodeInput;
        this.phoneInput = phoneInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
