/*
 * Reacts to item picks in the add-card form. Action 0 puts focus back on the dropdown and reopens
 * it. Any other value moves focus to the next input and raises the soft keyboard. The picked
 * position and row id are not used.
 */
package com.branotra.sm.ui.checkout.payment.wallet;

import android.view.View;
import android.widget.AdapterView;

import app.binding2.AddCreditCardBinding;
import com.branotra.sm.ui.base.BaseBindingFragment;
import com.branotra.sm.util.ext.ContextUtils;
import injection.LayoutInflaterContext;

public final class AddCreditCardItemClickListener implements AdapterView.OnItemClickListener {
    public final int action;
    public final AddCreditCardToWalletFragment fragment;

    public AddCreditCardItemClickListener(AddCreditCardToWalletFragment addCreditCardToWalletFragment, int action) {
        this.action = action;
        this.fragment = addCreditCardToWalletFragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        switch (action) {
            case 0: {
                BaseBindingFragment fragment = this.fragment;
                ((AddCreditCardBinding) fragment.getBinding()).dropdown.requestFocus();
                // Reopening is handed to showDropdownIfAttached, which is given the dropdown view
                // itself.
                AddCreditCardToWalletFragment.showDropdownIfAttached(((AddCreditCardBinding) fragment.getBinding()).dropdown);
                return;
            }
            default: {
                AddCreditCardToWalletFragment fragment = this.fragment;
                ((AddCreditCardBinding) fragment.getBinding()).nextInput.requestFocus();
                // The cast depends on the fragment's getContext, which in
                // Hilt_AddCreditCardToWalletFragment returns its LayoutInflaterContext wrapper or
                // null.
                ContextUtils.showKeyboard((LayoutInflaterContext) fragment.getContext(), null);
                return;
            }
        }
    }
}
