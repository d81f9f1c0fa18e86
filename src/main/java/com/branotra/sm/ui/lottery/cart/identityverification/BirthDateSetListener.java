/*
 * Handles the date picked for the birth date field. It clears the field's error and shows the date
 * as day/month/year. It also stores the date as year-month-day in the given watcher and marks that
 * watcher valid.
 */
package com.branotra.sm.ui.lottery.cart.identityverification;

import android.app.DatePickerDialog;
import android.text.Editable;
import android.widget.DatePicker;
import android.widget.TextView;

import app.ui.textinput.DefaultTextWatcher;
import app.ui.textinput.ValidState;

import java.util.List;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final IdentityVerificationFragment identityVerificationFragment;
    public final DefaultTextWatcher holder;

    public BirthDateSetListener(final IdentityVerificationFragment identityVerificationFragment, final DefaultTextWatcher holder) {
        this.identityVerificationFragment = identityVerificationFragment;
        this.holder = holder;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int n, final int n2, final int n3) {
        final TextView e = this.identityVerificationFragment.getBinding().birthdateEditText;
        e.setError(null);
        final String p2 = padTwoDigits(n3);
        // DatePicker months start at 0, so one is added; picking year 1990, month 0, day 5 shows
        // 05/01/1990 and stores 1990-01-05.
        final int n4 = n2 + 1;
        final String date = p2 + "/" + padTwoDigits(n4) + "/" + n;
        final String databaseFormattedDate = padTwoDigits(n) + "-" + padTwoDigits(n4) + "-" + padTwoDigits(n3);
        final DefaultTextWatcher holder = this.holder;
        // The watcher gets the stored form and the valid state directly, before the displayed text
        // is replaced.
        holder.text = databaseFormattedDate;
        holder.state = ValidState.INSTANCE;
        e.setText(Editable.Factory.getInstance().newEditable(date));
    }

    /** One-digit numbers get a leading zero: 7 becomes "07", 12 stays "12". */
    static String padTwoDigits(int number) {
        String text = String.valueOf(number);
        return text.length() == 1 ? "0" + text : text;
    }
}
