/*
 * Binds a demand form: name, last name, email, phone and message fields, a send button and a
 * ComposeView. bind looks up the seven children in a fixed order under the root, stops at the
 * first one missing and throws naming it. Only when all are found does it cast the root and build
 * the binding. The constructor stores whatever it is given and checks nothing.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import com.branotra.sm.R;

/**
 * View binding of layout/fragment_demand_suggestion.xml: the prefilled contact fields, the message,
 * the send button and the compose host of the subject spinner.
 */
public final class DemandFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputEditText etPhoneNumber;
    @NonNull
    public final MaterialButton btnSend;
    /**
     * A ComposeView host; nothing in this class sets its content.
     */
    @NonNull
    public final ComposeView composeViewDemandFragmentSpinner;
    @NonNull
    public final TextInputEditText etMessage;

    /**
     * Parameter order differs from the layout's field grouping: btnSend and the ComposeView come
     * before etMessage, matching bind's lookup order. Five parameters share the TextInputEditText
     * type, so a swap still compiles; keep call sites in this order.
     */
    public DemandFormBinding(@NonNull final ConstraintLayout rootView,
                             @NonNull final TextInputEditText etName,
                             @NonNull final TextInputEditText etLastName,
                             @NonNull final TextInputEditText etEmail,
                             @NonNull final TextInputEditText etPhoneNumber,
                             @NonNull final MaterialButton btnSend,
                             @NonNull final ComposeView composeViewDemandFragmentSpinner,
                             @NonNull final TextInputEditText etMessage) {
        this.rootView = rootView;
        this.etName = etName;
        this.etLastName = etLastName;
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.btnSend = btnSend;
        this.composeViewDemandFragmentSpinner = composeViewDemandFragmentSpinner;
        this.etMessage = etMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** Binds the inflated layout, failing with the name of the first missing view. */
    @NonNull
    public static DemandFormBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup just made, so after a null result the throw below
        // names it. For example, if etPhoneNumber is missing, three lookups succeed, the fourth
        // returns null, and the message names etPhoneNumber.
        int id = R.id.etName;
        TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
        if (etName != null) {
            id = R.id.etLastName;
            TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
            if (etLastName != null) {
                id = R.id.etEmail;
                TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
                if (etEmail != null) {
                    id = R.id.etPhoneNumber;
                    TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
                    if (etPhoneNumber != null) {
                        id = R.id.btnSend;
                        MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
                        if (btnSend != null) {
                            // The local is named spinner and is passed on as
                            // composeViewDemandFragmentSpinner.
                            id = R.id.composeViewDemandFragmentSpinner;
                            ComposeView spinner = ViewBindings.findChildViewById(rootView, id);
                            if (spinner != null) {
                                id = R.id.etMessage;
                                TextInputEditText etMessage = ViewBindings.findChildViewById(rootView, id);
                                if (etMessage != null) {
                                    // The root is cast only after all seven children are found, so
                                    // a wrong root type surfaces as ClassCastException only on an
                                    // otherwise complete layout.
                                    return new DemandFormBinding((ConstraintLayout) rootView, etName, etLastName,
                                            etEmail, etPhoneNumber, btnSend, spinner, etMessage);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup, since every if falls through to it.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
