/*
 * Reacts to results for the registration dialog through one Function1 whose id, fixed at
 * construction, picks the reaction. Id 0 shows an agreement dialog built from a Pair of strings,
 * id 1 dismisses the registration dialog, and any other id shows an alert whose message is derived
 * from a Throwable. The argument's expected type depends on the id, so pairing an id with the
 * wrong result type ends in a ClassCastException.
 */
package com.branotra.sm.ui.checkout.success.completeregistration;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.branotra.sm.ui.checkout.payment.AgreementDialogFragment;
import com.branotra.sm.util.ext.CommonExt;

import kotlin.Pair;
import kotlin.Unit;

public final class CompleteRegistrationResultHandler implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final CompleteRegistrationDialogFragment fragment;

    public CompleteRegistrationResultHandler(CompleteRegistrationDialogFragment completeRegistrationDialogFragment, int i) {
        this.id = i;
        this.fragment = completeRegistrationDialogFragment;
    }

    @Override
    public final Object invoke(final Object obj) {
        // Id 1 ignores its argument entirely, so any object, including null, is accepted there.
        switch (this.id) {
            case 0: {
                // Opens the agreement dialog with the loaded text.
                Pair pair = (Pair) obj;
                // pair.getSecond() goes first and pair.getFirst() second; swapping them swaps the two strings.
                AgreementDialogFragment.Arguments arguments = new AgreementDialogFragment.Arguments((String) pair.getSecond(), (String) pair.getFirst());
                Bundle bundle = new Bundle();
                bundle.putParcelable("ARGS_ARGUMENT_DIALOG", arguments);
                AgreementDialogFragment agreementDialogFragment = new AgreementDialogFragment();
                agreementDialogFragment.setArguments(bundle);
                Fragment target = this.fragment;
                // Request code 0 with the registration dialog as target gives the agreement dialog
                // a fragment to send its results back to.
                agreementDialogFragment.setTargetFragment(target, 0);
                // The parent fragment manager is the one hosting the registration dialog, so the
                // agreement dialog is added beside it under a fixed tag.
                agreementDialogFragment.show(target.getParentFragmentManager(), "AgreementDialogFragment");
                break;
            }
            case 1: {
                this.fragment.dismiss();
                break;
            }
            default: {
                Throwable thw = (Throwable) obj;
                CompleteRegistrationDialogFragment completeRegistrationDialogFragment = this.fragment;
                Context contextRequireContext = completeRegistrationDialogFragment.requireContext();
                // requireContext throws IllegalStateException if the fragment is already detached
                // when the error arrives.
                completeRegistrationDialogFragment.showAlert(CommonExt.getErrorMessage(contextRequireContext, thw));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
