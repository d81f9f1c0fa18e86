/*
 * Reacts to one of two payment-type checkboxes on ChangePaymentTypeFragment. kind selects the
 * balance or the record controls. Checking one shows its container, turns off submit, clears that
 * binding's checkbox and records the matching payment method in the fragment and its view model.
 * Unchecking only hides the container.
 */
package com.branotra.sm.ui.checkout.payment.changepaymenttype;

import android.view.View;
import android.widget.CompoundButton;

import binding.ChangePaymentTypeBinding;

import com.branotra.sm.ui.checkout.payment.BalancePaymentMethod;
import com.branotra.sm.ui.checkout.payment.PaymentTypeRecordTypeFlag;

public final class PaymentTypeCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * 0 selects the balance controls. Any other value selects the record controls.
     */
    public final int kind;
    public final ChangePaymentTypeFragment fragment;

    public PaymentTypeCheckListener(ChangePaymentTypeFragment changePaymentTypeFragment, int kind) {
        this.kind = kind;
        this.fragment = changePaymentTypeFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (this.kind) {
            case 0:
                // Throws NullPointerException at once when no button is passed.
                compoundButton.getClass();
                ((ChangePaymentTypeBinding)this.fragment.getBinding()).balanceContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Submit is disabled until further input. The method is written to the fragment's
                // card selection first and then to the view model, so both hold the same
                // singleton.
                if (isChecked) {
                    ((ChangePaymentTypeBinding)this.fragment.getBinding()).submitButton.setEnabled(false);
                    ((ChangePaymentTypeBinding)this.fragment.getBinding()).balanceCheckBox.setChecked(false);
                    BalancePaymentMethod balancePaymentMethod = BalancePaymentMethod.INSTANCE;
                    this.fragment.updateCardSelection(balancePaymentMethod);
                    this.fragment.getChangePaymentTypeViewModel().selectedPaymentMethod = balancePaymentMethod;
                    return;
                }
                return;

            // Same steps as the balance case, applied to the record container and checkbox with
            // the record-type method.
            default:
                compoundButton.getClass();
                ((ChangePaymentTypeBinding)this.fragment.getBinding()).recordContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                if (isChecked) {
                    ((ChangePaymentTypeBinding)this.fragment.getBinding()).submitButton.setEnabled(false);
                    ((ChangePaymentTypeBinding)this.fragment.getBinding()).recordCheckBox.setChecked(false);
                    PaymentTypeRecordTypeFlag paymentTypeRecordTypeFlag = PaymentTypeRecordTypeFlag.INSTANCE;
                    this.fragment.updateCardSelection(paymentTypeRecordTypeFlag);
                    this.fragment.getChangePaymentTypeViewModel().selectedPaymentMethod = paymentTypeRecordTypeFlag;
                    return;
                }
                return;
        }
    }
}
