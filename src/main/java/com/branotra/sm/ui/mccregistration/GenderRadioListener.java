/*
 * Forwards changes in the registration form's gender radio group to the fragment. When the checked
 * id matches the male or female button, that button is passed to onGenderChecked together with its
 * current checked state.
 */
package com.branotra.sm.ui.mccregistration;

import android.widget.CompoundButton;
import android.widget.RadioGroup;

import app.resources.ViewIds;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class GenderRadioListener
        implements RadioGroup.OnCheckedChangeListener {

    public final MccRegistrationFragment fragment;

    public GenderRadioListener(
            MccRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup,
                                       int checkedId) {
        int idRbMale = ViewIds.rbMale;
        MccRegistrationFragment f = fragment;
        // Ids that match neither button are ignored. This includes -1, which RadioGroup reports
        // when the selection is cleared.
        if (checkedId == idRbMale) {
            CompoundButton rb = (MaterialRadioButton) f.getBinding()
                    .registrationForm
                    .maleRadioButton;
            // The state is read from the button itself rather than assumed true, so
            // onGenderChecked receives whatever the button really holds.
            f.onGenderChecked(rb, rb.isChecked());
        } else {
            int idRbFemale = ViewIds.rbFemale;
            if (checkedId == idRbFemale) {
                CompoundButton rb = (MaterialRadioButton) f.getBinding()
                        .registrationForm
                        .femaleRadioButton;
                f.onGenderChecked(rb, rb.isChecked());
            }
        }
    }
}
