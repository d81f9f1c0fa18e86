/*
 * Writes the date chosen in the registration form's date picker into the birth date field as
 * day.month.year. Any error shown on that field is cleared first.
 */
package com.branotra.sm.ui.mccregistration;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import databinding.FragmentMccRegistrationBinding;
import com.branotra.sm.util.AppUtils;

import java.util.List;

public final class BirthDateListener
        implements DatePickerDialog.OnDateSetListener {
    public final MccRegistrationFragment fragment;

    public BirthDateListener(
            MccRegistrationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker,
                                int year,
                                int month,
                                int dayOfMonth) {
        FragmentMccRegistrationBinding binding = fragment.getBinding();
        TextView input = (TextView) binding.registrationForm.birthdateTextView;
        // Clearing the error first removes a stale validation mark once the user picks a new date.
        input.setError(null);
        List fixedIds = AppUtils.fixedIds;
        // DatePicker months start at zero, hence month + 1. For example, dayOfMonth 5, month 2 and
        // year 1990 give padTwoDigits(5) + "." + padTwoDigits(3) + ".1990".
        String formatted = AppUtils.padTwoDigits(dayOfMonth) + "." + AppUtils.padTwoDigits(month + 1) + "." + year;
        input.setText(formatted);
    }
}
