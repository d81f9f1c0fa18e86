/*
 * Binds the personal details form: given the form's ConstraintLayout, bind finds the two name
 * inputs, the two gender radios, the birth date text, the phone input and the help tip under it
 * and returns them with the root. The constructor can also be called directly with views already
 * found; getRoot returns the form root, not the whole screen.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.R;

/**
 * The personal details form inside account_personal_details (R.id.userInfoLayout): name, gender,
 * birth date and phone fields, with the help tip below them.
 */
public final class PersonalDetailsFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout userInfoLayout;
    @NonNull
    public final TextInputEditText firstNameInput;
    @NonNull
    public final TextInputEditText lastNameInput;
    @NonNull
    public final MaterialRadioButton maleRadio;
    @NonNull
    public final MaterialRadioButton femaleRadio;
    @NonNull
    public final MaterialTextView birthDateText;
    @NonNull
    public final TextInputEditText phoneInput;
    @NonNull
    public final MaterialTextView helpTipText;

    public PersonalDetailsFormBinding(@NonNull ConstraintLayout userInfoLayout,
                                      @NonNull TextInputEditText firstNameInput,
                                      @NonNull TextInputEditText lastNameInput,
                                      @NonNull MaterialRadioButton maleRadio,
                                      @NonNull MaterialRadioButton femaleRadio,
                                      @NonNull MaterialTextView birthDateText,
                                      @NonNull TextInputEditText phoneInput,
                                      @NonNull MaterialTextView helpTipText) {
        this.userInfoLayout = userInfoLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.maleRadio = maleRadio;
        this.femaleRadio = femaleRadio;
        this.birthDateText = birthDateText;
        this.phoneInput = phoneInput;
        this.helpTipText = helpTipText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return userInfoLayout;
    }

    /** Binds the form whose root is [rootView] (R.id.userInfoLayout); a missing view throws with its id name. */
    @NonNull
    public static PersonalDetailsFormBinding bind(@NonNull View rootView) {
        // Lookups run in field order and each runs only if the one before succeeded; id is updated
        // before every lookup so that, when one returns null, it still names that view. Example:
        // if maleRadio is absent, the two name lookups succeed, id becomes R.id.maleRadio, that
        // lookup returns null, and the throw below reports that id.
        int id = R.id.firstNameInput;
        // findViewById searches rootView and its entire subtree, not just direct children, and
        // returns the first view carrying the id.
        TextInputEditText firstNameInput = rootView.findViewById(id);
        if (firstNameInput != null) {
            id = R.id.lastNameInput;
            TextInputEditText lastNameInput = rootView.findViewById(id);
            if (lastNameInput != null) {
                id = R.id.maleRadio;
                MaterialRadioButton maleRadio = rootView.findViewById(id);
                if (maleRadio != null) {
                    id = R.id.femaleRadio;
                    MaterialRadioButton femaleRadio = rootView.findViewById(id);
                    if (femaleRadio != null) {
                        id = R.id.birthDateText;
                        MaterialTextView birthDateText = rootView.findViewById(id);
                        if (birthDateText != null) {
                            id = R.id.phoneInput;
                            TextInputEditText phoneInput = rootView.findViewById(id);
                            if (phoneInput != null) {
                                id = R.id.helpTipText;
                                MaterialTextView helpTipText = rootView.findViewById(id);
                                if (helpTipText != null) {
                                    // The root is cast to ConstraintLayout; any other view type
                                    // fails with a ClassCastException, and only after all seven
                                    // lookups have succeeded.
                                    return new PersonalDetailsFormBinding((ConstraintLayout) rootView, firstNameInput,
                                            lastNameInput, maleRadio, femaleRadio, birthDateText, phoneInput, helpTipText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
