/*
 * Shared click handler for the membership agreement dialog; the index fixed at construction picks
 * the action. Index 0 and 1 toggle their checkbox, 2 starts logout in the view model, and any
 * other index submits acceptance.
 */
package com.branotra.sm.ui.membershipagreement;

import android.view.View;

import app.binding2.MembershipAgreementBinding;
import com.branotra.sm.ui.infinitescroll.IndexedCallback;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;

public final class MembershipAgreementClickListener implements View.OnClickListener {

    public final int index;
    public final MembershipAgreementDialogFragment fragment;

    public MembershipAgreementClickListener(MembershipAgreementDialogFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                ((MembershipAgreementBinding) this.fragment.getBinding()).agreementCheckBox.setChecked(!((MembershipAgreementBinding) this.fragment.getBinding()).agreementCheckBox.isChecked());
                return;
            case 1:
                ((MembershipAgreementBinding) this.fragment.getBinding()).consentCheckBox.setChecked(!((MembershipAgreementBinding) this.fragment.getBinding()).consentCheckBox.isChecked());
                return;
            case 2: {
                // The view model comes from the fragment's lazy holder, so it is created on first
                // use.
                MembershipAgreementViewModel viewModel = (MembershipAgreementViewModel) this.fragment.viewModelLazy.getValue();
                CommonViewExtensionsKt.launch(viewModel, false, null, new LogoutCoroutine(viewModel, null), 3);
                return;
            }
            default: {
                MembershipAgreementViewModel viewModel = (MembershipAgreementViewModel) this.fragment.viewModelLazy.getValue();
                // Only the consent box is read and passed to the accept call; the agreement box is
                // not.
                boolean checked = ((MembershipAgreementBinding) this.fragment.getBinding()).consentCheckBox.isChecked();
                CommonViewExtensionsKt.launch(viewModel, false, new IndexedCallback(viewModel, 14),
                        new AcceptAgreementCoroutine(viewModel, checked, null), 1);
                return;
            }
        }
    }
}
