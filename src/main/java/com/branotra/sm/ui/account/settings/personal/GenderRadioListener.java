/*
 * Records the chosen gender on PersonalDetailsFragment whenever a radio button this listener is
 * attached to becomes checked.
 */
package com.branotra.sm.ui.account.settings.personal;

import android.widget.CompoundButton;

import com.google.android.material.radiobutton.MaterialRadioButton;

import app.binding2.TextInputFormBinding;

public final class GenderRadioListener implements CompoundButton.OnCheckedChangeListener {
    public final int listenerType;
    public final PersonalDetailsFragment fragment;

    public GenderRadioListener(PersonalDetailsFragment personalDetailsFragment, int i) {
        this.listenerType = i;
        this.fragment = personalDetailsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both cases run the same code, so listenerType does not change the result.
        switch (this.listenerType) {
            case 0:
                // Unchecked events leave selectedGender as it was.
                if (isChecked) {
                    PersonalDetailsFragment personalDetailsFragment = this.fragment;
                    // Buttons are compared by identity. The female radio button from the binding
                    // gives "F", and any other button that reports to this listener, such as a
                    // male one, gives "M".
                    personalDetailsFragment.selectedGender = buttonView.equals((MaterialRadioButton) ((TextInputFormBinding) personalDetailsFragment.getBinding()).genderLayout.femaleRadioButton) ? "F" : "M";
                    return;
                }
                return;
            default:
                if (isChecked) {
                    PersonalDetailsFragment personalDetailsFragment2 = this.fragment;
                    personalDetailsFragment2.selectedGender = buttonView.equals((MaterialRadioButton) ((TextInputFormBinding) personalDetailsFragment2.getBinding()).genderLayout.femaleRadioButton) ? "F" : "M";
                    return;
                }
                return;
        }
    }
}
