/*
 * Reacts to focus changes on text fields across several screens: kind picks the branch, and two
 * untyped targets are cast to the types that branch expects. Most branches push the field's
 * current text into a text watcher's updateState when focus is lost, so validation runs as the
 * user leaves the field. The restaurant-search branch swaps the hint and toggles the
 * recent-searches label, and the default branch opens a date picker when focus is gained. Callers
 * must pass targets whose runtime types match the kind, or the casts throw ClassCastException.
 */
package com.branotra.sm.ui.account.student.adddocument;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.ui.foodsearch.SearchRestaurantFragment;
import com.branotra.sm.ui.lottery.cart.identityverification.IdentityVerificationFragment;

import app.resources.StringResources;
import databinding.FragmentIdentityVerificationBinding;
import app.ui.textinput.BarcodeTextWatcher;
import app.ui.textinput.DefaultTextWatcher;
import app.ui.textinput.IdentityNumberTextWatcher;

public final class AddDocumentFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Cast per branch: a BarcodeTextWatcher for 0, an IdentityNumberTextWatcher for 1, an
     * AppCompatEditText for 2, and an IdentityVerificationFragment for 3 and the default.
     */
    public final Object firstTarget;
    /**
     * Cast per branch: a TextInputEditText for 0 and 1, a SearchRestaurantFragment for 2, an
     * IdentityNumberTextWatcher for 3 and a DefaultTextWatcher otherwise.
     */
    public final Object secondTarget;

    // kind selects which field's focus handling runs
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                BarcodeTextWatcher barcodeTextWatcher = (BarcodeTextWatcher) this.firstTarget;
                TextInputEditText textInputEditText = (TextInputEditText) this.secondTarget;
                // Validation runs only on focus loss; gaining focus does nothing in this branch.
                if (!hasFocus) {
                    barcodeTextWatcher.updateState(textInputEditText.getText());
                    return;
                }
                return;
            case 1:
                IdentityNumberTextWatcher identityNumberTextWatcher = (IdentityNumberTextWatcher) this.firstTarget;
                TextInputEditText textInputEditText2 = (TextInputEditText) this.secondTarget;
                if (!hasFocus) {
                    identityNumberTextWatcher.updateState(textInputEditText2.getText());
                    return;
                }
                return;
            case 2:
                AppCompatEditText appCompatEditText = (AppCompatEditText) this.firstTarget;
                SearchRestaurantFragment searchRestaurantFragment = (SearchRestaurantFragment) this.secondTarget;
                // While the field is focused its hint is cleared, and on blur it is restored from
                // food_search_hint. In both cases tvRecent is VISIBLE only when the view model's
                // recent-search list is non-empty; an empty list gives GONE.
                if (hasFocus) {
                    appCompatEditText.setHint((CharSequence) null);
                    searchRestaurantFragment.getBinding().tvRecent.setVisibility(!searchRestaurantFragment.getViewModel().getRecentSearches().isEmpty() ? View.VISIBLE : View.GONE);
                    return;
                }
                appCompatEditText.setHint(searchRestaurantFragment.getString(StringResources.food_search_hint));
                searchRestaurantFragment.getBinding().tvRecent.setVisibility(!searchRestaurantFragment.getViewModel().getRecentSearches().isEmpty() ? View.VISIBLE : View.GONE);
                return;
            case 3:
                BaseBindingFragment baseBindingFragment = (IdentityVerificationFragment) this.firstTarget;
                IdentityNumberTextWatcher identityNumberTextWatcher2 = (IdentityNumberTextWatcher) this.secondTarget;
                // The text comes from the fragment binding's identityNumberInput rather than from
                // the view argument, so the binding must exist whenever this listener fires.
                Editable text = ((FragmentIdentityVerificationBinding) baseBindingFragment.getBinding()).identityNumberInput.getText();
                if (!hasFocus) {
                    identityNumberTextWatcher2.updateState(text);
                    return;
                }
                return;
            default:
                IdentityVerificationFragment identityVerificationFragment = (IdentityVerificationFragment) this.firstTarget;
                DefaultTextWatcher defaultTextWatcher = (DefaultTextWatcher) this.secondTarget;
                // Gaining focus shows the fragment's date picker when it returns one and does
                // nothing when it is null; losing focus validates birthDateInput's text.
                if (hasFocus) {
                    Dialog dialog = identityVerificationFragment.getDatePickerDialog();
                    if (dialog != null) {
                        dialog.show();
                        return;
                    }
                    return;
                }
                defaultTextWatcher.updateState(identityVerificationFragment.getBinding().birthDateInput.getText());
                return;
        }
    }

    /**
     * i selects the branch; obj and obj2 are stored untyped and are cast only in onFocusChange, so
     * a type mismatch fails only when focus changes.
     */
    public AddDocumentFocusListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstTarget = obj;
        this.secondTarget = obj2;
    }
}
