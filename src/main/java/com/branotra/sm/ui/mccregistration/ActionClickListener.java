/*
 * Handles clicks for four controls of the registration fragment, and the action code given at
 * construction picks which behavior runs. Code 0 shows a dialog saying whether the user's phone
 * number is verified. Code 1 opens the fragment's date picker, and code 2 calls onSubmit. Any
 * other code is the subscription path: with both consent boxes checked it launches a coroutine on
 * the view model, which runs FetchGoldPackages or FetchSubscriptionToken depending on whether a
 * package is already chosen. With either box unchecked it shows a warning dialog instead.
 */
package com.branotra.sm.ui.mccregistration;

import android.app.Dialog;
import android.view.View;

import app.resources.StringResources;
import databinding.FragmentMccRegistrationBinding;
import com.branotra.sm.data.model.request.SubscriptionIdRequest;
import com.branotra.sm.data.model.response.User;
import com.branotra.sm.data.model.response.loyaltyprograms.AvailablePackage;
import com.branotra.sm.util.DialogUtils;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import java.util.Vector;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; only 0, 1 and 2 have their own case, and every other value,
     * negatives included, falls to the subscription branch.
     */
    public final int action;

    public final MccRegistrationFragment fragment;

    public ActionClickListener(MccRegistrationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        MccRegistrationFragment f = fragment;
        switch (i) {
            case 0:
                boolean isVerified = false;
                // A null value here leaves isVerified false, so the unverified message is the one
                // shown.
                User user = f.getViewModel().getErrorState().getValue();
                if (user != null) {
                    isVerified = user.getPhoneNumberVerified();
                }
                int msgRes = StringResources.label_verified_phone_number_message;
                if (!isVerified) {
                    msgRes = StringResources.label_unverified_phone_number_message;
                }
                Vector queue = DialogUtils.dialogs;
                DialogUtils.INSTANCE.showResourceMessageDialog(msgRes, f.requireContext());
                break;
            case 1:
                // getDatePickerDialog may return null, in which case the click has no effect.
                Dialog dialog = f.getDatePickerDialog();
                if (dialog != null) {
                    dialog.show();
                }
                break;
            case 2:
                f.onSubmit();
                break;
            default:
                FragmentMccRegistrationBinding binding = f.getBinding();
                boolean termsAccepted = binding.termsCheckBox.isChecked();
                boolean membershipAccepted = binding.membershipCheckBox.isChecked();
                // Both boxes must be checked; if either is unchecked, no coroutine is launched and
                // only the warning appears.
                if (termsAccepted && membershipAccepted) {
                    AvailablePackage availablePackage = f.getViewModel().getAvailablePackage().getValue();
                    // With no package chosen yet, the view model runs FetchGoldPackages rather
                    // than starting a subscription.
                    if (availablePackage == null) {
                        MoneyGoldViewModel viewModel = f.getViewModel();
                        CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel, false, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new FetchGoldPackages(viewModel).invoke((kotlin.coroutines.Continuation) continuation), 3);
                    } else {
                        long id = availablePackage.getId();
                        MoneyGoldViewModel viewModel2 = f.getViewModel();
                        // The id is read once at click time and captured in the request, so the
                        // launched coroutine keeps using it even if the package value changes
                        // afterwards.
                        SubscriptionIdRequest request = new SubscriptionIdRequest(id);
                        CommonViewExtensionsKt.launchInScopeWithDefaults(viewModel2, false, null, (kotlin.jvm.functions.Function2) (scope, continuation) -> new FetchSubscriptionToken(viewModel2, request).invoke((kotlin.coroutines.Continuation) continuation), 3);
                    }
                } else {
                    Vector warningQueue = DialogUtils.dialogs;
                    // The dismiss callback is passed as null, so closing the warning triggers
                    // nothing further.
                    DialogUtils.INSTANCE.showMessageDialog(f.requireContext(), f.getString(StringResources.label_money_gold_subscribe_warning), (kotlin.jvm.functions.Function0<kotlin.Unit>) null);
                }
                break;
        }
    }
}
