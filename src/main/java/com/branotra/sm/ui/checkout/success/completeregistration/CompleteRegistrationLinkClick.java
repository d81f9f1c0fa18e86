/*
 * Turns a tap on one of four agreement links into a load of that agreement's text. Each instance
 * holds the dialog fragment and an id. When invoked, it reads a localized title from the fragment
 * and launches the matching load task on the fragment's view model, passing the view model and
 * that title.
 */
package com.branotra.sm.ui.checkout.success.completeregistration;

import app.resources.StringResources;

import com.branotra.sm.util.ext.CommonExt;

import kotlin.Unit;

/**
 * Used as a no-argument callback, one instance per link; the id fixed at construction decides
 * which task every later call starts.
 */
public final class CompleteRegistrationLinkClick implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final CompleteRegistrationDialogFragment fragment;

    public CompleteRegistrationLinkClick(CompleteRegistrationDialogFragment completeRegistrationDialogFragment, int i) {
        this.id = i;
        this.fragment = completeRegistrationDialogFragment;
    }

    // Loads the agreement text that belongs to the tapped link.
    @Override
    public final Object invoke() {
        // Ids 0, 1 and 2 each pick their own task; any other value, such as 3 or -1, falls to the
        // default branch and loads the communication permission text.
        switch (this.id) {
            case 0: {
                CompleteRegistrationDialogFragment completeRegistrationDialogFragment = this.fragment;
                CompleteRegistrationViewModel viewModel = completeRegistrationDialogFragment.getViewModel();
                // The title is read at click time through getString, which throws
                // IllegalStateException if the fragment is not attached to a context.
                String string = completeRegistrationDialogFragment.getString(StringResources.kvkk_title);
                CommonExt.launch(viewModel, false, null, new LoadKvkkAgreementTask(viewModel, string, null), 3);
                break;
            }
            case 1: {
                CompleteRegistrationDialogFragment completeRegistrationDialogFragment = this.fragment;
                CompleteRegistrationViewModel viewModel = completeRegistrationDialogFragment.getViewModel();
                String string = completeRegistrationDialogFragment.getString(StringResources.permission_privacy_terms_1);
                CommonExt.launch(viewModel, false, null, new LoadMembershipAgreementTask(viewModel, string, null), 3);
                break;
            }
            case 2: {
                CompleteRegistrationDialogFragment completeRegistrationDialogFragment = this.fragment;
                CompleteRegistrationViewModel viewModel = completeRegistrationDialogFragment.getViewModel();
                String string = completeRegistrationDialogFragment.getString(StringResources.permission_privacy_terms_3);
                CommonExt.launch(viewModel, false, null, new LoadExplicitConsentTask(viewModel, string, null), 3);
                break;
            }
            default: {
                CompleteRegistrationDialogFragment completeRegistrationDialogFragment = this.fragment;
                CompleteRegistrationViewModel viewModel = completeRegistrationDialogFragment.getViewModel();
                String string = completeRegistrationDialogFragment.getString(StringResources.permission_communication_title);
                CommonExt.launch(viewModel, false, null, new LoadCommunicationPermissionTask(viewModel, string, null), 3);
                break;
            }
        }
        // Unit is returned only because Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
